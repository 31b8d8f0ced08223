package com.gardavan.engagements.ui.chat.activity

import android.view.View
import com.gardavan.engagements.ui.home.activity.GiftActivity
import com.gardavan.engagements.utils.PopupDialogs

/**
 * 礼物: opens the gift shop for the chat's target.
 */
internal class GiftOneListener(
        private val activity: ConversationActivity
) : View.OnClickListener {

    override fun onClick(view: View) {
        if (PopupDialogs.isFastClick()) return
        GiftActivity.start(ConversationActivity.targetId, activity)
    }
}
