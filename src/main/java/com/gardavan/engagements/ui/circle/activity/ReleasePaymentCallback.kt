package com.gardavan.engagements.ui.circle.activity

import com.gardavan.engagements.utils.pay.PopupHelper
import com.hjq.toast.ToastUtils

/**
 * Stores the payment outcome on the release screen's presenter.
 */
class ReleasePaymentCallback(private val activity: ReleaseAppointmentActivity): PopupHelper.PayCallback {
    override fun onPaySuccess(orderNum: String) {
        // State 1 and the order number are stored before the loading view closes.
        activity.presenter.setPayState(1L)
        activity.presenter.setOrderNum(orderNum)
        activity.closeLoading()
    }

    override fun onPayFailed() {
        ToastUtils.show("支付失败")
        activity.closeLoading()
    }

    override fun onPayCancel() {}
}
