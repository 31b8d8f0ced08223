package com.gardavan.engagements.ui.home.activity

import com.gardavan.engagements.utils.ToastUtils2
import com.gardavan.engagements.utils.pay.PopupHelper

/**
 * Alipay result of the contact payment: the order is checked (OutTradeNoSele), which ends in
 * showPhone("6").
 */
internal class PopupHelperCallback(private val activity: PersonalInfoActivity) : PopupHelper.PayCallback {
    override fun onPaySuccess(orderNum: String) {
        activity.mPresenter.timeout = 1
        activity.mPresenter.checkPay("6", orderNum)
        activity.closeLoading()
    }

    override fun onPayFailed() {
        ToastUtils2.show("支付失败")
        activity.closeLoading()
    }

    override fun onPayCancel() {
    }
}
