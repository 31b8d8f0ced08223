package com.gardavan.engagements.ui.chat.activity

import android.view.View
import com.gardavan.engagements.ui.mine.activity.VipRechargeActivity

/**
 * 聊天受限: the overlay offers the membership for unlimited chats.
 */
internal class CannotChatListener(
        private val activity: ConversationActivity
) : View.OnClickListener {

    override fun onClick(view: View) {
        VipRechargeActivity.startForType(20, ConversationActivity.targetId, activity)
    }
}
