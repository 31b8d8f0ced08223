package com.gardavan.engagements.ui.main.activity

import com.gardavan.engagements.utils.pay.PopupHelper
import com.hjq.toast.ToastUtils

class MainPaymentCallback(private val activity: MainActivity) : PopupHelper.PayCallback {
    /**
     * The query counter is reset to 1 before querying, so every successful payment starts a fresh
     * order check.
     */
    override fun onPaymentSuccess(outTradeNo: String) {
        MainActivity.getPresenter(activity).setQueryCount(1L)
        MainActivity.getPresenter(activity).queryOrder(MainActivity.getPayType(activity), outTradeNo)
        activity.closeLoading()
    }

    /**
     * Cancel does nothing here.
     */
    override fun onPaymentCancel() {
    }

    override fun onPaymentFailed() {
        ToastUtils.show("支付失败")
        activity.closeLoading()
    }
}
