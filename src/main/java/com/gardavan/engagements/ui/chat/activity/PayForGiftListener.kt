package com.gardavan.engagements.ui.chat.activity

import com.gardavan.engagements.app.App
import com.gardavan.engagements.model.bean.RequestData
import com.gardavan.engagements.utils.WithdrawCallback
import com.gardavan.engagements.utils.pay.PopupHelper
import com.gardavan.engagements.wxapi.WxPayActivity

/**
 * 付费查看社交账号: pays for the target's contact details (type "6").
 */
internal class PayForGiftListener(
        private val activity: ConversationActivity
) : WithdrawCallback {

    override fun onConfirm(payMoney: String, payType: String) {
        // showGiftUrl reads this after the payment; "6" reloads the user and shows the contact.
        activity.payType = "6"
        val data = RequestData()
        data.dsuid = App.dsuid2
        data.type = "6"
        data.tdsuid = ConversationActivity.targetId
        data.paymentmoney = payMoney
        // Only "ali" and "wx" are handled; any other payType builds the request and sends nothing.
        when (payType) {
            "ali" -> {
                data.paytype = "ali"
                activity.webView?.loadUrl(PopupHelper.buildPayUrl(data))
            }
            "wx" -> {
                data.paytype = "wx"
                WxPayActivity.start(activity, "6", activity.getPayForm(), data)
            }
        }
    }
}
