/*
 * Reports the result of a RongIM conversation notification status call to GiftView2. It passes the
 * requested isChecked value with true on success and false on error; the returned status itself is
 * not read.
 */
package com.gardavan.engagements.presenter

import com.gardavan.engagements.base.view.GiftView2
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation

internal class NotificationStatusCallback(private val outer: ChatPresenter, private val isChecked: Boolean) : RongIMClient.ResultCallback<Conversation.ConversationNotificationStatus>() {
    override fun onSuccess(conversationNotificationStatus: Conversation.ConversationNotificationStatus) {
        (outer.view!! as GiftView2).setButtonsState(isChecked, true)
    }

    override fun onError(errorCode: RongIMClient.ErrorCode) {
        (outer.view!! as GiftView2).setButtonsState(isChecked, false)
    }

}
