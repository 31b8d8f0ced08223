/*
 * Closes the bottom dialog and asks the conversation presenter to set the private conversation's
 * notification state to the opposite of the popup's muted flag.
 */
package com.gardavan.engagements.ui.chat.activity

import android.view.View
import io.rong.imlib.model.Conversation

/**
 * 打开、关闭消息提醒
 */
internal class ToggleNoticeListener(
        private val popup: MsgNoticePopup
) : View.OnClickListener {

    override fun onClick(view: View) {
        ConversationActivity.getBottomDialog(popup.activity)?.dismiss()
        val presenter = ConversationActivity.getPresenter(popup.activity)
        val type = Conversation.ConversationType.PRIVATE
        val fragment = ConversationActivity.getChatFragment(popup.activity)
        // Needs the chat fragment and its targetId; if either is null the click throws instead of
        // sending a request.
        val targetId = fragment?.targetId ?: throw NullPointerException()
        presenter.setConversationNotify(type, targetId, !popup.muted)
    }
}
