package com.gardavan.engagements.presenter

import com.gardavan.engagements.base.IView
import com.gardavan.engagements.model.bean.ExtensionOutBean
import com.gardavan.engagements.rx.BaseObserver
import com.gardavan.engagements.utils.ToastUtils2

/**
 * Referral earnings withdrawal (tid ExtensionWithdrawal). On success the totals are loaded again,
 * so the unclaimed amount shows what is left.
 */
class ExtensionWithdrawSubscriber(private val presenter: ExtensionPresenter, view: IView) :
    BaseObserver<ExtensionOutBean>(view) {

    override fun onNext(bean: ExtensionOutBean) {
        ToastUtils2.show("提现成功")
        presenter.refresh()
    }
}
