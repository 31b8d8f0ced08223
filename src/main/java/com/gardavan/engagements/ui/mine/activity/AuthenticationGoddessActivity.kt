/*
 * Shows the first screen of goddess verification, with a title bar and a next button. Going on
 * from here is handled by AuthenticationWechatClickListener, which gets this activity so it can
 * read the entered id and move on. The injected presenter is attached only because the base
 * activity requires it.
 */
package com.gardavan.engagements.ui.mine.activity

import android.content.Context
import android.content.Intent
import com.gardavan.engagements.R
import com.gardavan.engagements.base.BaseActivity
import com.gardavan.engagements.base.view.PlainView2
import com.gardavan.engagements.presenter.AuthenticationNewPresenter
import kotlinx.android.synthetic.main.activity_authentication_goddess.*

/**
 * 女神认证, first step: the WeChat id, which goes on with the photos (AuthenticationRealActivity,
 * type "2") to the video step.
 */
class AuthenticationGoddessActivity : BaseActivity<AuthenticationNewPresenter>(), PlainView2 {

    companion object {
        fun start(context: Context) {
            // No extras are set, so this step always starts empty.
            context.startActivity(Intent().apply {
                setClass(context, AuthenticationGoddessActivity::class.java)
            })
        }
    }

    override fun getLayoutId() = R.layout.activity_authentication_goddess

    override fun initInject() {
        getActivityComponent().inject(this)
    }

    override fun initPresenter() {
        mPresenter.attachView(this)
    }

    override fun initViews() {
        title_bar.setListener(AuthenticationTitleBarListener(this))
        // Reading and checking the WeChat id happens in that listener, not in this activity.
        next_btn.setOnClickListener(AuthenticationWechatClickListener(this))
    }
}
