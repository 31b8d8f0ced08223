/*
 * Loads one set of daily figures. loadDailyData shows loading, sends the logged-in dsuid through
 * dataManager.insideDailyData, and passes the reply to InsideDailyDataObserver.
 */
package com.gardavan.engagements.presenter

import com.gardavan.engagements.base.BasePresenter
import com.gardavan.engagements.base.view.DailyDataPresenter
import com.gardavan.engagements.base.view.DailyDataView
import com.gardavan.engagements.model.DataManager
import com.gardavan.engagements.model.bean.RequestData
import com.gardavan.engagements.rx.RxUtils

/**
 * 内部数据 (tid insideDailyData): today's and yesterday's figures, for whitelisted users.
 */
class InsideDataPresenter(private val dataManager: DataManager) : BasePresenter<DailyDataView>(), DailyDataPresenter {

    /**
     * Needs an attached view; if it runs after detach, view!! throws.
     */
    fun loadDailyData() {
        view!!.showLoading(false)
        val data = RequestData()
        data.dsuid = dataManager.loginInfo.data.dsuid
        // responseTransformer runs before the observer sees the reply.
        addSubscription(
            dataManager.insideDailyData(data)
                .compose(RxUtils.ioMainTransformer())
                .compose(RxUtils.responseTransformer())
                .subscribeWith(InsideDailyDataObserver(this, view!!))
        )
    }
}
