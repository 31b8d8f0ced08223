/*
 * Reacts to a WeChat payment result meant for this view's pay form. It resets the presenter's
 * timeout to 1, asks the presenter to check the order and closes loading; results for other pay
 * forms are ignored.
 */
package com.gardavan.engagements.presenter

import com.gardavan.engagements.base.IView
import com.gardavan.engagements.model.event.WxPayResultEvent
import com.gardavan.engagements.rx.BaseObserver

class WxPayResultSubscriber2 (private val presenter: WxPayPresenter, view: IView) :
    BaseObserver<WxPayResultEvent>(view) {
    override fun onNext(event: WxPayResultEvent?) {
        if (event!!.payForm == presenter.view?.getPayForm()) {
            presenter.apply {
                timeout = 1L
                checkPayOrder(event.orderNo)
            }
            presenter.view!!.closeLoading()
        }
    }
}
