/*
 * Stands in for the picture-grid screen of the PictureSelector fork the app uses
 * (com.luck.picture.lib), which no registry serves. A small local replacement with no screen of
 * its own: it asks the system picker (Intent.ACTION_GET_CONTENT) for pictures or videos, copies
 * what comes back into the app's cache, applies the crop ratio and compression the request asked
 * for, and returns the LocalMedia list that PictureSelector.obtainMultipleResult reads.
 * Needs a manifest entry (a translucent theme keeps it invisible).
 */
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Has no screen of its own. On first creation it hands the request to the system picker. When the
 * picker returns, it builds the result from the preselected media plus new items up to the
 * maximum, each copied into cache/PictureSelector, and finishes with RESULT_OK or RESULT_CANCELED.
 * The savedInstanceState check keeps a recreated activity from opening a second picker.
 */
public class PictureSelectorActivity extends Activity {

    static final String EXTRA_MIME_TYPE = "mimeType";
    static final String EXTRA_MAX = "maxSelectNum";
    static final String EXTRA_MIN = "minSelectNum";
    static final String EXTRA_GIF = "isGif";
    static final String EXTRA_COMPRESS = "compress";
    static final String EXTRA_MIN_COMPRESS_KB = "minimumCompressSize";
    static final String EXTRA_CROP = "enableCrop";
    static final String EXTRA_ASPECT_X = "aspectRatioX";
    static final String EXTRA_ASPECT_Y = "aspectRatioY";
    static final String EXTRA_CROP_QUALITY = "cropCompressQuality";
    static final String EXTRA_SELECTED = "selectionMedia";

    private static final int REQUEST_PICK = 1;
    /** Longest side of a compressed picture, in pixels. */
    private static final int COMPRESSED_SIDE = 1280;

    private boolean video;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        video = getIntent().getIntExtra(EXTRA_MIME_TYPE, PictureMimeType.ofImage()) == PictureMimeType.ofVideo();
        if (savedInstanceState == null) {
            Intent pick = new Intent(Intent.ACTION_GET_CONTENT)
                    .setType(video ? "video/*" : "image/*")
                    .addCategory(Intent.CATEGORY_OPENABLE)
                    .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, getIntent().getIntExtra(EXTRA_MAX, 1) > 1);
            startActivityForResult(pick, REQUEST_PICK);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_PICK) {
            return;
        }
        ArrayList<LocalMedia> result = resultCode == RESULT_OK && data != null ? collect(data) : null;
        if (result == null || result.size() < Math.max(1, getIntent().getIntExtra(EXTRA_MIN, 0))) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK, new Intent().putParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION, result));
        }
        finish();
    }

    /** Media already picked, then the new ones, up to the maximum; null if nothing new was usable. */
    private ArrayList<LocalMedia> collect(Intent data) {
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                uris.add(clip.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        ArrayList<LocalMedia> result = getIntent().getParcelableArrayListExtra(EXTRA_SELECTED);
        if (result == null) {
            result = new ArrayList<>();
        }
        int max = getIntent().getIntExtra(EXTRA_MAX, 1);
        int added = 0;
        for (int i = 0; i < uris.size() && result.size() < max; i++) {
            LocalMedia media = toLocalMedia(uris.get(i), i);
            if (media != null) {
                result.add(media);
                added++;
            }
        }
        return added == 0 ? null : result;
    }

    private LocalMedia toLocalMedia(Uri uri, int index) {
        String mimeType = getContentResolver().getType(uri);
        if (mimeType == null) {
            mimeType = PictureMimeType.fileToTypeName(uri.getPath());
            if (video && !PictureMimeType.eqVideo(mimeType)) {
                mimeType = "video/mp4";
            }
        }
        if (PictureMimeType.isGif(mimeType) && !getIntent().getBooleanExtra(EXTRA_GIF, false)) {
            return null;
        }
        File copy = newCacheFile(index, extensionOf(mimeType));
        try (InputStream in = getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(copy)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
        } catch (IOException | RuntimeException e) {
            return null;
        }
        LocalMedia media = new LocalMedia();
        media.setPath(copy.getAbsolutePath());
        media.setAndroidQToPath(copy.getAbsolutePath());
        media.setMimeType(mimeType);
        if (PictureMimeType.eqVideo(mimeType)) {
            media.setDuration(readDuration(copy));
            return media;
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(copy.getAbsolutePath(), bounds);
        media.setWidth(bounds.outWidth);
        media.setHeight(bounds.outHeight);
        boolean gif = PictureMimeType.isGif(mimeType);
        File source = copy;
        if (getIntent().getBooleanExtra(EXTRA_CROP, false) && !gif) {
            source = crop(copy, index);
            media.setCutPath(source.getAbsolutePath());
            media.setCut(true);
        }
        if (getIntent().getBooleanExtra(EXTRA_COMPRESS, false)) {
            media.setCompressPath(gif ? source.getAbsolutePath() : compress(source, index).getAbsolutePath());
            media.setCompressed(true);
        }
        return media;
    }

    private File newCacheFile(int index, String extension) {
        File dir = new File(getCacheDir(), "PictureSelector");
        dir.mkdirs();
        return new File(dir, System.currentTimeMillis() + "_" + index + extension);
    }

    private static String extensionOf(String mimeType) {
        String subtype = mimeType.substring(mimeType.indexOf('/') + 1);
        switch (subtype) {
            case "jpeg":
                return ".jpg";
            case "quicktime":
                return ".mov";
            case "3gpp":
                return ".3gp";
            default:
                return "." + subtype;
        }
    }

    private static long readDuration(File file) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(file.getAbsolutePath());
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return duration == null ? 0 : Long.parseLong(duration);
        } catch (RuntimeException e) {
            return 0;
        } finally {
            try {
                retriever.release();
            } catch (IOException | RuntimeException ignored) {
                // nothing left to free
            }
        }
    }

    /** Centre part of the picture in the requested aspect ratio; the whole picture if none. */
    private File crop(File source, int index) {
        int ratioX = getIntent().getIntExtra(EXTRA_ASPECT_X, 0);
        int ratioY = getIntent().getIntExtra(EXTRA_ASPECT_Y, 0);
        Bitmap bitmap = ratioX > 0 && ratioY > 0 ? BitmapFactory.decodeFile(source.getAbsolutePath()) : null;
        if (bitmap == null) {
            return source;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // The crop is a centre crop fixed by the ratio alone, where the library lets the user
        // frame the crop in its crop screen. For example, 4000x3000 at 1:1 gives a cropWidth of
        // min(4000, 3000) = 3000 and a cropHeight of 3000, starting 500 pixels from the left.
        int cropWidth = Math.min(width, Math.round(height * (float) ratioX / ratioY));
        int cropHeight = Math.min(height, Math.round(width * (float) ratioY / ratioX));
        Bitmap cropped = Bitmap.createBitmap(bitmap, (width - cropWidth) / 2, (height - cropHeight) / 2,
                cropWidth, cropHeight);
        File out = newCacheFile(index, "_cut.jpg");
        return writeJpeg(cropped, out, getIntent().getIntExtra(EXTRA_CROP_QUALITY, 90)) ? out : source;
    }

    /** Pictures over the size threshold are scaled down to COMPRESSED_SIDE and saved as JPEG. */
    private File compress(File source, int index) {
        if (source.length() <= getIntent().getIntExtra(EXTRA_MIN_COMPRESS_KB, 100) * 1024L) {
            return source;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(source.getAbsolutePath(), options);
        int sample = 1;
        // Unlike the library's Luban compression, this doubles the sample size only while the
        // halved longest side stays at least 1280, so the result is not scaled to exactly 1280. A
        // 4000x3000 picture stops at sample 2 and is saved as a 2000x1500 JPEG at quality 80.
        while (Math.max(options.outWidth, options.outHeight) / (sample * 2) >= COMPRESSED_SIDE) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(source.getAbsolutePath(), options);
        File out = newCacheFile(index, "_compressed.jpg");
        return bitmap != null && writeJpeg(bitmap, out, 80) ? out : source;
    }

    private static boolean writeJpeg(Bitmap bitmap, File file, int quality) {
        try (OutputStream out = new FileOutputStream(file)) {
            return bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        } catch (IOException e) {
            return false;
        }
    }
}
