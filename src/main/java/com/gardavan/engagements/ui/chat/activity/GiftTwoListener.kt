package com.gardavan.engagements.ui.chat.activity

import android.view.View

/**
 * 购买推荐的礼物
 */
internal class GiftTwoListener(
        private val activity: ConversationActivity
) : View.OnClickListener {

    override fun onClick(view: View) {
        activity.buyGift()
    }
}
