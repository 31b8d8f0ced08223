/*
 * Shows the message notification switches for the signed-in user and saves them whenever one is
 * tapped. initViews wires the eight switches and the title bar, then loads App.userInfo through
 * showEditUser. showEditUser keeps that user in userInfo, reveals the rows that apply to its sex
 * and sets each switch from the stored "1"/"0" flags. Every switch click calls submitSettings,
 * which rebuilds the whole request from the current switch states and passes it to the injected
 * presenter's saveSetting.
 */
package com.gardavan.engagements.ui.main.activity

import android.content.Context
import android.content.Intent
import android.support.v7.widget.SwitchCompat
import android.view.View
import android.widget.RelativeLayout
import com.gardavan.engagements.R
import com.gardavan.engagements.app.App
import com.gardavan.engagements.base.BaseActivity
import com.gardavan.engagements.base.view.EditUserView
import com.gardavan.engagements.model.bean.PersonalInfoBean
import com.gardavan.engagements.model.bean.RequestData
import com.gardavan.engagements.presenter.EditSettingPresenter
import com.gardavan.engagements.widget.CommonTitleBar

class MessageSettingActivity : BaseActivity<EditSettingPresenter>(), EditUserView {
    override fun showSaveSuccess() {

    }

    /**
     * Set only by showEditUser. submitSettings reads its sex, so a save needs showEditUser to have
     * run first, or the !! throws.
     */
    private var userInfo : PersonalInfoBean.Data.UserInfoBean? = null

    override fun initViews() {
        setupListeners()
        showEditUser(App.userInfo)
    }

    private fun setupListeners() {
        findViewById<CommonTitleBar>(R.id.title_bar).setListener(MessageSettingTitleBarListener(this))
        // These are click listeners, not checked-change listeners, so the isChecked assignments in
        // showEditUser do not start a save; only a user tap does.
        findViewById<SwitchCompat>(R.id.one_check).setOnClickListener {
            submitSettings()
            }
        findViewById<SwitchCompat>(R.id.two_check).setOnClickListener {
            submitSettings()
            }
        findViewById<SwitchCompat>(R.id.three_check).setOnClickListener {
            submitSettings()
            }
        findViewById<SwitchCompat>(R.id.four_check).setOnClickListener {
            submitSettings()
            }
        findViewById<SwitchCompat>(R.id.five_check).setOnClickListener { submitSettings() }
        findViewById<SwitchCompat>(R.id.six_check).setOnClickListener {
            submitSettings()
            }
        findViewById<SwitchCompat>(R.id.seven_check).setOnClickListener {
            submitSettings()
            }
        findViewById<SwitchCompat>(R.id.eight_check).setOnClickListener {
            submitSettings()
            }
    }

    /**
     * Sends every applicable switch on each call, not just the one tapped. One, two and eight are
     * always sent; sex "1" adds only three, and any other sex adds four to seven. For example, sex
     * "1" with one and three on gives privatechat "1", newappointment "0", goonlineremind "0" and
     * femaleSeeRequest "1", and the four fields set in the else branch stay unassigned.
     */
    internal fun submitSettings() {
        showLoading(false)
        val requestData = RequestData()
        requestData.sex = userInfo?.sex!!
        requestData.type = "news"
        requestData.privatechat = if (findViewById<SwitchCompat>(R.id.one_check).isChecked) "1" else "0"
        requestData.newappointment = if (findViewById<SwitchCompat>(R.id.two_check).isChecked) "1" else "0"
        requestData.goonlineremind = if (findViewById<SwitchCompat>(R.id.eight_check).isChecked) "1" else "0"
        if (userInfo?.sex == "1") {
            requestData.femaleSeeRequest = if (findViewById<SwitchCompat>(R.id.three_check).isChecked) "1" else "0"
        } else {
            requestData.maleSeeRequest = if (findViewById<SwitchCompat>(R.id.four_check).isChecked) "1" else "0"
            requestData.maleSeeSocialContact = if (findViewById<SwitchCompat>(R.id.five_check).isChecked) "1" else "0"
            requestData.maleRedEnvelopesPhoto = if (findViewById<SwitchCompat>(R.id.six_check).isChecked) "1" else "0"
            requestData.maleSendOutSocialAccount = if (findViewById<SwitchCompat>(R.id.seven_check).isChecked) "1" else "0"
        }
        mPresenter.saveSetting(requestData)
    }

    // layout resource id
    override fun getLayoutId(): Int = 2131492922

    override fun initInject() {
        getActivityComponent().inject(this)
    }

    override fun initPresenter() {
        mPresenter.attachView(this)
    }

    companion object {
        /**
         * Opens the screen with no extras; the user to show comes from App.userInfo in initViews.
         */
        fun start(context: Context) {
            val intent = Intent()
            intent.setClass(context, MessageSettingActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * Sex "1" reveals only three_layout, and any other value reveals four to seven. Rows are only
     * made visible here, never hidden. All eight switches are set whichever rows show, each
     * checked only when its flag equals "1".
     */
    override fun showEditUser(userInfo: PersonalInfoBean.Data.UserInfoBean) {
        this.userInfo = userInfo
        if (userInfo.sex == "1") {
            findViewById<RelativeLayout>(R.id.three_layout).visibility = View.VISIBLE
        } else {
            findViewById<RelativeLayout>(R.id.four_layout).visibility = View.VISIBLE
            findViewById<RelativeLayout>(R.id.five_layout).visibility = View.VISIBLE
            findViewById<RelativeLayout>(R.id.six_layout).visibility = View.VISIBLE
            findViewById<RelativeLayout>(R.id.seven_layout).visibility = View.VISIBLE
        }

        findViewById<SwitchCompat>(R.id.one_check).isChecked = userInfo.privatechat == "1"
        findViewById<SwitchCompat>(R.id.two_check).isChecked = userInfo.newappointment == "1"
        findViewById<SwitchCompat>(R.id.three_check).isChecked = userInfo.femaleSeeRequest == "1"
        findViewById<SwitchCompat>(R.id.four_check).isChecked = userInfo.maleSeeRequest == "1"
        findViewById<SwitchCompat>(R.id.five_check).isChecked = userInfo.maleSeeSocialContact == "1"
        findViewById<SwitchCompat>(R.id.six_check).isChecked = userInfo.maleRedEnvelopesPhoto == "1"
        findViewById<SwitchCompat>(R.id.seven_check).isChecked = userInfo.maleSendOutSocialAccount == "1"
        findViewById<SwitchCompat>(R.id.eight_check).isChecked = userInfo.goonlineremind == "1"
    }
}
