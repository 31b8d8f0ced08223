/*
 * Fetches red-packet details. loadRedPackageDetails shows the loading state, then sends the
 * viewer's dsuid along with the given pdsuid and rsid. The reply goes to RedPackageDetailsObserver
 * through addSubscription.
 */
package com.gardavan.engagements.presenter

import com.gardavan.engagements.base.BasePresenter
import com.gardavan.engagements.base.view.KeywordView
import com.gardavan.engagements.model.DataManager
import com.gardavan.engagements.model.bean.RequestData
import com.gardavan.engagements.rx.RxUtils

/**
 * 红包详情: who received one red-packet post and how much (redEnvelopesDetails).
 */
class DataManagerClientQ(private val dataManager: DataManager) : BasePresenter<KeywordView>() {

    /**
     * Needs an attached view. Both ids are passed exactly as given, so empty values reach the
     * server as sent.
     */
    fun loadRedPackageDetails(pdsuid: String, rsid: String) {
        view!!.showLoading(false)
        val data = RequestData()
        data.dsuid = dataManager.loginInfo.data.dsuid
        data.pdsuid = pdsuid
        data.rsid = rsid
        addSubscription(
            dataManager.redEnvelopesDetails(data)
                .compose(RxUtils.ioMainTransformer())
                .compose(RxUtils.responseTransformer())
                .subscribeWith(RedPackageDetailsObserver(this, view!!))
        )
    }
}
