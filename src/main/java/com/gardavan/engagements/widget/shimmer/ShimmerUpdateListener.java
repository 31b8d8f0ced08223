/*
 * Forwards each animated value, a float from 0 to 1 as set up in setShimmer, to the layout's
 * offset, which triggers one redraw per frame.
 */
package com.gardavan.engagements.widget.shimmer;

import android.animation.ValueAnimator;

class ShimmerUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final ShimmerFrameLayout layout;

    ShimmerUpdateListener(ShimmerFrameLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        layout.setOffset((float) animation.getAnimatedValue());
    }
}
