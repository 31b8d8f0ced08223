/*
 * Routes payment results to MainActivity: success starts a result check, failure shows a toast,
 * and cancel does nothing.
 */
package com.gardavan.engagements.ui.main.activity

import com.gardavan.engagements.utils.pay.PopupHelper
import com.hjq.toast.ToastUtils

class MainPaymentCallback(private val activity: MainActivity) : PopupHelper.PayCallback {
    override fun onPaySuccess(outTradeNo: String) {
        // The timeout is set to 1 before checkPayResult is called with the activity's payType and
        // the trade number.
        activity.presenterOf().timeout = 1L
        activity.presenterOf().checkPayResult(activity.payType, outTradeNo)
        activity.closeLoading()
    }

    override fun onPayCancel() {
    }

    override fun onPayFailed() {
        ToastUtils.show("支付失败")
        activity.closeLoading()
    }
}
