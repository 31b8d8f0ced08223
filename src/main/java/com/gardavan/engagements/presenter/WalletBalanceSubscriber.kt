package com.gardavan.engagements.presenter

import com.gardavan.engagements.base.IView
import com.gardavan.engagements.model.bean.WalletBalanceBean
import com.gardavan.engagements.rx.BaseObserver

/**
 * Wallet balance and entries (tid WalletBalance). Page 1 replaces the list, later pages append;
 * a page shorter than pageSize is the last one.
 */
class WalletBalanceSubscriber(private val presenter: WithdrawalPresenter, view: IView) :
    BaseObserver<WalletBalanceBean>(view) {

    override fun onNext(bean: WalletBalanceBean) {
        if (presenter.pageIndex == 1) {
            presenter.view!!.showBalance(bean)
        } else {
            presenter.view!!.showBalanceDetail(bean)
        }
        if ((bean.data?.walletData?.size ?: 0) < presenter.pageSize) {
            presenter.view!!.setWithdrawEnabled(false)
        }
        presenter.view!!.finishRequest()
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        if (presenter.pageIndex > 1) presenter.pageIndex--
        presenter.view?.finishRequest()
    }
}
