/*
 * Hides the host activity's tantan_layout by setting it to GONE once the animation ends. The start
 * and repeat callbacks do nothing.
 */
package com.gardavan.engagements.ui.main.activity

import android.view.View
import android.view.animation.Animation
import android.widget.RelativeLayout
import com.gardavan.engagements.R

class TanTanAnimationListener(private val host: TanTanCardListener) : Animation.AnimationListener {

    override fun onAnimationStart(animation: Animation) {}

    override fun onAnimationEnd(animation: Animation) {
        val layout = host.activity.findViewById<RelativeLayout>(R.id.tantan_layout)
        layout.visibility = View.GONE
    }

    override fun onAnimationRepeat(animation: Animation) {}
}
