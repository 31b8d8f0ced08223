/*
 * After a successful withdrawal, shows a success toast and reloads the wallet balance using the
 * presenter's current page settings.
 */
package com.gardavan.engagements.presenter

import com.gardavan.engagements.base.IView
import com.gardavan.engagements.model.bean.ZfbCashWithdrawalBean
import com.gardavan.engagements.rx.BaseObserver
import com.hjq.toast.ToastUtils

class WithdrawSubscriber(private val presenter: WithdrawalPresenter, view: IView) :
    BaseObserver<ZfbCashWithdrawalBean>(view) {

    override fun onNext(t: ZfbCashWithdrawalBean) {
        ToastUtils.show("提现成功")
        presenter.loadWalletBalance()
    }
}
