/*
 * Reacts to a finished WeChat payment for HelloDataPresenter. Only an event whose payForm matches
 * the view's resets timeout to 1, calls checkPayResult with its payType and orderNo, and closes
 * loading; the event must be non-null.
 */
package com.gardavan.engagements.presenter

import com.gardavan.engagements.base.IView
import com.gardavan.engagements.model.event.WxPayResultEvent
import com.gardavan.engagements.rx.BaseObserver

class WxPayResultSubscriber(
    private val presenter: HelloDataPresenter,
    view: IView
) : BaseObserver<WxPayResultEvent?>(view) {
    override fun onNext(event: WxPayResultEvent?) {
        if (event!!.payForm == presenter.view?.getPayForm()) {
            presenter.timeout = 1
            presenter.checkPayResult(event.payType, event.orderNo)
            presenter.view!!.closeLoading()
        }
    }
}
