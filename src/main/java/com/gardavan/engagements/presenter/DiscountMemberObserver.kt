package com.gardavan.engagements.presenter

import com.gardavan.engagements.app.App
import com.gardavan.engagements.base.view.MemberView
import com.gardavan.engagements.model.bean.DiscountMemberCoreBean
import com.gardavan.engagements.model.event.FloatingViewShowEvent
import com.gardavan.engagements.rx.BaseObserver
import com.gardavan.engagements.rx.RxBus

/**
 * Stores the discount plans (tid DiscountMemberCore) and starts the main screen's discount offer,
 * whose panel reads them from the preferences.
 */
class DiscountMemberObserver(private val presenter: PayOrderPresenter, view: MemberView) :
    BaseObserver<DiscountMemberCoreBean>(view) {

    override fun onNext(bean: DiscountMemberCoreBean) {
        App.appComponent!!.dataManager.saveDiscountMemberCore(bean)
        RxBus.instance.post(FloatingViewShowEvent())
    }
}
