/*
 * On each WXPayFailedEvent, calls onPayStart on PayPresenter's view. It does nothing once the view
 * is detached.
 */
package com.gardavan.engagements.presenter

import com.gardavan.engagements.base.IView
import com.gardavan.engagements.model.event.WXPayFailedEvent
import com.gardavan.engagements.rx.BaseObserver

class WXPayFailedSubscriber(private val presenter: PayPresenter, view: IView) :
    BaseObserver<WXPayFailedEvent>(view) {

    override fun onNext(t: WXPayFailedEvent?) {
        presenter.view?.onPayStart()
    }
}
