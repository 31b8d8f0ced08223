/*
 * Stands in for photoview.PhotoView of the PictureSelector fork the app uses
 * (com.luck.picture.lib), which no registry serves. A small local replacement: an ImageView that
 * reports single taps and finger lifts; long presses reach its OnLongClickListener as usual.
 */
package com.luck.picture.lib.photoview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.ImageView;

public class PhotoView extends ImageView {

    public interface OnActionUpListener {
        void onActionUp();
    }

    private OnViewTapListener viewTapListener;
    private OnActionUpListener actionUpListener;
    private final GestureDetector tapDetector;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        tapDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (viewTapListener != null) {
                    viewTapListener.onViewTap(PhotoView.this, e.getX(), e.getY());
                }
                return true;
            }
        });
        tapDetector.setIsLongpressEnabled(false);
    }

    public void setOnViewTapListener(OnViewTapListener listener) {
        viewTapListener = listener;
    }

    public void setOnActionUpListener(OnActionUpListener listener) {
        actionUpListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        tapDetector.onTouchEvent(event);
        super.onTouchEvent(event);
        if (event.getActionMasked() == MotionEvent.ACTION_UP && actionUpListener != null) {
            actionUpListener.onActionUp();
        }
        return true;
    }
}
