/*
 * Sets translationY to 600·v and alpha to 1−v for animated value v: v=0.5 gives 300 pixels and
 * half opacity.
 */
package com.gardavan.engagements.widget

import android.animation.ValueAnimator
import android.view.View

class ItemSlideFadeListener(private val view: View) : ValueAnimator.AnimatorUpdateListener {
	override fun onAnimationUpdate(animator: ValueAnimator) {
		val animatedValue = animator.animatedValue as Float
		view.translationY = 600 * animatedValue
		view.alpha = 1 - animatedValue
	}
}
