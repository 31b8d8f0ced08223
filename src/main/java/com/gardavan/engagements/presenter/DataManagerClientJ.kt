package com.gardavan.engagements.presenter

import com.gardavan.engagements.base.BasePresenter
import com.gardavan.engagements.base.view.RefreshPresenter
import com.gardavan.engagements.base.view.RefreshView
import com.gardavan.engagements.model.DataManager
import com.gardavan.engagements.model.bean.RequestData
import com.gardavan.engagements.rx.RxUtils

/**
 * 编辑资料: sends the edited profile (tid UpdatePersonalData) for the logged-in dsuid. The view
 * hears back through showRefresh only when the server accepts it.
 */
class DataManagerClientJ(private val dataManager: DataManager) : BasePresenter<RefreshView>(), RefreshPresenter {

    fun submitInfo(data: RequestData) {
        view!!.showLoading(false)
        data.dsuid = dataManager.loginInfo.data.dsuid
        addSubscription(
            dataManager.editPersonalInfo(data)
                .compose(RxUtils.ioMainTransformer())
                .compose(RxUtils.responseTransformer())
                .subscribeWith(InfoEditObserver(this, view!!))
        )
    }
}
