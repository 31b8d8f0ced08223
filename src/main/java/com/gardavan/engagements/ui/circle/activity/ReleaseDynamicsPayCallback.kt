/*
 * Reacts to payment outcomes. On success it sets the presenter's timeout and asks it to check the
 * order; on failure it shows a toast. Both of these close the loading indicator, while cancel does
 * nothing.
 */
package com.gardavan.engagements.ui.circle.activity

import com.gardavan.engagements.utils.pay.PopupHelper
import com.hjq.toast.ToastUtils

class ReleaseDynamicsPayCallback(private val activity: ReleaseDynamicsActivity) : PopupHelper.PayCallback {

    override fun onPaySuccess(orderNum: String) {
        // The timeout is set before checkPayOrder so the check runs with this value.
        activity.mPresenter.timeout = 1L
        activity.mPresenter.checkPayOrder(orderNum)
        activity.closeLoading()
    }

    override fun onPayFailed() {
        ToastUtils.show("支付失败")
        activity.closeLoading()
    }

    override fun onPayCancel() { }
}
