/*
 * Dismisses the conversation's bottom dialog when the popup's third row is tapped; a null dialog
 * is skipped.
 */
package com.gardavan.engagements.ui.chat.activity

import android.view.View

/**
 * 关闭
 */
internal class ClosePopupListener(
        private val popup: MsgNoticePopup
) : View.OnClickListener {

    override fun onClick(view: View) {
        ConversationActivity.getBottomDialog(popup.activity)?.dismiss()
    }
}
