/*
 * Loads the logged-in user's coupons. loadCoupons shows the loading state, builds a RequestData
 * carrying the session dsuid, and hands the reply to CouponSubscriber through addSubscription.
 */
package com.gardavan.engagements.presenter

import com.gardavan.engagements.base.BasePresenter
import com.gardavan.engagements.base.view.CouponListPresenter
import com.gardavan.engagements.base.view.CouponListView
import com.gardavan.engagements.model.DataManager
import com.gardavan.engagements.model.bean.RequestData
import com.gardavan.engagements.rx.RxUtils

/**
 * 抵扣券: the user's coupons (couponData).
 */
class CouponPresenter(private val dataManager: DataManager) : BasePresenter<CouponListView>(), CouponListPresenter {

    fun loadCoupons() {
        // Needs an attached view, because view!! throws before any request is made if none is
        // attached.
        view!!.showLoading(false)
        val data = RequestData()
        data.dsuid = dataManager.loginInfo.data.dsuid
        addSubscription(dataManager.couponData(data)
            .compose(RxUtils.ioMainTransformer())
            .compose(RxUtils.responseTransformer())
            .subscribeWith(CouponSubscriber(this, view!!)))
    }
}
