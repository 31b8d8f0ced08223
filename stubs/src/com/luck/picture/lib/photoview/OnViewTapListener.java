/*
 * Stands in for photoview.OnViewTapListener of the PictureSelector fork the app uses
 * (com.luck.picture.lib), which no registry serves. A small local replacement.
 */
package com.luck.picture.lib.photoview;

import android.view.View;

public interface OnViewTapListener {
    /** A single tap on the view at (x, y) in view coordinates. */
    void onViewTap(View view, float x, float y);
}
