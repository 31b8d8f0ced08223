/*
 * Closes the bottom dialog, then asks for confirmation before blocking. Confirming runs
 * ConfirmBlacklistListener, which keeps this listener so it can reach the popup.
 */
package com.gardavan.engagements.ui.chat.activity

import android.view.View
import com.gardavan.engagements.utils.PopupDialogs

/**
 * 拉黑
 */
internal class BlacklistDialogListener(
        val popup: MsgNoticePopup
) : View.OnClickListener {

    override fun onClick(view: View) {
        ConversationActivity.getBottomDialog(popup.activity)?.dismiss()
        PopupDialogs.showCheckSureDialog(
                popup.activity, "确认拉黑双方吗？", ConfirmBlacklistListener(this)
        )
    }
}
