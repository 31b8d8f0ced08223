/*
 * Two-step phone login: initViews connects each control to a listener that calls back into this
 * activity, and starts a location client whose listener is given this activity. submitLogin passes
 * the number to the presenter. The presenter answers through showSearchResult, which replaces
 * layout_one with layout_two, or through hideSearchResult, which switches back. presenterOf lets
 * the listeners reach the presenter that initPresenter attached to this view.
 */
package com.gardavan.engagements.ui.start.activity

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.amap.api.location.AMapLocationClient
import com.gardavan.engagements.R
import com.gardavan.engagements.base.BaseActivity
import com.gardavan.engagements.base.view.LocationSearchView
import com.gardavan.engagements.presenter.PhoneLoginPresenter
import com.gardavan.engagements.utils.LocationHelper
import com.gardavan.engagements.widget.VerifyCodeView.VerifyCodeView

/**
 * 手机号验证码登录：第一步输入手机号，第二步输入验证码
 */
class LoginNextActivity : BaseActivity<PhoneLoginPresenter>(), LocationSearchView {

    /**
     * Position kept for getLbs; it stays empty until setLbs is called.
     */
    private var lbs: String = ""
    /**
     * Kept so that onDestroy can destroy it; it is null until initViews runs.
     */
    private var locationClient: AMapLocationClient? = null

    companion object {
        fun start(context: Context) {
            val intent = Intent()
            intent.setClass(context, LoginNextActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_login_next

    override fun initInject() {
        getActivityComponent().inject(this)
    }

    override fun initPresenter() {
        mPresenter.attachView(this)
    }

    override fun initViews() {
        locationClient = LocationHelper.startLocation(NextLocationListener(this))
        findViewById<View>(R.id.title_back).setOnClickListener(BackClickListener2(this))
        findViewById<EditText>(R.id.phone_input).addTextChangedListener(PhoneTextWatcher(this))
        findViewById<View>(R.id.phone_cancel).setOnClickListener(ClearPhoneClickListener(this))
        findViewById<View>(R.id.phone_code).setOnClickListener(SubmitClickListener(this))
        findViewById<View>(R.id.phone_code_second).setOnClickListener(RetryClickListener(this))
        findViewById<VerifyCodeView>(R.id.verify_code_view).setInputCompleteListener(VerifyCodeCompleteListener(this))
        // FocusPhoneRunnable runs 500 ms later through a Handler on this thread.
        Handler().postDelayed(FocusPhoneRunnable(this), 500)
    }

    fun presenterOf(): PhoneLoginPresenter = mPresenter

    fun setLbs(lbs: String) {
        this.lbs = lbs
    }

    override fun getLbs(): String = lbs

    // Sends the SMS code; the second label counts down until it may be sent again.
    fun submitLogin() {
        // Along with the number typed into phone_input, the presenter is given the send button and
        // the countdown label, so it can update both.
        mPresenter.phoneCode(
            findViewById<EditText>(R.id.phone_input).text.toString(),
            findViewById(R.id.phone_code),
            findViewById<TextView>(R.id.phone_code_second)
        )
    }

    // The code was sent: the code step replaces the phone step.
    override fun showSearchResult() {
        findViewById<LinearLayout>(R.id.layout_one).visibility = View.GONE
        findViewById<LinearLayout>(R.id.layout_two).visibility = View.VISIBLE
        // FocusVerifyCodeRunnable runs 500 ms after layout_two is made visible.
        Handler().postDelayed(FocusVerifyCodeRunnable(this), 500)
    }

    override fun hideSearchResult() {
        findViewById<LinearLayout>(R.id.layout_one).visibility = View.VISIBLE
        findViewById<LinearLayout>(R.id.layout_two).visibility = View.GONE
    }

    override fun onDestroy() {
        super.onDestroy()
        // The location client is destroyed after super.onDestroy; the ?. call skips it if
        // initViews never ran.
        locationClient?.onDestroy()
    }
}
