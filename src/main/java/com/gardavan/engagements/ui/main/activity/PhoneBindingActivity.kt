/*
 * Lets the user bind a phone number, or shows one that is already bound. The "phone" extra picks
 * the starting view: an empty value shows the entry form, and any other value is shown in
 * phone_layout. The code and next buttons hand off to separate listener classes, which reach the
 * presenter through presenterOf. showConfirm then swaps to the bound view and stores the number in
 * SettingActivity.userInfo.
 */
package com.gardavan.engagements.ui.main.activity

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.gardavan.engagements.R
import com.gardavan.engagements.base.BaseActivity
import com.gardavan.engagements.base.view.ConfirmView
import com.gardavan.engagements.presenter.PhoneBindingPresenter
import com.gardavan.engagements.widget.CommonTitleBar
import com.gardavan.engagements.widget.InfoEditLayout
import com.hjq.toast.ToastUtils

class PhoneBindingActivity : BaseActivity<PhoneBindingPresenter>(), ConfirmView {
    /**
     * Takes the number from the input field, not from phoneNumber, which still holds the value
     * from launch. The ?. skips the store when SettingActivity.userInfo is null.
     */
    override fun showConfirm() {
        findViewById<LinearLayout>(R.id.phone_edit).visibility = View.GONE
        findViewById<LinearLayout>(R.id.phone_layout).visibility = View.VISIBLE
        findViewById<TextView>(R.id.phone_id).text = findViewById<InfoEditLayout>(R.id.phone_input).editString
        SettingActivity.userInfo?.phone = findViewById<InfoEditLayout>(R.id.phone_input).editString
        ToastUtils.show("手机号绑定成功")
    }

    private var phoneNumber = ""

    override fun initViews() {
        // An empty string, as passed by start("", context), opens the entry form.
        phoneNumber = intent.getStringExtra("phone")
        if (phoneNumber.isEmpty()) {
            findViewById<LinearLayout>(R.id.phone_edit).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.phone_layout).visibility = View.GONE
        } else {
            findViewById<LinearLayout>(R.id.phone_edit).visibility = View.GONE
            findViewById<LinearLayout>(R.id.phone_layout).visibility = View.VISIBLE
            findViewById<TextView>(R.id.phone_id).text = phoneNumber
        }
        bindListeners()
    }

    private fun bindListeners() {
        findViewById<CommonTitleBar>(R.id.title_bar).setListener(PhoneBindingTitleBarListener(this))
        findViewById<InfoEditLayout>(R.id.phone_code).itemTips.setOnClickListener(PhoneBindingClickListener(this))
        findViewById<TextView>(R.id.register_next).setOnClickListener(NextStepClickListener(this))
    }

    // layout resource id
    override fun getLayoutId(): Int = 2131493134

    override fun initInject() {
        getActivityComponent().inject(this)
    }

    override fun initPresenter() {
        mPresenter.attachView(this)
    }

    companion object {
        // gives the listener classes access to the protected presenter
        @JvmStatic
        fun presenterOf(activity: PhoneBindingActivity): PhoneBindingPresenter = activity.mPresenter

        /**
         * The phone value goes into the "phone" extra that initViews reads; pass an empty string
         * to show the entry form.
         */
        fun start(phone: String, context: Context) {
            val intent = Intent()
            intent.setClass(context, PhoneBindingActivity::class.java)
            intent.putExtra("phone", phone)
            context.startActivity(intent)
        }
    }
}
