/*
 * Screen for editing privacy settings. It is started with a serialized user-info bean and copies
 * that bean's tdetails, parklist, distance and accountsSwitch values into three radio buttons and
 * three checkboxes. On submit it reads those widgets back into a RequestData of type privacy and
 * passes it to the presenter. The payMoney and payType fields keep state between clicks. The
 * package's listener classes reach them only through the companion's entry points, which forward
 * to private members.
 */
package com.gardavan.engagements.ui.main.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.gardavan.engagements.R
import com.gardavan.engagements.app.App
import com.gardavan.engagements.base.BaseActivity
import com.gardavan.engagements.base.view.ActionView
import com.gardavan.engagements.model.bean.PersonalInfoBean
import com.gardavan.engagements.model.bean.RequestData
import com.gardavan.engagements.presenter.EditSettingPresenter
import kotlinx.android.synthetic.main.act_privace.*

class PrivacySettingActivity: BaseActivity<EditSettingPresenter>(),ActionView{
    // Filled in initViews from the "userInfo" extra written by start.
    private var userInfo: PersonalInfoBean.Data.UserInfoBean? = null
    // Sent as paymoney on every submit, even when radio two is not checked; it stays empty unless
    // the bean has tdetails "2" or a listener sets it.
    private var payMoney: String = ""
    // Holds "1", "2" or "3" and is read only by restoreRadioSelection, since submitPrivacy takes
    // tdetails from the radio buttons instead.
    private var payType = "1"

    override fun initInject() {
        getActivityComponent().inject(this)
    }

    override fun initPresenter() {
        mPresenter.attachView(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.act_privace
    }

    override fun initViews() {
        if (App.sex2 == "1") {
            sex_type_layout.visibility = View.VISIBLE
        } else {
            sex_type_layout.visibility = View.GONE
        }
        // Listeners are attached before initData runs, but setting isChecked in code does not fire
        // OnClickListeners, so loading the data triggers no submit.
        initListener()
        // The cast to a non-null type throws if the extra is missing or has another type.
        userInfo = intent.getSerializableExtra("userInfo") as PersonalInfoBean.Data.UserInfoBean
        initData(userInfo!!)
    }

    fun initData(bean: PersonalInfoBean.Data.UserInfoBean) {
        // A tdetails outside "1" to "3" leaves every radio unchecked and payType at "1". For
        // example, tdetails "2" with paymoney "50" labels radio two "相册付费查看(50)元".
        when (bean.tdetails) {
            "1" -> {
                radio_one.isChecked = true
                payType = "1"
            }
            "2" -> {
                radio_two.isChecked = true
                radio_two.text = "相册付费查看(" + bean.paymoney + ")元"
                payMoney = bean.paymoney
                payType = "2"
            }
            "3" -> {
                radio_three.isChecked = true
                payType = "3"
            }
        }
        // Each flag is checked only when the bean value is exactly "1"; null or any other value
        // clears it.
        checkbox_four.isChecked = if (bean.parklist == "1") true else false
        checkbox_five.isChecked = if (bean.distance == "1") true else false
        checkbox_six.isChecked = if (bean.accountsSwitch == "1") true else false
    }
    private fun initListener() {
        title_bar.setListener(PrivacySettingTitleListener(this));
        radio_one.setOnClickListener(PrivacySettingClickListener(this));
        radio_two.setOnClickListener(RadioTwoClickListener(this));
        radio_three.setOnClickListener(RadioThreeClickListener(this));
        // The three checkboxes each get their own PaySwitchListener instance.
        checkbox_four.setOnClickListener(PaySwitchListener(this));
        checkbox_five.setOnClickListener(PaySwitchListener(this));
        checkbox_six.setOnClickListener(PaySwitchListener(this));
    }
    // ActionView callback that shows the amount in radio two's label only while that radio is
    // checked.
    override fun showAction() {
        if (radio_two.isChecked) {
            radio_two.text = "相册付费查看(" + payMoney + ")元"
        } else {
            radio_two.text = "相册付费查看"
        }
    }

    companion object {
        /**
         * Puts the bean under the same "userInfo" key that initViews reads.
         */
        fun start(bean: PersonalInfoBean.Data.UserInfoBean, context: Context) {
            val intent = Intent()
            intent.setClass(context, PrivacySettingActivity::class.java)
            val bundle = Bundle()
            bundle.putSerializable("userInfo", bean)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }

        // Entry points used by the listener classes of this package
        fun refreshRadioSelection(activity: PrivacySettingActivity) {
            activity.restoreRadioSelection()
        }

        fun submitPrivacyFromActivity(activity: PrivacySettingActivity) {
            activity.submitPrivacy()
        }

        fun setPayMoney(activity: PrivacySettingActivity, payMoney: String) {
            activity.payMoney = payMoney
        }

        fun setPayType(activity: PrivacySettingActivity, payType: String) {
            activity.payType = payType
        }
    }

    // Re-checks the radio button that matches the current pay type
    private fun restoreRadioSelection() {
        // An unknown payType leaves the buttons unchanged.
        when (payType) {
            "1" -> radio_one.isChecked = true
            "2" -> radio_two.isChecked = true
            "3" -> radio_three.isChecked = true
        }
    }

    private fun submitPrivacy() {
        showLoading(false)
        val requestData = RequestData()
        requestData.type = "privacy"
        requestData.sex = App.sex2
        requestData.paymoney = payMoney
        // The first checked radio decides tdetails; if none is checked, tdetails is left unset.
        if (radio_one.isChecked) {
            requestData.tdetails = "1"
        } else if (radio_two.isChecked) {
            requestData.tdetails = "2"
        } else if (radio_three.isChecked) {
            requestData.tdetails = "3"
        }
        // Each checkbox becomes "1" or "0", the same encoding that initData parses.
        requestData.parklist = if (checkbox_four.isChecked) "1" else "0"
        requestData.distance = if (checkbox_five.isChecked) "1" else "0"
        requestData.accountsSwitch = if (checkbox_six.isChecked) "1" else "0"
        mPresenter.saveSettingSilently(requestData)
    }

}
