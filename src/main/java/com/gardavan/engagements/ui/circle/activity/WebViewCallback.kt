package com.gardavan.engagements.ui.circle.activity

import com.gardavan.engagements.utils.ToastUtils2
import com.gardavan.engagements.utils.pay.PopupHelper

/**
 * Alipay result of the red-packet order: a paid order is checked and then published.
 */
internal class WebViewCallback(private val activity: ReleaseRedActivity) : PopupHelper.PayCallback {
    override fun onPaySuccess(orderNum: String) {
        activity.mPresenter.timeout = 1L
        activity.mPresenter.checkPay(orderNum)
        activity.closeLoading()
    }

    override fun onPayFailed() {
        ToastUtils2.show("支付失败")
        activity.closeLoading()
    }

    override fun onPayCancel() {
    }
}
