/*
 * Forwards each ChatDotEvent to HelloDataPresenter.refreshUnreadCount and ignores the event's
 * contents.
 */
package com.gardavan.engagements.presenter

import com.gardavan.engagements.base.IView
import com.gardavan.engagements.model.event.ChatDotEvent
import com.gardavan.engagements.rx.BaseObserver

class ChatDotSubscriber(private val presenter: HelloDataPresenter, view: IView) :
    BaseObserver<ChatDotEvent>(view) {

    override fun onNext(t: ChatDotEvent?) {
        presenter.refreshUnreadCount()
    }
}
