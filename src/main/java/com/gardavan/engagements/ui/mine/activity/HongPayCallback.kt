package com.gardavan.engagements.ui.mine.activity

import com.gardavan.engagements.utils.ToastUtils2
import com.gardavan.engagements.utils.pay.PopupHelper

/**
 * Alipay outcome of a red-envelope photo payment: a paid order is checked with the server before
 * the photo unlocks.
 */
class HongPayCallback(private val activity: MediaPreviewActivity) : PopupHelper.PayCallback {

    override fun onPaySuccess(orderNum: String) {
        activity.mPresenter.timeout = 1
        activity.mPresenter.checkPay(orderNum)
    }

    override fun onPayFailed() {
        ToastUtils2.show("支付失败")
    }

    override fun onPayCancel() {
    }
}
