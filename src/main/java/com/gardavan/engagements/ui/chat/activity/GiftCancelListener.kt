package com.gardavan.engagements.ui.chat.activity

import android.view.View

/**
 * 关闭礼物推荐
 */
internal class GiftCancelListener(
        private val activity: ConversationActivity
) : View.OnClickListener {

    override fun onClick(view: View) {
        activity.hideGiftView()
    }
}
