/*
 * ChatDetailPresenter subscribes it to ChatMsgUpdateEvent on the bus; each event redraws the list
 * through showProfile, and the event's contents go unused.
 */
package com.gardavan.engagements.presenter

import com.gardavan.engagements.base.IView
import com.gardavan.engagements.model.event.ChatMsgUpdateEvent
import com.gardavan.engagements.rx.BaseObserver

class ChatMsgUpdateSubscriber(private val presenter: ChatDetailPresenter, view: IView) : BaseObserver<ChatMsgUpdateEvent>(view) {
    override fun onNext(event: ChatMsgUpdateEvent) {
        presenter.view?.showProfile()
    }
}
