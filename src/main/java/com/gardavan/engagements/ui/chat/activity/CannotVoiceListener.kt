package com.gardavan.engagements.ui.chat.activity

import android.view.View
import com.gardavan.engagements.ui.mine.activity.VipRechargeActivity

/**
 * 语音受限: the overlay offers the membership for sending voice messages.
 */
internal class CannotVoiceListener(
        private val activity: ConversationActivity
) : View.OnClickListener {

    override fun onClick(view: View) {
        VipRechargeActivity.startForType(21, ConversationActivity.targetId, activity)
    }
}
