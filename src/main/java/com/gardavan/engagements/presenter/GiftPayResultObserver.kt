package com.gardavan.engagements.presenter

import com.gardavan.engagements.base.IView
import com.gardavan.engagements.model.event.WxPayResultEvent
import com.gardavan.engagements.rx.BaseObserver

/**
 * WeChat pay finished: only an order started from this gift page is checked.
 */
class GiftPayResultObserver(private val presenter: GiftPresenter, view: IView) : BaseObserver<WxPayResultEvent>(view) {
    override fun onNext(event: WxPayResultEvent) {
        if (event.payForm == presenter.view?.getPayForm()) {
            presenter.timeout = 1
            presenter.setOrderNum(event.orderNo)
            presenter.view?.closeLoading()
        }
    }
}
