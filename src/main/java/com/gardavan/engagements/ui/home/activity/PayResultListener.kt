/*
 * Receives the payment result for a gift order. Success sets the presenter's timeout to 1 and
 * passes it orderNum. Failure shows a toast. Both close the loading indicator, and cancel does
 * nothing.
 */
package com.gardavan.engagements.ui.home.activity

import com.gardavan.engagements.utils.pay.PopupHelper
import com.hjq.toast.ToastUtils

class PayResultListener(private val owner: GiftPayListener) : PopupHelper.PayCallback {

    override fun onPaySuccess(orderNum: String) {
        owner.owner.activity.giftPresenter.timeout = 1
        owner.owner.activity.giftPresenter.setOrderNum(orderNum)

        owner.owner.activity.closeLoading()
    }

    override fun onPayFailed() {
        ToastUtils.show("支付失败")
        owner.owner.activity.closeLoading()
    }

    override fun onPayCancel() {
    }
}
