/*
 * Handles a WxPayResultEvent for DataManagerClientI. Only an event whose payForm matches the
 * view's resets timeout to 1, starts checkPay with the order number and closes loading; other
 * events are ignored, and a null event throws at t!!.
 */
package com.gardavan.engagements.presenter

import com.gardavan.engagements.base.IView
import com.gardavan.engagements.model.event.WxPayResultEvent
import com.gardavan.engagements.rx.BaseObserver

/**
 * Description: WxPayResultObserver
 */
internal class WxPayResultObserver(private val myPresenter: DataManagerClientI, view: IView) :
    BaseObserver<WxPayResultEvent>(view) {
    override fun onNext(t: WxPayResultEvent?) {
        if (t!!.payForm == myPresenter.view?.getPayForm()) {
            myPresenter.timeout = 1
            myPresenter.checkPay(t.orderNo)
            myPresenter.view!!.closeLoading()
        }
    }
}
