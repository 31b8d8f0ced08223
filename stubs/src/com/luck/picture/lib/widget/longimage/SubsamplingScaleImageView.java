/*
 * Stands in for widget.longimage.SubsamplingScaleImageView of the PictureSelector fork the app uses
 * (com.luck.picture.lib), which no registry serves. A small local replacement for showing long
 * pictures: an ImageView drawn through a matrix, with pan, pinch / quick-scale zoom and double-tap
 * zoom. It shows one whole bitmap (no tiling).
 */
package com.luck.picture.lib.widget.longimage;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

public class SubsamplingScaleImageView extends ImageView {

    /**
     * Only the inside and crop minimum types are offered here; the library also has a custom type
     * that uses a minimum scale set by the app.
     */
    private static final int SCALE_TYPE_CENTER_INSIDE = 1;
    public static final int SCALE_TYPE_CENTER_CROP = 2;
    public static final int ORIENTATION_0 = 0;

    private static final float MAX_SCALE = 2f;

    /**
     * Only an action-up callback exists here; the library reports loading and scale changes
     * through its own event and state-change listeners.
     */
    public interface OnActionUpListener {
        void onActionUp();
    }

    private boolean panEnabled = true;
    private boolean zoomEnabled = true;
    private int doubleTapZoomDuration = 500;
    private int minimumScaleType = SCALE_TYPE_CENTER_INSIDE;
    private float doubleTapZoomScale = 1f;
    private OnActionUpListener actionUpListener;

    private Bitmap bitmap;
    private ImageViewState pendingState;
    /** Picture-to-view scale and the view position of the picture's top-left corner. */
    private float scale;
    private final PointF translate = new PointF();

    private final GestureDetector gestures;
    private final ScaleGestureDetector scaleGestures;

    public SubsamplingScaleImageView(Context context) {
        this(context, null);
    }

    public SubsamplingScaleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            // Panning stops when the finger does: there is no fling here, unlike the library,
            // which keeps the picture moving after a quick swipe.
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                if (panEnabled && bitmap != null) {
                    translate.offset(-dx, -dy);
                    applyMatrix();
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (zoomEnabled && bitmap != null) {
                    float target = Math.min(maxScale(), doubleTapZoomScale);
                    animateScale(scale < target * 0.95f ? target : minScale(), e.getX(), e.getY());
                }
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                return performClick();
            }

            @Override
            public void onLongPress(MotionEvent e) {
                performLongClick();
            }
        });
        scaleGestures = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                if (zoomEnabled && bitmap != null) {
                    zoomTo(scale * detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                }
                return true;
            }
        });
    }

    public void setQuickScaleEnabled(boolean enabled) {
        scaleGestures.setQuickScaleEnabled(enabled);
    }

    public void setZoomEnabled(boolean enabled) {
        zoomEnabled = enabled;
    }

    public void setPanEnabled(boolean enabled) {
        panEnabled = enabled;
    }

    public void setDoubleTapZoomDuration(int durationMs) {
        doubleTapZoomDuration = durationMs;
    }

    /** How small the picture may get: SCALE_TYPE_CENTER_INSIDE or SCALE_TYPE_CENTER_CROP. */
    public void setMinimumScaleType(int scaleType) {
        minimumScaleType = scaleType;
        applyMatrix();
    }

    /** Double tap zooms so the picture shows at this density (dots per inch of the screen). */
    public void setDoubleTapZoomDpi(int dpi) {
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        doubleTapZoomScale = ((metrics.xdpi + metrics.ydpi) / 2) / dpi;
    }

    public void setOnActionUpListener(OnActionUpListener listener) {
        actionUpListener = listener;
    }

    public void setImage(ImageSource imageSource, ImageViewState state) {
        bitmap = imageSource.getBitmap();
        setImageBitmap(bitmap);
        pendingState = state;
        if (getWidth() > 0) {
            applyState();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (pendingState != null) {
            applyState();
        } else {
            applyMatrix();
        }
    }

    private void applyState() {
        ImageViewState state = pendingState;
        pendingState = null;
        scale = state == null ? 0 : state.getScale();
        PointF center = state == null ? new PointF(bitmap.getWidth() / 2f, bitmap.getHeight() / 2f) : state.getCenter();
        scale = Math.max(scale, minScale());
        translate.set(getWidth() / 2f - center.x * scale, getHeight() / 2f - center.y * scale);
        applyMatrix();
    }

    private float minScale() {
        if (bitmap == null || getWidth() == 0) {
            return 1f;
        }
        float sx = (float) getWidth() / bitmap.getWidth();
        float sy = (float) getHeight() / bitmap.getHeight();
        return minimumScaleType == SCALE_TYPE_CENTER_CROP ? Math.max(sx, sy) : Math.min(sx, sy);
    }

    private float maxScale() {
        return Math.max(MAX_SCALE, minScale());
    }

    private void zoomTo(float newScale, float focusX, float focusY) {
        newScale = Math.max(minScale(), Math.min(maxScale(), newScale));
        // Keep the picture point under the focus where it is.
        translate.set(focusX - (focusX - translate.x) * newScale / scale,
                focusY - (focusY - translate.y) * newScale / scale);
        scale = newScale;
        applyMatrix();
    }

    private void animateScale(float target, final float focusX, final float focusY) {
        ValueAnimator animator = ValueAnimator.ofFloat(scale, target);
        animator.setDuration(doubleTapZoomDuration);
        animator.addUpdateListener(a -> zoomTo((Float) a.getAnimatedValue(), focusX, focusY));
        animator.start();
    }

    /** Clamps scale and position (no empty band where the picture could fill the view) and draws. */
    private void applyMatrix() {
        if (bitmap == null || getWidth() == 0) {
            return;
        }
        scale = Math.max(minScale(), Math.min(maxScale(), scale));
        translate.x = clampAxis(translate.x, bitmap.getWidth() * scale, getWidth());
        translate.y = clampAxis(translate.y, bitmap.getHeight() * scale, getHeight());
        Matrix matrix = new Matrix();
        matrix.setScale(scale, scale);
        matrix.postTranslate(translate.x, translate.y);
        setImageMatrix(matrix);
    }

    private static float clampAxis(float offset, float content, float view) {
        if (content <= view) {
            return (view - content) / 2;
        }
        return Math.max(view - content, Math.min(0, offset));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleGestures.onTouchEvent(event);
        if (!scaleGestures.isInProgress()) {
            gestures.onTouchEvent(event);
        }
        if (event.getActionMasked() == MotionEvent.ACTION_UP && actionUpListener != null) {
            actionUpListener.onActionUp();
        }
        return true;
    }
}
