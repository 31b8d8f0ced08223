/*
 * Shows a web page in a WebView under a title bar. The page is either one of three fixed pages
 * chosen by number or any title and URL passed in by the caller. startWithType and startWithUrl
 * build the intent. initViews configures the WebView first, then reads type and routes to
 * loadPageForType or showPage.
 */
package com.gardavan.engagements.ui.mine.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.webkit.WebSettings
import com.gardavan.engagements.app.AppConfig
import com.gardavan.engagements.base.BaseActivity
import com.gardavan.engagements.base.view.ConfirmView2
import com.gardavan.engagements.presenter.WorldPresenter
import kotlinx.android.synthetic.main.activity_world.*

/**
 *@Describe 技术支持，用户注册协议，用户使用协议及指定网页
 */
class WorldActivity : BaseActivity<WorldPresenter>(), ConfirmView2 {
    companion object {
        fun startWithType(context: Context, type: Int) {
            val intent = Intent()
            intent.setClass(context, WorldActivity::class.java)
            intent.putExtra("type", type)
            context.startActivity(intent)
        }

        /**
         * No type extra is set, so initViews reads the default 0 and takes the title and url path.
         */
        fun startWithUrl(context: Context, title: String, url: String) {
            val intent = Intent()
            intent.setClass(
                context,
                WorldActivity::class.java
            )
            intent.putExtra("url", url)
            intent.putExtra("title", title)
            context.startActivity(intent)
        }
    }

    private var type = 0

    private fun showPage(title: String, url: String) {
        title_bar.centerTextView.text = title
        web_view.loadUrl(url)
    }

    // Each fixed page URL is AppConfig.webBaseUrl() joined with that page's path. Types other than
    // 1, 2 and 3 set no title and load nothing.
    private fun loadPageForType(type: Int) {
        when (type) {
            1 -> {
                title_bar.centerTextView.text = "技术支持"
                web_view.loadUrl(AppConfig.webBaseUrl() + AppConfig.techSupportPath())
            }
            2 -> {
                title_bar.centerTextView.text = "用户注册协议"
                web_view.loadUrl(AppConfig.webBaseUrl() + AppConfig.registerAgreementPath())
            }
            3 -> {
                title_bar.centerTextView.text = "用户使用协议"
                web_view.loadUrl(AppConfig.webBaseUrl() + AppConfig.userAgreementPath())
            }
        }
    }

    override fun initViews() {
        title_bar.setListener(WorldTitleBarListener(this))
        // Settings and the client are applied before any loadUrl below, so the first page load
        // already uses them.
        createActivityModule()
        type = intent.getIntExtra("type", 0)
        if (type == 0) {
            val title = intent.getStringExtra("title")
            val url = intent.getStringExtra("url")
            showPage(title, url)
        } else loadPageForType(type)
    }


    override fun getLayoutId(): Int {
        return 2131492952
    }

    override fun initInject() {
        getActivityComponent().inject(this)
    }

    override fun initPresenter() {
        mPresenter.attachView(this)
    }

    @SuppressLint("SetJavaScriptEnabled")
    fun createActivityModule() {
        // Fits content into a single column, uses the page's wide viewport zoomed out to overview,
        // enables JavaScript and installs WorldWebViewClient.
        val webSettings: WebSettings = web_view.settings
        webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        webSettings.useWideViewPort = true
        webSettings.loadWithOverviewMode = true
        webSettings.javaScriptEnabled = true
        web_view.webViewClient = WorldWebViewClient()
    }

}
