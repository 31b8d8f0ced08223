/*
 * Stands in for loader.ImageLoader of Banner 1.4.x (com.youth.banner), which no registry serves. A
 * small local replacement.
 */
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

/** Supplies the banner's page views and loads one image (url, file, resource...) into each. */
public abstract class ImageLoader {

    public abstract void displayImage(Context context, Object path, ImageView imageView);

    public ImageView createImageView(Context context) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }
}
