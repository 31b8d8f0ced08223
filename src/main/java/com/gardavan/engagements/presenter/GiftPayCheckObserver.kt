/*
 * Handles one payment check started by GiftPresenter.setOrderNum. It either ends the wait or hands
 * back to pollPayResult for another round.
 */
package com.gardavan.engagements.presenter

import com.gardavan.engagements.base.IView
import com.gardavan.engagements.model.bean.CheckPayBean
import com.gardavan.engagements.rx.BaseObserver

/**
 * status "1" means the gifts are paid and sent; anything else starts the next polling round.
 */
class GiftPayCheckObserver(private val presenter: GiftPresenter, private val orderNo: String, view: IView) :
    BaseObserver<CheckPayBean>(view) {

    override fun onNext(bean: CheckPayBean) {
        if (bean.data.status == "1") {
            // Clearing enabled marks the order as no longer followed, as the timeout and error
            // paths also do.
            presenter.enabled = false
            presenter.view?.closeLoading()
            presenter.view?.showEmpty()
        } else {
            // pollPayResult raises the timeout counter on each unpaid reply, so this loop ends
            // after a bounded number of checks.
            presenter.pollPayResult(orderNo)
        }
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        // An error also ends the wait; no further round is scheduled.
        presenter.enabled = false
    }
}
