/*
 * Repeating task that shakes the hongbao_shake and hongbao_shake2 views. Each run builds a fresh
 * rotation and then reschedules itself on the activity's handler 4000 ms later.
 */
package com.gardavan.engagements.ui.main.activity

import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.RotateAnimation
import android.widget.TextView
import com.gardavan.engagements.R

class MainShakeRunnable(private val activity: MainActivity) : Runnable {
    override fun run() {
        // Swings from -10 to 10 degrees about the view's center.
        val animation = RotateAnimation(
            -10f, 10f, Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        )
        animation.duration = 100
        animation.repeatMode = Animation.REVERSE
        // Ten repeats of 100 ms in reverse mode give eleven swings, about 1.1 s of shaking.
        animation.repeatCount = 10
        val animationSet = AnimationSet(false)
        animationSet.addAnimation(animation)
        // Only hongbao_shake's visibility is checked, and both views animate when it is visible.
        if (activity.findViewById<TextView>(R.id.hongbao_shake).visibility == View.VISIBLE) {
            activity.findViewById<TextView>(R.id.hongbao_shake).startAnimation(animationSet)
            activity.findViewById<TextView>(R.id.hongbao_shake2).startAnimation(animationSet)
        }
        // Reschedules even when nothing animated, so the loop runs until the runnable is removed
        // from the handler.
        activity.handler.postDelayed(this, 4000)
    }
}
