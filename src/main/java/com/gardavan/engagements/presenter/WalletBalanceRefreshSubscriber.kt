package com.gardavan.engagements.presenter

import com.gardavan.engagements.base.IView
import com.gardavan.engagements.model.event.WalletBalanceRefreshEvent
import com.gardavan.engagements.rx.BaseObserver

/**
 * The wallet changed somewhere else: its balance is loaded again.
 */
class WalletBalanceRefreshSubscriber(private val presenter: HelloDataPresenter, view: IView) : BaseObserver<WalletBalanceRefreshEvent>(view) {
    override fun onNext(event: WalletBalanceRefreshEvent) {
        presenter.loadWalletBalance()
    }
}
