/*
 * Handles the WebView payment outcome. Success sets the presenter's timeout to 1 and checks the
 * order. Failure shows a toast. Both close loading, and cancel does nothing.
 */
package com.gardavan.engagements.ui.mine.activity

import com.gardavan.engagements.utils.pay.PopupHelper
import com.hjq.toast.ToastUtils

class PayResultCallback internal constructor(private val owner: PayButtonClickListener) : PopupHelper.PayCallback {

    override fun onPaySuccess(orderNum: String) {
        owner.activity.mPresenter.timeout = 1
        owner.activity.mPresenter.checkOrder(orderNum)
        owner.activity.closeLoading()
    }

    override fun onPayFailed() {
        ToastUtils.show("支付失败")
        owner.activity.closeLoading()
    }

    override fun onPayCancel() {
    }
}
