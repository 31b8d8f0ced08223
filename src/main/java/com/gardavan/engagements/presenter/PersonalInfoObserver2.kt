/*
 * Gives the userInfo of the returned PersonalInfoBean to WalletView.showWalletUser. The view must
 * be attached, and data and userInfo must both be present.
 */
package com.gardavan.engagements.presenter

import com.gardavan.engagements.base.IView
import com.gardavan.engagements.base.view.WalletView
import com.gardavan.engagements.model.bean.PersonalInfoBean
import com.gardavan.engagements.rx.BaseObserver

/**
 * 获取钱包信息
 */
class PersonalInfoObserver2(private val presenter: WithdrawalPresenter, view: IView) : BaseObserver<PersonalInfoBean>(view) {
    override fun onNext(personalInfoBean: PersonalInfoBean) {
        ( presenter.view!! as WalletView).showWalletUser(personalInfoBean.data?.userInfo!!)
    }

}
