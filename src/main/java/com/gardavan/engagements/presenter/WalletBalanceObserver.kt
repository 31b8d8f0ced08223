package com.gardavan.engagements.presenter

import com.gardavan.engagements.base.IView
import com.gardavan.engagements.model.bean.WalletBalanceBean
import com.gardavan.engagements.rx.BaseObserver

/**
 * Keeps the wallet balance for the screens that show it.
 */
class WalletBalanceObserver(private val presenter: HelloDataPresenter, view: IView) : BaseObserver<WalletBalanceBean>(view) {
    override fun onNext(bean: WalletBalanceBean) {
        presenter.dataManager.saveWalletBalance(bean.data?.moneyData?.money ?: "")
    }
}
