/*
 * Stands in for widget.longimage.ImageViewState of the PictureSelector fork the app uses
 * (com.luck.picture.lib), which no registry serves. A small local replacement.
 */
package com.luck.picture.lib.widget.longimage;

import android.graphics.PointF;

/** Where a SubsamplingScaleImageView starts: scale and the picture point shown at the centre. */
public class ImageViewState {

    private final float scale;
    private final PointF center;

    /** orientation: the stand-in view shows pictures unrotated, i.e. ORIENTATION_0 only. */
    public ImageViewState(float scale, PointF center, int orientation) {
        this.scale = scale;
        this.center = center;
    }

    float getScale() {
        return scale;
    }

    PointF getCenter() {
        return center;
    }
}
