/*
 * Moves the share dialog's root down by distance·(1−v). With distance 20, the values 1, 0, 1 give
 * offsets of 0, 20 and 0 pixels.
 */
package com.gardavan.engagements.widget

import android.animation.ValueAnimator

class RootSlideListener(private val owner: EngagementShareDialog, private val distance: Int) : ValueAnimator.AnimatorUpdateListener {
	override fun onAnimationUpdate(animator: ValueAnimator) {
		val animatedValue = animator.animatedValue as Float
		owner.rootLayout!!.translationY = distance * (1 - animatedValue)
	}
}
