package com.gardavan.engagements.ui.mine.activity

import android.app.Activity
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.webkit.WebView
import android.webkit.WebViewClient
import com.alipay.sdk.app.PayTask

/**
 * 支付宝H5支付: loads the pay page given as "url"; the Alipay SDK takes over its cashier pages and
 * answers through AliH5PayCallback, which closes this page.
 */
class AliH5PayActivity : AppCompatActivity() {

    /** The page a pay result is shown on and closes. */
    interface Host {
        val activity: Activity
    }

    private val host = object : Host {
        override val activity: Activity = this@AliH5PayActivity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val webView = WebView(this)
        setContentView(webView)
        webView.settings.javaScriptEnabled = true
        webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                if (!PayTask(this@AliH5PayActivity).payInterceptorWithUrl(url, true, AliH5PayCallback(host))) {
                    view.loadUrl(url)
                }
                return true
            }
        }
        webView.loadUrl(intent.getStringExtra("url") ?: return)
    }
}
