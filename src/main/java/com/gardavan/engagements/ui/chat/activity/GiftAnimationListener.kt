package com.gardavan.engagements.ui.chat.activity

import android.view.View
import android.view.animation.Animation
import kotlinx.android.synthetic.main.activity_conversation.*

/**
 * 礼物动画: the big gift disappears when its animation ends.
 */
internal class GiftAnimationListener(
        private val activity: ConversationActivity
) : Animation.AnimationListener {

    override fun onAnimationStart(animation: Animation?) {}

    override fun onAnimationRepeat(animation: Animation?) {}

    override fun onAnimationEnd(animation: Animation?) {
        activity.gift_gif_layout.visibility = View.GONE
    }
}
