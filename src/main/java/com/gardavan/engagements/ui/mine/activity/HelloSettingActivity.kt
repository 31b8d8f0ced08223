/*
 * Shows the user's stored greeting settings and wires the title bar and refresh button.
 * BaseActivity's hooks inject dependencies, attach the presenter and call initViews. initViews
 * fills the text, switch and seek bar from App.userInfo.sayHellData when it exists, sets the
 * listeners and then unsubscribes the presenter. Tags delivered through showTags replace cityList.
 */
package com.gardavan.engagements.ui.mine.activity

import android.content.Context
import android.content.Intent
import android.support.v7.widget.SwitchCompat
import android.widget.ImageView
import android.widget.TextView
import com.gardavan.engagements.R
import com.gardavan.engagements.app.App
import com.gardavan.engagements.base.BaseActivity
import com.gardavan.engagements.base.view.TagView
import com.gardavan.engagements.presenter.SayHelloPresenter
import com.gardavan.engagements.widget.CommonTitleBar
import com.warkiz.widget.IndicatorSeekBar

class HelloSettingActivity : BaseActivity<SayHelloPresenter>(), TagView {

    var distance: Int = 0

    override fun getLayoutId(): Int = R.layout.activity_hello_setting

    internal var cityList = ArrayList<String>()

    override fun showTags(data: ArrayList<String>) {
       cityList = data
    }

    private fun initView() {

        // Without stored settings, the views keep their layout defaults.
        if (App.userInfo.sayHellData != null){
            val content = findViewById<TextView>(R.id.hello_text)
            content.text = App.userInfo.sayHellData.content

            val oneCheck = findViewById<SwitchCompat>(R.id.one_check)
            // The switch is on only when the stored value is exactly the string "1".
            oneCheck.isChecked = App.userInfo.sayHellData.switch == "1"

            val seekbar = findViewById<IndicatorSeekBar>(R.id.seek_bar_one)
            // The stored distance is divided by 1000 with integer division, so 2500 sets progress
            // 2.
            seekbar.setProgress((App.userInfo.sayHellData.distance.toInt()/1000))
        }
    }

    private fun initListeners() {
        findViewById<CommonTitleBar>(R.id.title_bar).listener = HelloSettingTitleBarListener(this)
        findViewById<ImageView>(R.id.refresh_btn).setOnClickListener(RefreshClickListener(this))
    }

    override fun initViews() {

        initView()
        initListeners()

        mPresenter.unsubscribe()

    }

    override fun initInject() {
        getActivityComponent().inject(this)
    }

    override fun initPresenter() {

        mPresenter.attachView(this)
    }

    companion object {
        /**
         * Launches the screen from any Context without extras.
         */
        fun start(context: Context) {
            val intent = Intent()
            intent.setClass(context, HelloSettingActivity::class.java)
            context.startActivity(intent)
        }
    }
}
