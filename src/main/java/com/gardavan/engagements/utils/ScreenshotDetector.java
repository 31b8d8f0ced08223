/*
 * Gives callers an RxJava Observable of file paths of new screenshots. observe builds a detector
 * for the activity, requests READ_EXTERNAL_STORAGE through PermissionRequester, and, when granted,
 * registers a ScreenshotObserver on the external images collection; a denial ends the stream with
 * a SecurityException. The observer uses the static projection, keyword test and recency test
 * defined here to decide which changes to emit, and disposing the subscription unregisters it.
 */
package com.gardavan.engagements.utils;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.database.ContentObserver;
import android.provider.MediaStore;

import com.gardavan.engagements.utils.permission.PermissionRequester;

import io.reactivex.Observable;

public final class ScreenshotDetector {
  /**
   * Kept as a string so ScreenshotObserver can filter change URIs by prefix.
   */
  static final String externalImageUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI.toString();

  static final String[] projection = {
          MediaStore.Images.Media.DISPLAY_NAME,
          MediaStore.Images.Media.DATA,
          MediaStore.Images.Media.DATE_ADDED
  };

  /**
   * These are matched against the lowercased path, so each entry must be lowercase to ever match;
   * the Chinese entries are unaffected by case.
   */
  private static final String[] screenshotKeywords = {
          "screenshot",
          "screen_shot",
          "screen-shot",
          "screen shot",
          "screencapture",
          "screen_capture",
          "screen-capture",
          "screen capture",
          "screencap",
          "screen_cap",
          "screen-cap",
          "screen cap",
          "截屏",
          "截图"
  };

  private final Activity activity;
  private final PermissionRequester permissions;

  private ScreenshotDetector(Activity activity) {
    this.activity = activity;
    permissions = new PermissionRequester(activity);
  }

  private Observable<String> observeWithPermission() {
    return permissions.request(new String[] {"android.permission.READ_EXTERNAL_STORAGE"})
            .flatMap(
                    isGranted -> {
                      if (isGranted) {
                        return observeMediaStore(activity);
                      } else {
                        return Observable.error(new SecurityException("Permission not granted"));
                      }
                    });
  }

  //检查文件名是否包含screenshotKeywords数组中的关键字。
  static boolean containsScreenshotKeyword(String name) {
    // A missing path counts as not a screenshot.
    if (name == null){
      return false;
    }

    String lowerCarseCaseName = name.toLowerCase();
    for (String keyword : screenshotKeywords) {
      // The whole path is tested, so a keyword in a folder name also counts, e.g. a file under a
      // Screenshots folder matches "screenshot".
      if (lowerCarseCaseName.contains(keyword)) {
        return true;
      }
    }

    return false;
  }

  public static Observable<String> observe(Activity activity) {
    // Each call builds its own detector and its own permission request.
    return new ScreenshotDetector(activity).observeWithPermission();
  }

  //返回true表示截屏是最近被添加的，否则返回false。
  static boolean isRecentlyAdded(long currentTime, long dateAdded) {
    // Both values are in seconds, and abs also accepts a dateAdded slightly ahead of the clock,
    // e.g. 1000 and 990 differ by 10, which passes, while 989 fails.
    return Math.abs(currentTime - dateAdded) <= 10;//最近添加10秒
  }



  //观察MediaStore并返回观察到的屏幕截图的路径。
  private Observable<String> observeMediaStore(Context context) {
    final ContentResolver resolver = context.getContentResolver();
    // The create block runs once per subscriber, so each subscription registers its own observer.
    return Observable.<String>create(
            emitter -> {
              // With a null handler, Android delivers onChange on a binder thread, so paths are
              // emitted off the main thread.
              final ContentObserver observer =
                      new ScreenshotObserver(
                              ScreenshotDetector.this, null, resolver, emitter);
              resolver.registerContentObserver(
                      MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, observer);
              // Runs when the subscription is disposed, so the resolver stops calling this
              // observer.
              emitter.setCancellable(() -> resolver.unregisterContentObserver(observer));
            });
  }
}
