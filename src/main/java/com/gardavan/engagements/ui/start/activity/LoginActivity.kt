package com.gardavan.engagements.ui.start.activity

import android.content.Context
import android.content.Intent
import android.view.View
import com.amap.api.location.AMapLocationClient
import com.gardavan.engagements.R
import com.gardavan.engagements.app.App
import com.gardavan.engagements.base.BaseActivity
import com.gardavan.engagements.base.view.NearbyView
import com.gardavan.engagements.presenter.LoginPresenter
import com.gardavan.engagements.utils.LocationHelper
import com.tencent.connect.UserInfo
import com.tencent.mm.opensdk.modelmsg.SendAuth

/**
 * 登录页：微信、QQ、手机号验证码登录，或去注册
 */
class LoginActivity : BaseActivity<LoginPresenter>(), NearbyView {

    private var lbs: String = ""
    private var openId: String = ""
    private var locationClient: AMapLocationClient? = null

    companion object {
        /**
         * Set in initViews, so getInstance returns null until this activity's views are set up.
         */
        private var instance: LoginActivity? = null

        fun getInstance(): LoginActivity? {
            return instance
        }

        /**
         * Opens the login page on its own task, so the screens of the ended session close.
         */
        fun start(context: Context) {
            val intent = Intent()
            intent.setClass(context, LoginActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            context.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_login

    override fun initInject() {
        getActivityComponent().inject(this)
    }

    override fun initPresenter() {
        mPresenter.attachView(this)
    }

    // Reaching the login page ends any earlier session.
    override fun initViews() {
        instance = this
        App.appComponent!!.dataManager.setLoginFlag(false)
        locationClient = LocationHelper.startLocation(LoginLocationListener(this))
        findViewById<View>(R.id.wx_login).setOnClickListener { wxLogin() }
        findViewById<View>(R.id.qq_login).setOnClickListener { App.tencent!!.login(this, "all", QqLoginListener(this)) }
        findViewById<View>(R.id.go_login).setOnClickListener(ToLoginNextClickListener(this))
        findViewById<View>(R.id.phone_register).setOnClickListener(ToRegisterClickListener(this))
    }

    // The code comes back through WXEntryActivity and WxEntrySuccessEvent to the presenter.
    private fun wxLogin() {
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        req.state = "wechat_sdk_login"
        App.wxApi!!.sendReq(req)
    }

    fun presenterOf(): LoginPresenter = mPresenter

    fun setLbs(lbs: String) {
        this.lbs = lbs
    }

    override fun getLbs(): String = lbs

    fun setOpenId(openId: String) {
        this.openId = openId
    }

    fun getOpenId(): String = openId

    // Openid and token are stored on App.tencent by now; the QQ profile then fills the login.
    fun finishQqLogin() {
        UserInfo(this, App.tencent!!.qqToken).getUserInfo(QqUserInfoListener(this))
    }

    // Phone number plus SMS code login, the same page as the go_login button opens.
    fun submitPhoneLogin() {
        LoginNextActivity.start(this)
    }

    override fun showLocationPicker() {
        // The login page has no location picker; the fix comes from LoginLocationListener.
    }

    override fun onDestroy() {
        if (instance === this) {
            instance = null
        }
        locationClient?.onDestroy()
        super.onDestroy()
    }
}
