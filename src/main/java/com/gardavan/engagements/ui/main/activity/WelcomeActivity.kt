package com.gardavan.engagements.ui.main.activity

import com.fm.openinstall.OpenInstall
import com.gardavan.engagements.R
import com.gardavan.engagements.app.App
import com.gardavan.engagements.base.BaseActivity
import com.gardavan.engagements.base.view.SplashView
import com.gardavan.engagements.presenter.SplashPresenter
import com.gardavan.engagements.ui.start.activity.LoginActivity

/**
 * Launcher splash: reads the install/wake-up attribution, fetches the server config, then opens
 * the guide on a first run, the main screen when logged in, or else the login screen.
 */
class WelcomeActivity : BaseActivity<SplashPresenter>(), SplashView {

    override fun getLayoutId(): Int {
        return R.layout.activity_welcome
    }

    override fun initInject() {
        getActivityComponent().inject(this)
    }

    override fun initPresenter() {
        mPresenter.attachView(this)
    }

    override fun initViews() {
        OpenInstall.getInstall(InstallDataHandler())
        OpenInstall.getWakeUp(intent, WakeUpHandler())
        mPresenter.configSwitch()
    }

    override fun toNextPage() {
        val dataManager = App.appComponent!!.dataManager
        when {
            dataManager.isFirstJoin -> GuidePageActivity.start(this)
            dataManager.isLogin -> MainActivity.startMainActivity(this)
            else -> LoginActivity.start(this)
        }
        finish()
    }
}
