package com.gardavan.engagements.presenter

import com.gardavan.engagements.app.App
import com.gardavan.engagements.base.view.MemberView
import com.gardavan.engagements.model.bean.DiscountMemberCoreBean
import com.gardavan.engagements.rx.BaseObserver

/**
 * Stores the discount plans (tid DiscountMemberCore); the main screen's discount panel reads them
 * from the preferences.
 */
class DiscountMemberObserver(private val presenter: PayOrderPresenter, view: MemberView) :
    BaseObserver<DiscountMemberCoreBean>(view) {

    override fun onNext(bean: DiscountMemberCoreBean) {
        App.appComponent!!.dataManager.saveDiscountMemberCore(bean)
    }
}
