/*
 * A registration screen driven by PhoneCodeLoginPresenter in two steps: layout_one takes the phone
 * number and layout_two takes the verification code. initViews records the static instance, starts
 * location updates through RegisterLocationListener and binds the listener classes. Of the
 * LocationView callbacks, hideLocation switches to the code step and showLocation opens
 * RegisterNextActivity with the phone number. lbs holds the latest "latitude|longitude" string,
 * and locationClient is released in onDestroy.
 */
package com.gardavan.engagements.ui.start.activity

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.view.View
import com.amap.api.location.AMapLocationClient
import com.gardavan.engagements.R
import com.gardavan.engagements.base.BaseActivity
import com.gardavan.engagements.base.view.LocationView
import com.gardavan.engagements.model.bean.RequestData
import com.gardavan.engagements.presenter.PhoneCodeLoginPresenter
import com.gardavan.engagements.utils.LocationHelper
import com.gardavan.engagements.utils.ToastUtils2
import kotlinx.android.synthetic.main.activity_register.*

class RegisterActivity : BaseActivity<PhoneCodeLoginPresenter>(), LocationView {
    // Starts empty; only setLbs changes it.
    private var lbs: String = ""

    private var locationClient: AMapLocationClient? = null

    companion object {
        /**
         * Refers to the most recently created activity; onDestroy clears it only if it still
         * points at itself, so a newer instance keeps its entry.
         */
        private var instance: RegisterActivity? = null

        fun getInstance(): RegisterActivity? {
            return instance
        }

        fun start(context: Context) {
            val intent = Intent()
            intent.setClass(context, RegisterActivity::class.java)
            context.startActivity(intent)
        }
    }


    private fun initLocation() {
        locationClient = LocationHelper.startLocation(RegisterLocationListener(this))
    }

    fun sendVerifyCode() {
        val phone = phone_input.text.toString()
        // Exactly 11 characters are needed here, stricter than PhoneTextWatcher, which enables the
        // button at 11 or more.
        if (phone.length != 11) {
            ToastUtils2.show("请输入正确的手机号")
            return
        }
        mPresenter.phoneCode(phone_input.text.toString(), phone_code, phone_code_second)
    }


    private fun bindListeners() {
        title_back.setOnClickListener(BackClickListener2(this))
        phone_cancel.setOnClickListener(ClearPhoneClickListener(this))
        verify_code_view.setInputCompleteListener(VerifyCodeInputListener(this))
        phone_input.addTextChangedListener(PhoneTextWatcher(this))
        phone_code.setOnClickListener(SendCodeClickListener(this))
        phone_code_second.setOnClickListener(SendCodeClickListener(this))
        // Focus and keyboard are requested 500 ms after binding rather than during initViews
        // itself.
        Handler().postDelayed(FocusPhoneRunnable(this), 500)
    }

    // ========== BaseActivity Override ==========

    override fun getLayoutId(): Int = R.layout.activity_register

    override fun initViews() {
        // Set before location and listeners start, so getInstance returns this activity from then
        // on.
        instance = this
        initLocation()
        bindListeners()
    }

    override fun initInject() {
        getActivityComponent().inject(this)
    }

    override fun initPresenter() {
        mPresenter.attachView(this)
    }

    // ========== LocationView ==========

    override fun showLocation() {
        // Only the phone number and login type are filled; neither the code nor lbs is put in the
        // request.
        val data = RequestData()
        data.phone = phone_input.text.toString()
        data.logintype = "phone"
        RegisterNextActivity.start(data, this)
    }

    // Swaps the first layout for the second, then runs FocusVerifyCodeRunnable 500 ms later.
    override fun hideLocation() {
        layout_one.visibility = View.GONE
        layout_two.visibility = View.VISIBLE
        Handler().postDelayed(FocusVerifyCodeRunnable(this), 500)
    }

    fun presenterOf(): PhoneCodeLoginPresenter = mPresenter

    fun setLbs(lbs: String) {
        this.lbs = lbs
    }

    override fun getLbs(): String = lbs

    override fun onDestroy() {
        super.onDestroy()
        // Stops the location client started in initLocation, if one was stored.
        locationClient?.onDestroy()
        if (instance === this) {
            instance = null
        }
    }
}
