package com.gardavan.engagements.ui.chat.activity

import com.gardavan.engagements.app.App
import com.gardavan.engagements.model.bean.RequestData
import com.gardavan.engagements.utils.WithdrawCallback
import com.gardavan.engagements.utils.pay.PopupHelper
import com.gardavan.engagements.wxapi.WxPayActivity
import com.google.gson.Gson

/**
 * 购买礼物: pays for the gift on offer (type "7") to the chat's target.
 */
internal class PayMoneyListener(
        private val activity: ConversationActivity
) : WithdrawCallback {

    override fun onConfirm(payMoney: String, payType: String) {
        val data = RequestData()
        data.dsuid = App.dsuid2
        data.type = "7"
        data.tdsuid = ConversationActivity.targetId
        data.giftdata = Gson().toJson(activity.giftList[activity.giftIndex])
        data.paymentmoney = payMoney
        // Only "ali" and "wx" are handled; any other payType builds the request and sends nothing.
        when (payType) {
            "ali" -> {
                data.paytype = "ali"
                activity.webView?.loadUrl(PopupHelper.buildPayUrl(data))
            }
            "wx" -> {
                data.paytype = "wx"
                WxPayActivity.start(activity, "7", activity.getPayForm(), data)
            }
        }
    }
}
