package com.gardavan.engagements.presenter

import com.gardavan.engagements.base.IView
import com.gardavan.engagements.model.event.WxPayResultEvent
import com.gardavan.engagements.rx.BaseObserver

/**
 * Like WxPayResultObserver, for the chat picture page: results with another payForm are ignored.
 */
class PictureWxPayResultObserver(private val presenter: DataManagerClientP, view: IView) :
    BaseObserver<WxPayResultEvent>(view) {
    override fun onNext(t: WxPayResultEvent?) {
        if (t!!.payForm == presenter.view?.getPayForm()) {
            presenter.timeout = 1
            presenter.checkPayment(t.payType, t.orderNo)
            presenter.view!!.closeLoading()
        }
    }
}
