package com.gardavan.engagements.ui.chat.activity

import android.view.View

/**
 * 付费查看微信: the unlock dialog offers the contact for 12 yuan.
 */
internal class ProfileClickListener(
        private val activity: ConversationActivity
) : View.OnClickListener {

    override fun onClick(view: View) {
        activity.payForGift("12")
    }
}
