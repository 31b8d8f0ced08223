package com.gardavan.engagements.ui.main.fragment

import com.gardavan.engagements.utils.ToastUtils2
import com.gardavan.engagements.utils.pay.PopupHelper

/**
 * Alipay page result: a finished payment is checked with the server for the paid user.
 */
internal class AliPayCallback(private val fragment: MainTwoFragment) : PopupHelper.PayCallback {
    override fun onPaySuccess(orderNum: String) {
        fragment.mPresenter.timeout = 1L
        fragment.mPresenter.checkPay(fragment.payTdsuid, fragment.payType, orderNum)
    }

    override fun onPayFailed() {
        ToastUtils2.show("支付失败")
    }

    override fun onPayCancel() {
    }
}
