package com.gardavan.engagements.presenter

import com.gardavan.engagements.base.view.MemberView
import com.gardavan.engagements.model.bean.CheckPayBean
import com.gardavan.engagements.rx.BaseObserver

/**
 * Result of one order check (tid OutTradeNoSele). status "1" means paid; anything else starts the
 * next polling round, which gives up after a few rounds.
 */
class PayCheckObserver(
    private val presenter: PayOrderPresenter,
    private val orderStr: String,
    view: MemberView
) : BaseObserver<CheckPayBean>(view) {

    override fun onNext(bean: CheckPayBean) {
        if (bean.data.status == "1") {
            presenter.enabled = false
            presenter.view?.closeLoading()
            presenter.view?.showMemberEmpty()
        } else {
            presenter.pollPayResult(orderStr)
        }
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        presenter.enabled = false
    }
}
