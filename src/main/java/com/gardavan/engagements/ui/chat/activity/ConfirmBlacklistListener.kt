/*
 * Adds the current ConversationActivity.targetId to the IM blacklist. BlacklistCallback gets this
 * listener so it can walk back to the activity.
 */
package com.gardavan.engagements.ui.chat.activity

import android.view.View
import io.rong.imkit.RongIM

/**
 * 加入黑名单
 */
internal class ConfirmBlacklistListener(
        val parent: BlacklistDialogListener
) : View.OnClickListener {

    override fun onClick(view: View) {
        RongIM.getInstance()
                .addToBlacklist(ConversationActivity.targetId, BlacklistCallback(this))
    }
}
