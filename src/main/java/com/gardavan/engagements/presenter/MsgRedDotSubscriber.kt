/*
 * Reacts to red-dot events while messages are shown. Only isInside 2 reloads the list; null events
 * and other values, such as 1, are ignored.
 */
package com.gardavan.engagements.presenter

import com.gardavan.engagements.base.IView
import com.gardavan.engagements.model.event.MsgRedDotEvent
import com.gardavan.engagements.rx.BaseObserver

/**
 * 类名: MsgRedDotSubscriber
 */
class MsgRedDotSubscriber(private val presenter: MessagePresenter, view: IView) :
    BaseObserver<MsgRedDotEvent>(view) {

    override fun onNext(t: MsgRedDotEvent?) {
        if (t != null) {
            if (2 == t.isInside) {
                presenter.loadMessages()
            }
        }
    }
}
