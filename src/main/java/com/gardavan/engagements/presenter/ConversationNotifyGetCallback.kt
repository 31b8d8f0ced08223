/*
 * Receives a conversation's RongIM notification status and tells the chat view whether
 * notifications are on.
 */
package com.gardavan.engagements.presenter

import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation

/**
 * Opens the chat menu with the conversation's current notification state.
 */
class ConversationNotifyGetCallback(private val presenter: ChatPresenter) :
    RongIMClient.ResultCallback<Conversation.ConversationNotificationStatus>() {
    override fun onSuccess(status: Conversation.ConversationNotificationStatus?) {
        // A null or muted status counts as not notifying, so setCloseEnabled gets false.
        presenter.view?.setCloseEnabled(status == Conversation.ConversationNotificationStatus.NOTIFY)
    }

    override fun onError(errorCode: RongIMClient.ErrorCode?) {
    }
}
