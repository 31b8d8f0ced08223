package com.gardavan.engagements.ui.home.activity

import com.gardavan.engagements.app.App
import com.gardavan.engagements.model.bean.RequestData
import com.gardavan.engagements.utils.AppModeUtils
import com.gardavan.engagements.utils.WithdrawCallback
import com.gardavan.engagements.utils.pay.PopupHelper
import com.gardavan.engagements.wxapi.WxPayActivity

/**
 * Pays once (order type "6") for this profile's social account. Alipay runs in the page's hidden
 * WebView, WeChat through WxPayActivity; the result comes back as showPhone("6").
 */
internal class ContactDialogClickListener(private val activity: PersonalInfoActivity) : WithdrawCallback {
    override fun onConfirm(amount: String, selected: String) {
        val data = RequestData()
        data.dsuid = App.dsuid2
        data.tdsuid = activity.coverUid
        data.type = "6"
        data.paymentmoney = amount
        data.channel = AppModeUtils.getChannel(activity)
        when (selected) {
            "ali" -> {
                data.paytype = "ali"
                activity.webView?.loadUrl(PopupHelper.buildPayUrl(data))
            }
            else -> {
                data.paytype = "wx"
                WxPayActivity.start(activity, "6", activity.getPayForm(), data)
            }
        }
    }
}
