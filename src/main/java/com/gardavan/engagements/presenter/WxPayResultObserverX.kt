/*
 * Does for ChatPresenter what WxPayResultObserver does for DataManagerClientI. A WxPayResultEvent
 * whose payForm matches the view's resets timeout to 1, calls verifyPayment with the pay type and
 * order number, then closes loading; other events are ignored.
 */
package com.gardavan.engagements.presenter

import com.gardavan.engagements.base.IView
import com.gardavan.engagements.model.event.WxPayResultEvent
import com.gardavan.engagements.rx.BaseObserver

/**
 * Description: WxPayResultObserverX
 */
internal class WxPayResultObserverX(private val myPresenter: ChatPresenter, view: IView) :
    BaseObserver<WxPayResultEvent>(view) {
    override fun onNext(t: WxPayResultEvent?) {
        if (t!!.payForm == myPresenter.view?.getPayForm()) {
            myPresenter.timeout = 1
            myPresenter.verifyPayment(t.payType, t.orderNo)
            myPresenter.view!!.closeLoading()
        }
    }
}
