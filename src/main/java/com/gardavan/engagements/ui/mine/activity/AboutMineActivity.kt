/*
 * Static screen that shows the app's version name under a title bar whose taps go to
 * AboutMineActivity's title bar listener. The presenter is injected and attached only because the
 * base activity requires one.
 */
package com.gardavan.engagements.ui.mine.activity

import android.content.Context
import android.content.Intent
import com.gardavan.engagements.R
import com.gardavan.engagements.app.App
import com.gardavan.engagements.base.BaseActivity
import com.gardavan.engagements.base.view.PlainView
import com.gardavan.engagements.presenter.MessagePresenter2
import kotlinx.android.synthetic.main.activity_about_mine.*

/**
 * 关于我们: the app's version. Nothing is requested from the server.
 */
class AboutMineActivity : BaseActivity<MessagePresenter2>(), PlainView {

    // Callers open the screen only through start, which needs no extras.
    companion object {
        fun start(context: Context) {
            val intent = Intent()
            intent.setClass(context, AboutMineActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_about_mine

    override fun initInject() {
        getActivityComponent().inject(this)
    }

    override fun initPresenter() {
        // Attaching is required by the base activity even though this screen makes no calls on the
        // presenter.
        mPresenter.attachView(this)
    }

    override fun initViews() {
        title_bar.setListener(AboutMineTitleBarListener(this))
        // The version comes from App at display time, e.g. "当前版本 1.2.0" for a version name of
        // 1.2.0.
        version_text.text = "当前版本 " + App.getVersionName()
    }
}
