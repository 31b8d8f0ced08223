/*
 * Stands in for widget.longimage.ImageSource of the PictureSelector fork the app uses
 * (com.luck.picture.lib), which no registry serves. A small local replacement.
 */
package com.luck.picture.lib.widget.longimage;

import android.graphics.Bitmap;

/** The picture a SubsamplingScaleImageView shows. */
public final class ImageSource {

    private final Bitmap bitmap;

    private ImageSource(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    /** A bitmap the caller keeps and may reuse; the view does not recycle it. */
    public static ImageSource cachedBitmap(Bitmap bitmap) {
        return new ImageSource(bitmap);
    }

    Bitmap getBitmap() {
        return bitmap;
    }
}
