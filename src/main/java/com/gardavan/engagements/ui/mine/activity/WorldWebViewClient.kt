package com.gardavan.engagements.ui.mine.activity

import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * Links inside the page open in the same WebView instead of a browser.
 */
internal class WorldWebViewClient : WebViewClient() {
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        view.loadUrl(url)
        return true
    }
}
