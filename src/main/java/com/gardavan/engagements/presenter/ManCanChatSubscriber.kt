/*
 * Each ManCanChatEvent makes the chat presenter run autoChatCheck; nothing inside the event is
 * read.
 */
package com.gardavan.engagements.presenter

import com.gardavan.engagements.base.IView
import com.gardavan.engagements.model.event.ManCanChatEvent
import com.gardavan.engagements.rx.BaseObserver

class ManCanChatSubscriber(private val presenter: ChatPresenter, view: IView) : BaseObserver<ManCanChatEvent>(view) {
    override fun onNext(event: ManCanChatEvent) {
        presenter.autoChatCheck()
    }
}
