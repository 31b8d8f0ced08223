package com.gardavan.engagements.ui.chat.activity

import android.view.View
import com.gardavan.engagements.ui.home.activity.GiftActivity
import com.gardavan.engagements.utils.PopupDialogs

/**
 * 更多礼物
 */
internal class MoreGiftListener(
        private val activity: ConversationActivity
) : View.OnClickListener {

    override fun onClick(view: View) {
        if (PopupDialogs.isFastClick()) return
        GiftActivity.start(ConversationActivity.targetId, activity)
    }
}
