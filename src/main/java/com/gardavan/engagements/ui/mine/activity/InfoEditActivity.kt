/*
 * Shows an editable profile form filled from the user record passed in by start(), and sends the
 * edited values to the presenter. initViews fills the fields, builds the birthday picker and
 * attaches the click listeners. The height and weight pickers rebuild the shared menuItems list
 * before opening the menu dialog. submit checks the required fields in order and may ask for a
 * confirmation before calling mPresenter.submitInfo. The back press compares the form with the
 * loaded record to decide whether to warn first.
 */
package com.gardavan.engagements.ui.mine.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.view.View
import com.gardavan.engagements.R
import com.gardavan.engagements.app.App
import com.gardavan.engagements.base.BaseActivity
import com.gardavan.engagements.base.view.RefreshView
import com.gardavan.engagements.model.bean.MenuDialogBean
import com.gardavan.engagements.model.bean.PersonalInfoBean
import com.gardavan.engagements.model.bean.RequestData
import com.gardavan.engagements.model.event.EditPersonalRefreshEvent
import com.gardavan.engagements.presenter.DataManagerClientJ
import com.gardavan.engagements.rx.RxBus
import com.gardavan.engagements.ui.mine.adapter.MenuDialogAdapter
import com.gardavan.engagements.utils.AppModeUtils
import com.gardavan.engagements.utils.DateUtils
import com.gardavan.engagements.utils.DisplayUtils
import com.gardavan.engagements.utils.PopupDialogs
import com.gardavan.engagements.utils.ToastUtils2
import com.gardavan.engagements.widget.BaseDialog
import com.gardavan.engagements.widget.InfoEditLayout
import com.gardavan.engagements.widget.datepicker.DatePicker
import kotlinx.android.synthetic.main.activity_info_edit.*

class InfoEditActivity : BaseActivity<DataManagerClientJ>(), RefreshView {
    // Option list shared by both pickers; each picker clears and refills it before opening a
    // dialog.
    internal val menuItems = ArrayList<MenuDialogBean>()
    // Read by the back press together with a direct nickname comparison; showRefresh clears it
    // before finishing.
    internal var edited = false
    internal var adapter: MenuDialogAdapter? = null
    internal var dialog: BaseDialog? = null
    private var userInfo: PersonalInfoBean.Data.UserInfoBean? = null
    internal var datePicker: DatePicker? = null

    companion object {
        /**
         * The bean is stored under "userInfo", the same key initView reads, so the activity must
         * be opened through this method.
         */
        fun start(bean: PersonalInfoBean.Data.UserInfoBean, context: Context) {
            val intent = Intent()
            intent.setClass(context, InfoEditActivity::class.java)
            val bundle = Bundle()
            bundle.putSerializable("userInfo", bean)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_info_edit
    }

    override fun initViews() {
        // initView stores userInfo and fills the fields before the date picker is built and the
        // listeners are attached.
        initView()
        initDatePicker()
        bindListeners()
    }

    override fun initInject() {
        getActivityComponent().inject(this)
    }

    override fun initPresenter() {
        mPresenter.attachView(this)
    }

    // Runs when the attached presenter refreshes the view; it closes the screen and then posts an
    // event so other listeners can reload the profile.
    override fun showRefresh() {
        edited = false
        ToastUtils2.show("修改成功")
        finish()
        RxBus.instance.post(EditPersonalRefreshEvent())
    }

    override fun onBackPressedSupport() {
        // The nickname is also checked against the loaded value, so a typed name change triggers
        // the exit warning even while edited is false.
        if (edited || userInfo?.name != name_layout.getEditString()) {
            PopupDialogs.showTitledCheckSureDialog(this, "确定退出编辑吗？", "不点击保存，无法保存编辑内容", "确定", View.OnClickListener {
                super.onBackPressedSupport()
                finish()
            })
        } else {
            super.onBackPressedSupport()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results are ignored.
        if (resultCode != Activity.RESULT_OK) {
            return
        }

        when (requestCode) {
            771 -> {
                // A null data gives a null type, which matches neither branch, so the fields keep
                // their values.
                when (data?.getIntExtra("type", 0)) {
                    257 -> city_choose.setEditString(data!!.getStringExtra("chooseResult"))
                    514 -> work_choose.setEditString(data!!.getStringExtra("chooseResult"))
                }
            }
        }
    }

    private fun initView() {
        // Caps the nickname at 10 characters.
        name_layout.getEditText().filters = arrayOf<InputFilter>(InputFilter.LengthFilter(10))
        title_bar.getCenterTextView().text = "编辑资料"
        title_bar.getRightTextView().text = "保存"
        // The cast expects the extra written by start(); without it the cast fails.
        userInfo = intent.getSerializableExtra("userInfo") as PersonalInfoBean.Data.UserInfoBean
        // The wx input row is hidden only when sex is "1".
        if (userInfo!!.sex=="1"){
            wx_input_layout.visibility = View.GONE

        }else{
            wx_input_layout.visibility = View.VISIBLE

        }
        bindUserInfo(userInfo!!)
        if (AppModeUtils.isActivityMode()) {
            city_choose.setItemTitle("活动范围")
        }
    }

    fun bindUserInfo(result: PersonalInfoBean.Data.UserInfoBean) {
        userInfo = result

        name_layout.setEditString(result.name)
        city_choose.setEditString(result.range)
        birth_day.setEditString(result.birthday)
        work_choose.setEditString(result.occupation)
        // A null qq or wx is shown as an empty string, which is the same default submit uses when
        // it compares against the loaded record.
        qq_layout.setEditString(result.newqq?.let { it } ?: "")
        wx_layout.setEditString(result.newwx?.let { it } ?: "")
        height_dialog.setEditString(result.height)
        weight_dialog.setEditString(result.weight)
        mine_intro.setText(result.autograph)
    }

    private fun initDatePicker() {
        // The picker range runs from this date up to the current time minus the fixed offset
        // below.
        val beginMills = DateUtils.toMillis("1970-01-02 00:00:00")
        // 18年前的当前时间
        val eighteenYearsMill = DateUtils.getCurrentTime() - 567993600000
        datePicker = DatePicker(this, BirthDateListener(this), beginMills, eighteenYearsMill).also {
            it.setScrollLoop(false)
            it.setCanShowPreciseTime(false)
            it.setCanShowAnim(false)
        }
    }

    private fun bindListeners() {
        title_bar.setListener(TitleBarActionListener2(this))
        name_layout.getEditText().setOnClickListener(InfoEditFinishClickListener(this))
        city_choose.setOnClickListener(CityChooseClickListener(this))
        birth_day.setOnClickListener(BirthDayClickListener(this))
        work_choose.setOnClickListener(GenderChooseClickListener(this))
        weight_dialog.setOnClickListener(InfoEditFieldClickListener(this))
        height_dialog.setOnClickListener(InfoEditOptionClickListener(this))
        qq_layout.getEditText().setOnClickListener(InfoEditConfirmClickListener(this))
        wx_layout.getEditText().setOnClickListener(InfoEditCloseClickListener(this))
    }

    internal fun showHeightPicker() {
        menuItems.clear()
        // This builds 101 entries, "120cm" to "220cm", so an entry's index is its height minus
        // 120.
        for (i in 120..220) {
            menuItems.add(MenuDialogBean(i.toString() + "cm", false))
        }

        // With no stored height the list starts at index 55 ("175cm") when App.sex2 is "1", or at
        // 45 ("165cm") otherwise.
        var initSelectIndex = if (App.sex2 == "1") 55 else 45
        if (height_dialog.getEditString().isNotEmpty()) {
            // The field must hold only digits plus "cm". For example, "170cm" becomes 170 - 120 =
            // 50.
            initSelectIndex = Integer.parseInt(height_dialog.getEditString().replace("cm", "")) - 120
        }

        showPicker(3, true, height_dialog, initSelectIndex)
    }

    internal fun showWeightPicker() {
        menuItems.clear()
        // This builds 101 entries, "35kg" to "135kg", so an entry's index is its weight minus 35.
        for (i in 35..135) {
            menuItems.add(MenuDialogBean(i.toString() + "kg", false))
        }

        // The defaults are index 35 ("70kg") or 10 ("45kg"), and a stored "60kg" becomes 60 - 35 =
        // 25.
        var initSelectIndex = if (App.sex2 == "1") 35 else 10
        if (weight_dialog.getEditString().isNotEmpty()) {
            initSelectIndex = Integer.parseInt(weight_dialog.getEditString().replace("kg", "")) - 35
        }

        showPicker(2, true, weight_dialog, initSelectIndex)
    }

    private fun showPicker(
        pickType: Int,
        multiSelect: Boolean,
        infoLayout: InfoEditLayout,
        selectedIndex: Int
    ) {
        // The dialog is kept in the dialog field. It gets the pick type (3 for height, 2 for
        // weight), the start index and the layout it writes back into.
        dialog = InfoEditMenuDialog(
            this,
            pickType,
            selectedIndex,
            multiSelect,
            infoLayout,
            this,
            R.layout.dialog_mine_infoedit
        ).also {
            it.setCanceledOnTouchOutside(false)
            it.setDimAmount(0.5)
            it.setWidth(DisplayUtils.getScreenWidth(this))
        }
        dialog!!.show()
    }

    internal fun submit() {
        val bean = RequestData()
        bean.name = name_layout.getEditString()
        // Required fields are checked in form order, and only the first empty one is reported
        // before returning.
        if (bean.name.isEmpty()) {
            PopupDialogs.showToastText("请填写昵称")
            return
        }

        bean.range = city_choose.getEditString()
        if (bean.range.isEmpty()) {
            PopupDialogs.showToastText("请选择约会范围")
            return
        }

        bean.birthday = birth_day.getEditString()
        if (bean.birthday.isEmpty()) {
            PopupDialogs.showToastText("请选择生日")
            return
        }

        bean.occupation = work_choose.getEditString()
        if (bean.occupation.isEmpty()) {
            PopupDialogs.showToastText("请选择职业")
            return
        }

        // These three values are always sent as fixed constants, whatever is in the form.
        bean.program = "保密"
        bean.expectobject = "保密"
        bean.qq = qq_layout.getEditString()
        bean.wx = wx_layout.getEditString()
        bean.height = height_dialog.getEditString()
        bean.weight = weight_dialog.getEditString()
        bean.autograph = mine_intro.text.toString().trim()
        bean.accountsSwitch = "0"

        if (App.sex2 == "2") {
            // Only when App.sex2 is "2", and only if the nickname, qq or wx differs from the
            // loaded record (null counts as ""), does the monthly change quota apply.
            if (userInfo?.name != name_layout.getEditString() || (userInfo?.newqq ?: "") != qq_layout.getEditString() || (userInfo?.newwx ?: "") != wx_layout.getEditString()) {
                // Surplus must be non-null and numeric. A positive count asks for confirmation and
                // leaves the actual submission to SubmitClickListener with the prepared bean.
                if (Integer.parseInt(userInfo?.Surplus!!) > 0) {
                    PopupDialogs.showCheckSureDialog(
                        this,
                        "昵称和社交资料每个自然月只有3次修改机会, 你本月还有${userInfo?.Surplus!!}次修改机会",
                        SubmitClickListener(this, bean)
                    )
                    return
                } else {
                    // With no changes left, the dialog's button does nothing and the request is
                    // not sent.
                    PopupDialogs.showCheckSureDialog(
                        this,
                        "昵称和社交资料每个自然月只有3次修改机会, 你本月没有修改机会啦",
                        NoOpClickListener
                    )
                    return
                }
            }
        }

        // This is reached when no quota check applies, for example when App.sex2 is "1" or when
        // only height changed.
        mPresenter.submitInfo(bean)
    }
}
