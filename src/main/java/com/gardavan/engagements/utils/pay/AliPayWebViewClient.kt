package com.gardavan.engagements.utils.pay

import android.app.Activity
import android.webkit.WebView
import android.webkit.WebViewClient
import com.alipay.sdk.app.PayTask

/**
 * Hands every page the pay WebView moves to over to the Alipay SDK first; pages that are not the
 * Alipay cashier load in the WebView as usual.
 */
internal class AliPayWebViewClient(
    private val activity: Activity,
    private val callback: PopupHelper.PayCallback
) : WebViewClient() {

    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        val intercepted = PayTask(activity).payInterceptorWithUrl(url, true, AliPayResultCallback(activity, callback))
        if (!intercepted) {
            view.loadUrl(url)
        }
        return true
    }
}
