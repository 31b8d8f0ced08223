/*
 * For PersonalPresenter, a WxPayResultEvent counts only when its payForm matches the home view's.
 * A match resets presenter.timeout to 1 and runs checkPay with the event's tdsuid, payType and
 * orderNo, then closes loading; any other event is ignored.
 */
package com.gardavan.engagements.presenter

import com.gardavan.engagements.base.IView
import com.gardavan.engagements.model.event.WxPayResultEvent
import com.gardavan.engagements.rx.BaseObserver

class WxPayResultSubscriber3(private val presenter: PersonalPresenter, view: IView) :
    BaseObserver<WxPayResultEvent>(view) {

    override fun onNext(t: WxPayResultEvent?) {
        val payForm = t!!.payForm
        if (payForm == presenter.homeView?.getPayForm()) {
            presenter.timeout = 1L
            presenter.checkPay(t.tdsuid, t.payType, t.orderNo)
            presenter.homeView!!.closeLoading()
        }
    }
}
