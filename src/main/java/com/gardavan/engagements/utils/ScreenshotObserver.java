/*
 * A ContentObserver that, for each media change under the external images collection, queries the
 * changed URI newest first and emits the top row's file path to the Rx emitter if the path
 * contains a screenshot keyword and was added within the last 10 seconds.
 */
package com.gardavan.engagements.utils;

import android.content.ContentResolver;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.Log;

import io.reactivex.ObservableEmitter;

class ScreenshotObserver extends ContentObserver {

  private static final String TAG = "RxScreenshotDetector";

  final ScreenshotDetector host;
  final ContentResolver resolver;
  final ObservableEmitter<String> emitter;

  ScreenshotObserver(
      ScreenshotDetector detector,
      Handler handler,
      ContentResolver resolver,
      ObservableEmitter<String> emitter) {
    super(handler);
    this.host = detector;
    this.resolver = resolver;
    this.emitter = emitter;
  }

  @Override
  public void onChange(boolean selfChange, Uri uri) {
    Log.d(TAG, "onChange: " + selfChange + ", " + uri.toString());
    // Matching by prefix accepts both the collection URI itself and the URIs of single images
    // under it.
    if (uri.toString().startsWith(ScreenshotDetector.externalImageUri)) {
      Cursor cursor = null;
      try {
        cursor =
            resolver.query(
                uri, ScreenshotDetector.projection, null, null, "date_added DESC");
        if (cursor != null && cursor.moveToFirst()) {
          int dataIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
          String data = cursor.getString(dataIndex);
          int dateAddedIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATE_ADDED);
          long dateAdded = cursor.getLong(dateAddedIndex);
          // DATE_ADDED is in seconds, so the millisecond clock is divided by 1000 before the two
          // are compared.
          long currentTime = System.currentTimeMillis() / 1000;
          Log.d(TAG, "path: " + data + ", dateAdded: " + dateAdded + ", currentTime: " + currentTime);
          if (ScreenshotDetector.containsScreenshotKeyword(data)
              && ScreenshotDetector.isRecentlyAdded(currentTime, dateAdded)) {
            emitter.onNext(data);
          }
        }
      } catch (Exception e) {
        // Any failure, including a query denied for lack of permission, is only logged; the stream
        // keeps running and does not error.
        Log.d(TAG, "open cursor fail");
      } finally {
        if (null != cursor) {
          cursor.close();
        }
      }
    }

    // The base implementation forwards to onChange(boolean), which does nothing unless a subclass
    // overrides it.
    super.onChange(selfChange, uri);
  }
}
