package com.gardavan.engagements.ui.chat.activity

import com.gardavan.engagements.utils.ToastUtils2
import com.gardavan.engagements.utils.pay.PopupHelper

/**
 * 支付宝支付结果: a reported order is checked with the server before anything is unlocked.
 */
internal class WebViewListener(
        private val activity: ConversationActivity
) : PopupHelper.PayCallback {

    override fun onPaySuccess(orderNum: String) {
        ConversationActivity.getPresenter(activity).timeout = 1
        ConversationActivity.getPresenter(activity).verifyPayment(activity.payType, orderNum)
        activity.closeLoading()
    }

    override fun onPayFailed() {
        ToastUtils2.show("支付失败")
        activity.closeLoading()
    }

    /**
     * Cancel leaves the screen as it is.
     */
    override fun onPayCancel() {}
}
