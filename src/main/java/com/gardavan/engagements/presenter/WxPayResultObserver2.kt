/*
 * Reacts to a WeChat pay result event by re-checking the order with the server, but only when the
 * event belongs to the pay form currently shown.
 */
package com.gardavan.engagements.presenter

import com.gardavan.engagements.base.IView
import com.gardavan.engagements.model.event.WxPayResultEvent
import com.gardavan.engagements.rx.BaseObserver

class WxPayResultObserver2(private val presenter: PayOrderPresenter,
                           view: IView
): BaseObserver<WxPayResultEvent>(view) {
    override fun onNext(event: WxPayResultEvent?) {
        // Events for any other pay form are ignored. A null event throws at event!!.
        if(event!!.payForm==presenter.view?.getPayForm()){
            // Timeout is reset to 1 so that PayOrderPresenter.pollPayResult starts a fresh count,
            // and checkOrder sets enabled.
            presenter.timeout = 1
            presenter.checkOrder(event.orderNo)
            presenter.view!!.closeLoading()
        }
    }
}
