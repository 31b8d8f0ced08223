/*
 * Receives the outcome reported by the pay web view. Success sets the presenter's timeout to 1 and
 * checks the order for the current type. Failure shows a toast. Both close the loading indicator,
 * while cancel leaves it open.
 */
package com.gardavan.engagements.ui.chat.activity

import com.gardavan.engagements.utils.pay.PopupHelper
import com.hjq.toast.ToastUtils

/**
 * 支付结果回调
 */
class PayResultCallback(
        private val activity: SinglePictureSeeActivity
) : PopupHelper.PayCallback {

    override fun onPaySuccess(orderNum: String) {
        SinglePictureSeeActivity.getPresenter(activity).timeout = 1L
        SinglePictureSeeActivity.getPresenter(activity)
                .checkPayment(SinglePictureSeeActivity.getType(activity), orderNum)
        activity.closeLoading()
    }

    override fun onPayFailed() {
        ToastUtils.show("支付失败")
        activity.closeLoading()
    }

    override fun onPayCancel() {}
}
