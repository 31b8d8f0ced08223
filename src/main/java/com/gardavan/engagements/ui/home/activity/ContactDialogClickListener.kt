package com.gardavan.engagements.ui.home.activity

import android.app.Activity
import android.webkit.WebView
import com.gardavan.engagements.app.App
import com.gardavan.engagements.model.bean.RequestData
import com.gardavan.engagements.utils.AppModeUtils
import com.gardavan.engagements.utils.WithdrawCallback
import com.gardavan.engagements.utils.pay.PopupHelper
import com.gardavan.engagements.wxapi.WxPayActivity

/**
 * Pays once (order type "6") for tdsuid's social account. Alipay runs in the page's hidden
 * WebView, WeChat through WxPayActivity; the page that started it hears of a paid order (the
 * profile as showPhone("6"), the circle screens as payResult(uid, "6")).
 */
internal class ContactDialogClickListener(private val activity: Activity, private val webView: WebView?,
                                          private val payForm: String, private val tdsuid: String) : WithdrawCallback {
    override fun onConfirm(amount: String, selected: String) {
        val data = RequestData()
        data.dsuid = App.dsuid2
        data.tdsuid = tdsuid
        data.type = "6"
        data.paymentmoney = amount
        data.channel = AppModeUtils.getChannel(activity)
        when (selected) {
            "ali" -> {
                data.paytype = "ali"
                webView?.loadUrl(PopupHelper.buildPayUrl(data))
            }
            else -> {
                data.paytype = "wx"
                WxPayActivity.start(activity, "6", payForm, data)
            }
        }
    }
}
