/*
 * A ValueAnimator runs from 0 to 1 over config.duration and repeats without end.
 * ShimmerUpdateListener hands each value to setOffset, which stores it and invalidates, and
 * dispatchDraw then paints the children into an offscreen layer and masks that layer with a moving
 * alpha gradient. The animator runs only while the view is attached: setShimmer starts it at once
 * if the view is attached, otherwise onAttachedToWindow starts it, and onDetachedFromWindow
 * cancels it.
 */
package com.gardavan.engagements.widget.shimmer;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * FrameLayout whose content shimmers: a soft band sweeps from left to right over and over, as set
 * by a ShimmerConfig. Without a config it draws its content plainly.
 */
public class ShimmerFrameLayout extends FrameLayout {
    private final Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ShimmerConfig config;
    private ValueAnimator animator;
    private float offset;

    public ShimmerFrameLayout(Context context) {
        this(context, null);
    }

    public ShimmerFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        // DST_IN keeps the children's pixels and scales them by the mask's alpha, so colour comes
        // from the children and only transparency from the gradient.
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
    }

    /** Applies the config and (re)starts the sweep. */
    public void setShimmer(ShimmerConfig config) {
        this.config = config;
        if (animator != null) {
            // The previous animator is cancelled before being replaced, so two animators never
            // drive offset at once.
            animator.cancel();
        }
        if (config == null) {
            animator = null;
            invalidate();
            return;
        }
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(config.duration);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(new ShimmerUpdateListener(this));
        if (isAttachedToWindow()) {
            animator.start();
        }
    }

    void setOffset(float offset) {
        this.offset = offset;
        invalidate();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (animator != null && !animator.isStarted()) {
            animator.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animator != null) {
            animator.cancel();
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        if (config == null || width == 0 || height == 0) {
            super.dispatchDraw(canvas);
            return;
        }
        // The layer keeps DST_IN limited to the children's pixels, not whatever lies behind the
        // view; restoreToCount composites the masked result back.
        int layer = canvas.saveLayer(0, 0, width, height, null);
        super.dispatchDraw(canvas);
        // The band runs from one band-width left of the view to the right edge.
        float band = Math.max(1f, width * config.dropoff);
        // e.g. width 200 and dropoff 0.5 give band 100: offset 0 puts start at -100, fully off the
        // left, and offset 1 puts it at 200, just past the right edge.
        float start = -band + (width + band) * offset;
        int base = alpha(config.baseAlpha);
        int highlight = alpha(config.highlightAlpha);
        // CLAMP extends the end colours, so everything outside the band is drawn at baseAlpha.
        maskPaint.setShader(new LinearGradient(start, 0, start + band, 0,
                new int[] {base, highlight, base}, new float[] {0f, 0.5f, 1f}, Shader.TileMode.CLAMP));
        canvas.drawRect(0, 0, width, height, maskPaint);
        canvas.restoreToCount(layer);
    }

    private static int alpha(float value) {
        // White with the alpha in the top byte, e.g. 0.3 gives (int) 76.5 = 76, which is
        // 0x4CFFFFFF; only the alpha matters under DST_IN.
        return ((int) (value * 255) << 24) | 0xffffff;
    }
}
