/*
 * On every GetNoOnlineMsgEvent, calls the chat presenter's loadNoOnlineMessages. The event is not
 * read, so a null event still triggers the load.
 */
package com.gardavan.engagements.presenter

import com.gardavan.engagements.base.IView
import com.gardavan.engagements.model.event.GetNoOnlineMsgEvent
import com.gardavan.engagements.rx.BaseObserver

class GetNoOnlineMsgObserver(private val presenter: ChatPresenter, view: IView) : BaseObserver<GetNoOnlineMsgEvent>(view) {
    override fun onNext(event: GetNoOnlineMsgEvent?) {
        presenter.loadNoOnlineMessages()
    }
}
