/*
 * Each MsgRedDotEvent makes the HelloDataPresenter refresh its unread count; the event's contents
 * are not read.
 */
package com.gardavan.engagements.presenter

import com.gardavan.engagements.base.IView
import com.gardavan.engagements.model.event.MsgRedDotEvent
import com.gardavan.engagements.rx.BaseObserver

class MsgRedDotSubscriber2(private val helloPresenter: HelloDataPresenter,
                         view: IView ) : BaseObserver<MsgRedDotEvent>(view) {
    override fun onNext(event: MsgRedDotEvent?) {
        helloPresenter.refreshUnreadCount()
    }

}
