/*
 * Sets translationY to 600·v and alpha to 1−v, so the view moves up from 600 pixels while fading
 * in as v falls.
 */
package com.gardavan.engagements.widget

import android.animation.ValueAnimator
import android.view.View

class ListItemSlideFadeListener(private val view: View) : ValueAnimator.AnimatorUpdateListener {
	override fun onAnimationUpdate(animator: ValueAnimator) {
		val animatedValue = animator.animatedValue as Float
		view.translationY = 600 * animatedValue
		view.alpha = 1 - animatedValue
	}
}
