/*
 * Stands in for config.PictureConfig of the PictureSelector fork the app uses
 * (com.luck.picture.lib), which no registry serves. A small local replacement with the library's
 * values for the constants the app reads.
 */
package com.luck.picture.lib.config;

public final class PictureConfig {

    public static final int CHOOSE_REQUEST = 188;

    public static final int SINGLE = 1;
    public static final int MULTIPLE = 2;

    public static final int TYPE_IMAGE = 1;

    /** Intent extra holding the picked media (ArrayList of LocalMedia). */
    public static final String EXTRA_RESULT_SELECTION = "extra_result_media";

    private PictureConfig() {
    }
}
