package com.gardavan.engagements.ui.circle.activity

import com.gardavan.engagements.utils.ToastUtils2
import com.gardavan.engagements.utils.pay.PopupHelper

/**
 * Alipay result of a payment started from the program feed: the order is checked, and a paid one
 * comes back as payResult.
 */
internal class CirclePaymentCallback(private val activity: CircleProgramActivity) : PopupHelper.PayCallback {
    override fun onPaySuccess(orderNum: String) {
        activity.mPresenter.timeout = 1
        activity.mPresenter.checkPay(activity.payTargetUid, activity.payType, orderNum)
        activity.closeLoading()
    }

    override fun onPayFailed() {
        ToastUtils2.show("支付失败")
        activity.closeLoading()
    }

    override fun onPayCancel() {
    }
}
