/*
 * Stands in for tools.MediaUtils of the PictureSelector fork the app uses (com.luck.picture.lib),
 * which no registry serves. A small local replacement.
 */
package com.luck.picture.lib.tools;

import com.luck.picture.lib.entity.LocalMedia;

public final class MediaUtils {

    private MediaUtils() {
    }

    /** A long image is more than three times as tall as it is wide (size known only for picked media). */
    public static boolean isLongImg(LocalMedia media) {
        return media != null && media.getWidth() > 0 && media.getHeight() > media.getWidth() * 3;
    }
}
