/*
 * Drives the wallet screen: paged balance loading, personal info, binding a withdrawal account and
 * cash withdrawal. Every request uses App.dsuid2 as the user id, and each result goes to its own
 * observer registered with addSubscription. Paging state is kept in pageIndex and pageSize.
 * refresh resets to page 1 and re-enables withdrawing, unsubscribe advances one page, and both
 * then call loadWalletBalance.
 */
package com.gardavan.engagements.presenter

import com.gardavan.engagements.app.App
import com.gardavan.engagements.base.BasePresenter
import com.gardavan.engagements.base.view.WalletPresenter
import com.gardavan.engagements.base.view.WalletView
import com.gardavan.engagements.model.DataManager
import com.gardavan.engagements.model.bean.RequestData
import com.gardavan.engagements.rx.RxUtils

/**
[presenter]
类:WithdrawalPresenter
 */
class WithdrawalPresenter(private val dataManager: DataManager) :
    BasePresenter<WalletView>(),
    WalletPresenter {



    fun unsubscribe() {

        // The increment comes before the load so the request carries the next page; for example,
        // page 1 becomes 2.
        pageIndex++
        loadWalletBalance()
    }

    fun refresh() {

        pageIndex = 1
        view!!.setWithdrawEnabled(true)
        loadWalletBalance()
    }

    /**
    函数:loadPersonalInfo
     */
    fun loadPersonalInfo() {

        view!!.showLoading(false)
        var request = RequestData()
        request.dsuid = App.dsuid2
        var flowable = dataManager.fetchPersonalInfo(request)
            .compose(RxUtils.ioMainTransformer())
            .compose(RxUtils.responseTransformer())
        var subscriber = PersonalInfoObserver2(this, view!!)
        flowable.subscribe(subscriber)
        addSubscription(subscriber)
    }

    /**
    函数:loadWalletBalance
     */
    fun loadWalletBalance() {

        var request = RequestData()
        request.dsuid = App.dsuid2
        // Sends whatever pageIndex holds at call time. Unlike the other requests, this one shows
        // no loading indicator.
        request.page = pageIndex
        request.pageSize = pageSize
        var flowable = dataManager.walletBalance(request)
            .compose(RxUtils.ioMainTransformer())
            .compose(RxUtils.responseTransformer())
        var subscriber = WalletBalanceSubscriber(this, view!!)
        flowable.subscribe(subscriber)
        addSubscription(subscriber)
    }

    /**
    函数:bindZfbAccount
     */
    fun bindZfbAccount(zfbName: String, zfbNum: String) {

        view!!.showLoading(false)
        var request = RequestData()
        request.dsuid = App.dsuid2
        request.zfbname = zfbName
        request.zfbnumber = zfbNum
        var flowable = dataManager.ZfbBinding(request)
            .compose(RxUtils.ioMainTransformer())
            .compose(RxUtils.responseTransformer())
        var subscriber = ZfbBindingSubscriber(this, view!!)
        flowable.subscribe(subscriber)
        addSubscription(subscriber)
    }

    /**
    函数:withdrawCash
     */
    fun withdrawCash(cwmoney: String) {

        view!!.showLoading(false)
        var request = RequestData()
        request.dsuid = App.dsuid2
        // cwmoney is sent as the given string and is not parsed here. On success,
        // WithdrawSubscriber reloads the balance.
        request.cwmoney = cwmoney
        var flowable = dataManager.ZfbCashWithdrawal(request)
            .compose(RxUtils.ioMainTransformer())
            .compose(RxUtils.responseTransformer())
        var subscriber = WithdrawSubscriber(this, view!!)
        flowable.subscribe(subscriber)
        addSubscription(subscriber)
    }
}
