/*
 * Handles incoming gift events for the chat screen. It acts only when the message targetId equals
 * the view's getGiftTitle value and the content is a RongGiftMessage, and then it calls
 * loadNotBroadcast on the presenter.
 */
package com.gardavan.engagements.presenter

import com.gardavan.engagements.base.IView
import com.gardavan.engagements.model.event.ReceiveGiftEvent
import com.gardavan.engagements.rx.BaseObserver
import com.gardavan.engagements.utils.im.RongGiftMessage

class ReceiveGiftSubscriber(private val presenter: ChatPresenter, baseView: IView):BaseObserver<ReceiveGiftEvent>(baseView){
    override fun onNext(t: ReceiveGiftEvent) { //收到礼物消息
        if (t.message?.targetId == presenter.view?.getGiftTitle()) {
            if (t.message?.content!! is RongGiftMessage) {
                presenter.loadNotBroadcast()
            }
        }
    }

}
