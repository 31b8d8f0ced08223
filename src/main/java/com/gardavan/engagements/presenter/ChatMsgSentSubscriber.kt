/*
 * Forwards each ChatMsgSentEvent it observes to ChatPresenter.handleChatMsgSent, which holds all
 * the handling; errors go to BaseObserver.
 */
package com.gardavan.engagements.presenter

import com.gardavan.engagements.base.IView
import com.gardavan.engagements.model.event.ChatMsgSentEvent
import com.gardavan.engagements.rx.BaseObserver

class ChatMsgSentSubscriber(private val presenter: ChatPresenter, view: IView) : BaseObserver<ChatMsgSentEvent>(view) {
    override fun onNext(event: ChatMsgSentEvent) {
        presenter.handleChatMsgSent(event)
    }
}
