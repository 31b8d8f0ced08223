package com.gardavan.engagements.ui.circle.activity

import com.gardavan.engagements.utils.ToastUtils2
import com.gardavan.engagements.utils.pay.PopupHelper

/**
 * Alipay result of a payment made on the detail page: a paid order for beUid is checked
 * and comes back as payResult("6").
 */
internal class PopupCallback(private val activity: RegistrationCheckActivity) : PopupHelper.PayCallback {
    override fun onPaySuccess(orderNum: String) {
        activity.mPresenter.timeout = 1L
        activity.mPresenter.checkPay(activity.beUid, "6", orderNum)
        activity.closeLoading()
    }

    override fun onPayFailed() {
        ToastUtils2.show("支付失败")
        activity.closeLoading()
    }

    override fun onPayCancel() {
    }
}
