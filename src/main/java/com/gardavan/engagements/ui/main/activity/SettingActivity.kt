package com.gardavan.engagements.ui.main.activity

import android.content.Context
import android.content.Intent
import android.view.View
import com.gardavan.engagements.R
import com.gardavan.engagements.base.BaseActivity
import com.gardavan.engagements.model.bean.PersonalInfoBean
import com.gardavan.engagements.presenter.EditSettingPresenter
import com.gardavan.engagements.utils.FileSizeUtils
import com.gardavan.engagements.utils.ToastUtils2
import com.gardavan.engagements.widget.CommonTitleBar
import com.gardavan.engagements.widget.MyOptionItemLayout

/**
 * 设置: message and privacy settings, phone binding, the user agreement, clearing the cache and
 * logging out.
 */
class SettingActivity : BaseActivity<EditSettingPresenter>() {

    override fun getLayoutId(): Int = R.layout.activity_setting

    override fun initInject() {
        getActivityComponent().inject(this)
    }

    override fun initPresenter() {
        mPresenter.attachView(this)
    }

    override fun initViews() {
        findViewById<CommonTitleBar>(R.id.title_bar).setListener(SettingTitleBarListener(this))
        findViewById<View>(R.id.message_setting).setOnClickListener(SettingMessageListener(this))
        findViewById<View>(R.id.privacy_setting).setOnClickListener(SettingPrivacyListener(this))
        findViewById<View>(R.id.phone_bing).setOnClickListener(SettingPhoneBindingListener(this))
        findViewById<View>(R.id.service_setting).setOnClickListener(SettingWorldListener(this))
        findViewById<View>(R.id.cache_setting).setOnClickListener(SettingClearCacheListener(this))
        findViewById<MyOptionItemLayout>(R.id.cache_setting).setRightText("${FileSizeUtils.getFolderSize(cacheDir) / (1024 * 1024)}M")
        findViewById<View>(R.id.login_out).setOnClickListener(SettingLogoutListener(this))
    }

    fun presenterOf(): EditSettingPresenter = mPresenter

    companion object {
        /**
         * The own profile the settings pages start from; phone binding writes the new number back.
         */
        var userInfo: PersonalInfoBean.Data.UserInfoBean? = null

        fun start(userInfo: PersonalInfoBean.Data.UserInfoBean?, context: Context) {
            this.userInfo = userInfo
            val intent = Intent()
            intent.setClass(context, SettingActivity::class.java)
            context.startActivity(intent)
        }

        /**
         * The rows behind SettingAction1..7Listener are not part of this page yet.
         */
        fun onSettingItemClick(activity: SettingActivity) {
            ToastUtils2.show("暂未开放")
        }

        /**
         * The blocks behind SettingBlockClickListener(2, 3) are not part of this page yet.
         */
        fun onSettingBlockClick(activity: SettingActivity) {
            ToastUtils2.show("暂未开放")
        }
    }
}
