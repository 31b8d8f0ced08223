/*
 * Opens the VIP recharge page from the chat screen for the current chat partner.
 */
package com.gardavan.engagements.ui.chat.activity

import android.view.View
import com.gardavan.engagements.ui.mine.activity.VipRechargeActivity

/**
 * 开通会员
 */
internal class VipClickListener(
        private val activity: ConversationActivity
) : View.OnClickListener {

    override fun onClick(view: View) {
        // Passes type 18 and the chat's targetId on to the recharge page.
        VipRechargeActivity.startForType(18, ConversationActivity.targetId, activity)
    }
}
