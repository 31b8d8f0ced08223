/*
 * On each WXPaySuccessEvent, calls onPayFinish and then onPayStart on PayPresenter's view, in that
 * order; both are skipped if the view is detached.
 */
package com.gardavan.engagements.presenter

import com.gardavan.engagements.base.IView
import com.gardavan.engagements.model.event.WXPaySuccessEvent
import com.gardavan.engagements.rx.BaseObserver

class WXPaySuccessSubscriber(private val presenter: PayPresenter, view: IView) :
    BaseObserver<WXPaySuccessEvent>(view) {

    override fun onNext(t: WXPaySuccessEvent?) {
        presenter.view?.onPayFinish()
        presenter.view?.onPayStart()
    }
}
