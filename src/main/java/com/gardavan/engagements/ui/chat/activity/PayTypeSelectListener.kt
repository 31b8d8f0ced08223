/*
 * Turns the amount and pay type chosen in the pay dialog into a RequestData and starts the
 * matching payment flow for one picture message.
 */
package com.gardavan.engagements.ui.chat.activity

import com.gardavan.engagements.app.App
import com.gardavan.engagements.model.bean.RequestData
import com.gardavan.engagements.utils.WithdrawCallback
import com.gardavan.engagements.utils.pay.PopupHelper
import com.gardavan.engagements.wxapi.WxPayActivity
import com.hjq.toast.ToastUtils

/**
 * 付费
 */
class PayTypeSelectListener(
        private val activity: SinglePictureSeeActivity,
        private val messageUid: String
) : WithdrawCallback {

    override fun onConfirm(payMoney: String, payType: String) {
        // While the presenter's enabled flag is set, a new payment is refused with a toast, so a
        // second order is not started during the first.
        if (SinglePictureSeeActivity.getPresenter(activity).enabled) {
            ToastUtils.show("正在处理上一次支付，请稍等")
            return
        }
        val data = RequestData()
        data.dsuid = App.dsuid2
        data.paytype = payType
        data.type = SinglePictureSeeActivity.getType(activity)
        data.tdsuid = ConversationActivity.targetId
        data.messgeUid = messageUid
        data.paymentmoney = payMoney
        // Only "ali" and "wx" start a payment; any other type builds the request and drops it. Ali
        // loads the built URL in the page's web view, whose PayResultCallback reports back, and
        // nothing loads if the web view is null. Wx hands the request and the page's getPayForm
        // name to WxPayActivity.
        when (payType) {
            "ali" -> {
                SinglePictureSeeActivity.getWebView(activity)?.loadUrl(PopupHelper.buildPayUrl(data))
            }
            "wx" -> {
                WxPayActivity.start(activity, SinglePictureSeeActivity.getType(activity), activity.getPayForm(), data)
            }
        }
    }
}
