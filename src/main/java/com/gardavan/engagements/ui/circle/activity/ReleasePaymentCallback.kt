package com.gardavan.engagements.ui.circle.activity

import com.gardavan.engagements.utils.pay.PopupHelper
import com.hjq.toast.ToastUtils

/**
 * Stores the payment outcome on the release screen's presenter.
 */
class ReleasePaymentCallback(private val activity: ReleaseAppointmentActivity): PopupHelper.PayCallback {
    override fun onPaySuccess(orderNum: String) {
        // The check count restarts at 1 and the order is checked before the loading view closes.
        activity.mPresenter.timeout = 1L
        activity.mPresenter.checkPay(orderNum)
        activity.closeLoading()
    }

    override fun onPayFailed() {
        ToastUtils.show("支付失败")
        activity.closeLoading()
    }

    override fun onPayCancel() {}
}
