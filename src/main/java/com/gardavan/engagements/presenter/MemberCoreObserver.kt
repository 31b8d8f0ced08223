/*
 * Passes the data of each member-plan reply straight to the payment view.
 */
package com.gardavan.engagements.presenter

import com.gardavan.engagements.base.view.MemberView
import com.gardavan.engagements.model.bean.MemberCoreBean
import com.gardavan.engagements.rx.BaseObserver

/**
 * Hands the member plans (tid MemberCore) to the view.
 */
class MemberCoreObserver(private val presenter: PayOrderPresenter, view: MemberView) :
    BaseObserver<MemberCoreBean>(view) {

    override fun onNext(bean: MemberCoreBean) {
        // While no view is attached, the plans are dropped without any message.
        presenter.view?.showMemberCore(bean.data)
    }
}
