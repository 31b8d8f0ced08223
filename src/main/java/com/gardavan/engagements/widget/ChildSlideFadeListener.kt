/*
 * Maps an animated value v to translationY 600·v and alpha 1−v, so v=1 hides the view and v=0
 * settles it in place.
 */
package com.gardavan.engagements.widget

import android.animation.ValueAnimator
import android.view.View

class ChildSlideFadeListener(private val view: View) : ValueAnimator.AnimatorUpdateListener {
	override fun onAnimationUpdate(animator: ValueAnimator) {
		val animatedValue = animator.animatedValue as Float
		view.translationY = 600 * animatedValue
		view.alpha = 1 - animatedValue
	}
}
