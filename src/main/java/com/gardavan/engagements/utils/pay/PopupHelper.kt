package com.gardavan.engagements.utils.pay

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import com.gardavan.engagements.app.App
import com.gardavan.engagements.app.AppConfig
import com.gardavan.engagements.model.bean.RequestData
import com.gardavan.engagements.model.bean.RequestInfo
import com.gardavan.engagements.utils.DesUtils
import com.google.gson.Gson
import java.net.URLEncoder

/**
 * 支付宝H5支付: a hidden WebView opens the server's pay page for an order, and when that page moves
 * on to the Alipay cashier the Alipay SDK takes over. The outcome comes back through PayCallback
 * on the main thread.
 */
object PopupHelper {

    /**
     * tid of the order request the pay page receives; data.paytype is "ali".
     */
    private const val PAY_TID = "PrePay"

    /**
     * The pay page for this order: getApi.php with the request in its usual encrypted info field,
     * as a GET so the WebView can open it.
     */
    fun buildPayUrl(data: RequestData): String {
        val info = RequestInfo()
        info.tid = PAY_TID
        info.ftoken = App.ftoken2
        info.data = data
        val encrypted = DesUtils.encrypt(Gson().toJson(info), DesUtils.KEY)
        return AppConfig.config.baseUrl + "getApi.php?info=" + URLEncoder.encode(encrypted, "UTF-8")
    }

    /**
     * Adds a hidden WebView to parent; the caller loads buildPayUrl into it to start a payment and
     * can reuse it for later ones.
     */
    @SuppressLint("SetJavaScriptEnabled")
    fun createWebView(activity: Activity, parent: ViewGroup, callback: PayCallback): WebView {
        val webView = WebView(activity)
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.webViewClient = AliPayWebViewClient(activity, callback)
        webView.visibility = View.GONE
        parent.addView(webView)
        return webView
    }

    /**
     * Outcome of one Alipay payment. orderNum is the out_trade_no Alipay returns.
     */
    interface PayCallback {
        fun onPaySuccess(orderNum: String)

        fun onPayFailed()

        fun onPayCancel()
    }
}
