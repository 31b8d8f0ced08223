/*
 * Stands in for engine.ImageEngine of the PictureSelector fork the app uses (com.luck.picture.lib),
 * which no registry serves. A small local replacement: the one loader the picture preview needs.
 */
package com.luck.picture.lib.engine;

import android.content.Context;
import android.widget.ImageView;

/** Loads pictures for PictureSelector's screens (the app supplies a Glide-based one). */
public interface ImageEngine {

    /** Loads the picture at url (http(s) URL or file path) into imageView. */
    void loadImage(Context context, String url, ImageView imageView);
}
