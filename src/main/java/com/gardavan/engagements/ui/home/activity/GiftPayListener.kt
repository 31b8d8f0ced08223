package com.gardavan.engagements.ui.home.activity

import android.widget.RelativeLayout
import com.gardavan.engagements.R
import com.gardavan.engagements.app.App
import com.gardavan.engagements.model.bean.RequestData
import com.gardavan.engagements.utils.AppModeUtils
import com.gardavan.engagements.utils.WithdrawCallback
import com.gardavan.engagements.utils.pay.PopupHelper
import com.gardavan.engagements.wxapi.WxPayActivity
import com.google.gson.Gson

/**
 * Pays for the chosen gifts (order type "7", giftdata = the chosen rows with their counts). Alipay
 * runs in a hidden WebView whose result reaches PayResultListener; WeChat goes through
 * WxPayActivity, whose result the presenter picks up by payForm.
 */
class GiftPayListener(val owner: SureClickListener) : WithdrawCallback {
    override fun onConfirm(amount: String, selected: String) {
        val activity = owner.activity
        val data = RequestData()
        data.dsuid = App.dsuid2
        data.tdsuid = activity.coverUid
        data.type = "7"
        data.giftdata = Gson().toJson(activity.chosenGifts)
        data.paymentmoney = amount
        data.channel = AppModeUtils.getChannel(activity)
        if (selected == "ali") {
            data.paytype = "ali"
            if (activity.webView == null) {
                activity.webView = PopupHelper.createWebView(activity, activity.findViewById<RelativeLayout>(R.id.view_main), PayResultListener(this))
            }
            activity.webView?.loadUrl(PopupHelper.buildPayUrl(data))
        } else {
            data.paytype = "wx"
            WxPayActivity.start(activity, "7", activity.getPayForm(), data)
        }
    }
}
