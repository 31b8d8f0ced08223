/*
 * Builds a type "9" order from App.dsuid2 to uid with the confirmed amount and app channel, then
 * starts Alipay or WeChat payment depending on the chosen method.
 */
package com.gardavan.engagements.ui.circle.activity

import com.gardavan.engagements.app.App
import com.gardavan.engagements.model.bean.RequestData
import com.gardavan.engagements.utils.AppModeUtils
import com.gardavan.engagements.utils.WithdrawCallback
import com.gardavan.engagements.utils.pay.PopupHelper
import com.gardavan.engagements.wxapi.WxPayActivity

/**
 * Pays (type "9") to talk to uid: Alipay in the page's hidden WebView, WeChat through
 * WxPayActivity.
 */
internal class PayClickListener(private val activity: CircleProgramActivity, private val uid: String) : WithdrawCallback {
    override fun onConfirm(amount: String, selected: String) {
        val data = RequestData()
        data.dsuid = App.dsuid2
        data.tdsuid = uid
        data.type = "9"
        data.paymentmoney = amount
        data.channel = AppModeUtils.getChannel(activity)
        // Any selection other than "ali" is paid through WeChat.
        if (selected == "ali") {
            data.paytype = "ali"
            // The pay page loads only if the activity's webView is not null.
            activity.webView?.loadUrl(PopupHelper.buildPayUrl(data))
        } else {
            data.paytype = "wx"
            // The order type and getPayForm are passed along with the request data.
            WxPayActivity.start(activity, "9", activity.getPayForm(), data)
        }
    }
}
