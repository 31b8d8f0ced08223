/*
 * Collects the remaining registration details, fills a RequestData received from the launching
 * Intent and sends it through ProfilePresenter. The screen has three layouts that are switched by
 * visibility, and the listener objects bound in bindListeners call back into internal members such
 * as updateFormState and submitRequest. For sex "1" the first layout submits directly. For sex "2"
 * the head photo is uploaded for checking, the result arrives through showTitle, and hideSearch
 * then moves on to layout two. The presenter's showSearch callback marks a new registration and
 * replaces the activity stack with MainActivity.
 */
package com.gardavan.engagements.ui.start.activity

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.support.v4.content.ContextCompat
import android.view.View
import android.widget.TextView
import com.gardavan.engagements.R
import com.gardavan.engagements.app.App
import com.gardavan.engagements.app.AppConfig
import com.gardavan.engagements.presenter.ProfilePresenter
import com.gardavan.engagements.base.BaseActivity
import com.gardavan.engagements.base.view.SwitchView
import com.gardavan.engagements.model.bean.MenuDialogBean
import com.gardavan.engagements.model.bean.RequestData
import com.gardavan.engagements.ui.main.activity.MainActivity
import com.gardavan.engagements.ui.mine.adapter.MenuDialogAdapter
import com.gardavan.engagements.utils.DateUtils
import com.gardavan.engagements.utils.DisplayUtils
import com.gardavan.engagements.utils.StringUtils
import com.gardavan.engagements.utils.image.ImageLoader
import com.gardavan.engagements.widget.BaseDialog
import com.gardavan.engagements.widget.datepicker.DatePicker
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import kotlinx.android.synthetic.main.activity_register_next.*
import java.util.regex.Pattern
import common.app.util.ActivityStack

/**
 *  description: 注册信息完善页面
 */
class RegisterNextActivity : BaseActivity<ProfilePresenter>(), SwitchView {

    /**
     * Replaced in initViews by the instance from the Intent; the listeners and submitRequest fill
     * and read this shared object.
     */
    internal var requestData = RequestData()
    //审核图片
    private var checkImg = ""
    /**
     * Local head-photo path used for sex "1"; it must be non-empty before the first button is
     * enabled.
     */
    private var headImgUrl: String = ""
    internal var pickerDialog: BaseDialog? = null
    internal var datePicker: DatePicker? = null
    /**
     * Read from preferences once, when the activity is created; when it is empty, submitRequest
     * falls back to a seven-digit clipboard value.
     */
    private var pdsUid: String = AppConfig.prefs.dsuid

    internal var menuAdapter: MenuDialogAdapter? = null
    /**
     * Shared picker rows: each picker clears and refills this list before opening.
     */
    internal var menuItems: ArrayList<MenuDialogBean> = ArrayList()
    // 是否有上传头像
    private var photoUploaded: Boolean = false

    companion object Launcher {

        /**
         * initViews casts this extra back to a non-null RequestData, so every launch must supply
         * it.
         */
        fun start(data: RequestData,context: Context) {
            val intent = Intent()
            intent.setClass(context, RegisterNextActivity::class.java)
            intent.putExtra("requestData", data)
            context.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_register_next
    }

    override fun initViews() {
        requestData = intent.getSerializableExtra("requestData")as RequestData
        // These values are reset here whatever the caller passed, so the form starts on the sex
        // "1" path.
        requestData.sex = "1"
        requestData.accountsSwitch =  "0"
        initView()
        bindListeners()
    }


    override fun initInject() {
        getActivityComponent().inject(this)
    }

    override fun initPresenter() {
        mPresenter.attachView(this)
    }

    fun presenterOf(): ProfilePresenter = mPresenter


    private fun initView(){

        if (StringUtils.isNotEmpty(requestData.name)){
            name_input.setText(requestData.name)
        }

        // A head image supplied by the caller already counts as chosen for the sex "1" check in
        // updateFormState.
        if (StringUtils.isNotEmpty(requestData.headimgurl)){
            ImageLoader.loadBlurredFromPath(this, requestData.headimgurl, img_head_man)
            headImgUrl=requestData.headimgurl
        }
        if (requestData.sex == "1") {
            next_one.text = "注册登录"
        }else {
            next_one.text = "下一步"
        }


        initDatePicker()
        fetchCheckImage()
    }

    private fun initDatePicker() {

        val startDate = DateUtils.toMillis("1970-01-02 00:00:00")
        val offset = 567993600000L  //18岁
        // The latest selectable birth date lies the fixed offset before now, so more recent dates
        // cannot be picked.
        val endDate = DateUtils.getCurrentTime() - offset

        datePicker = DatePicker(
            this, BirthDateSelectListener(this),
            startDate, endDate
        )

        datePicker?.setScrollLoop(false)
        datePicker?.setCanceledOnTouchOutside(false)
        // With cancelling disabled, the picker closes only through its own controls.
        datePicker?.setCancelable(false)
    }


    /**
     * Re-evaluates the first layout from the sex, the check result and the inputs; it is called
     * from showTitle and after a sex "1" photo is chosen.
     */
    internal fun updateFormState() {
        var valid = false
        when {
            requestData.sex == "1" -> {
                check_img_tips.visibility = View.GONE
                valid = !StringUtils.isEmpty(headImgUrl)
            }
            // For sex values other than "1", an empty checkImg means there is no passing result
            // yet; the failed tip shows only if a photo was uploaded on this screen.
            checkImg.isEmpty() -> {
                if (photoUploaded){
                    check_img_tips.visibility = View.VISIBLE
                }else {
                    check_img_tips.visibility = View.GONE
                }
                check_img_tips.setBackgroundResource(2131231790)
                check_img_tips.text = "审核未通过"
                valid = false
            }
            else -> {
                check_img_tips.visibility = View.VISIBLE
                check_img_tips.setBackgroundResource(2131231788)
                check_img_tips.text = "审核通过"
                valid = true
            }
        }
        // All four must hold: a name, a birth date, one sex box checked, and a valid photo.
        // Otherwise the button is dimmed to 0.4 alpha and disabled.
        if (name_input.text.toString().isNotEmpty() && birth_input.text.toString().isNotEmpty() && (check_nv.isChecked||check_nan.isChecked) && valid) {
            next_one.setAlpha(1f)
            next_one.setEnabled(true)
        } else {
            next_one.setAlpha(0.4f)
            next_one.setEnabled(false)
        }

        // Only sex "2" shows the separate head layout and the "下一步" label; any other value shows
        // the single image and "注册登录".
        if (requestData.sex == "2") {
            img_head_woman_layout.visibility = View.VISIBLE
            img_head_man.visibility = View.GONE
            header_title_two.text = "请上传本人正脸照片作为头像"
            header_title_two.setTextColor(ContextCompat.getColor(this, R.color.color_light_gray))
            next_one.text = "下一步"
        }else {
            img_head_woman_layout.visibility = View.GONE
            img_head_man.visibility = View.VISIBLE
            header_title_two.text = "五官清晰的照片，可以获得更多青睐"
            header_title_two.setTextColor(ContextCompat.getColor(this, R.color.color_white))
            next_one.text = "注册登录"
        }

    }

    /**
     * At least one of the two contact fields must be filled to enable next_two.
     */
    internal fun updateNextTwoButton(){
        if (wx_input.text.toString().isNotEmpty() || qq_input.text.toString().isNotEmpty()) {
            next_two.setAlpha(1f)
            next_two.setEnabled(true)
        } else {
            next_two.setAlpha(0.4f)
            next_two.setEnabled(false)
        }
    }



    /**
     * Sets the shared newRegister flag before createActivityModule leaves this screen.
     */
    override fun showSearch() {
        App.appComponent!!.dataManager.newRegister = true
        createActivityModule()

    }


    override fun hideSearch() {

        // Sex "1" has no second layout, so the data is submitted at once.
        if (requestData.sex == "1"){
            submitRequest()
        }else{
            layout_one.visibility = View.GONE
            layout_two.visibility = View.VISIBLE
            layout_three.visibility = View.GONE
            hideSoftInput()
        }
    }


    /**
     * Finishes the app stack, opens MainActivity, then closes the register, login and current
     * screens; the ?. calls skip any getInstance that yields null.
     */
    fun createActivityModule(){

        // This is the utils ActivityStack, named in full because the imported
        // common.app.util.ActivityStack is a different class.
        com.gardavan.engagements.utils.ActivityStack.getInstance().finishAll()

        MainActivity.startMainActivity(this)
        RegisterActivity.getInstance()?.finish()
        LoginActivity.getInstance()?.finish()
        finish()
    }


    private fun bindListeners() {

        title_back.setOnClickListener(BackClickListener(this))
        name_input.addTextChangedListener(NameTextWatcher(this))
        birth_input.setOnClickListener(BirthClickListener(this))
        center_layout.setOnCheckedChangeListener(SexCheckListener(this))
        next_one.setOnClickListener(NextOneClickListener(this))
        wx_input.addTextChangedListener(WxTextWatcher(this))
        // qq_input uses the same watcher class as wx_input, matching updateNextTwoButton, which
        // treats either field as enough.
        qq_input.addTextChangedListener(WxTextWatcher(this))
        next_two.setOnClickListener(NextTwoClickListener(this))
        img_head_man.setOnClickListener(ManHeadClickListener(this))
        img_head_woman.setOnClickListener(ManHeadClickListener(this))
        user_protocol.setOnClickListener(ProtocolClickListener(this))
        height_input.setOnClickListener(HeightClickListener(this))
        weight_input.setOnClickListener(WeightClickListener(this))
        range_input.setOnClickListener(RangeClickListener(this))
        next_three.setOnClickListener(NextThreeClickListener(this))
        name_selected.setOnClickListener(NameSelectedClickListener(this))

    }


    internal fun showLayoutOne() {
        layout_one.visibility = View.VISIBLE
        layout_two.visibility = View.GONE
        layout_three.visibility = View.GONE
        hideSoftInput()
    }

    internal fun showLayoutThree() {
        layout_one.visibility = View.GONE
        layout_two.visibility = View.GONE
        layout_three.visibility = View.VISIBLE
        hideSoftInput()
    }


    internal fun showHeightPicker() {
        menuItems.clear()
        // This gives 101 rows from 120cm to 220cm, so a row index equals the height minus 120.
        for (i in 120..220){
            menuItems.add(MenuDialogBean("${i}cm",false))
        }
        // Index 55 selects 175cm when either sex value is "1"; otherwise index 45 selects 165cm.
        var sel = if (App.sex2=="1"||requestData.sex=="1")55 else 45
        if (height_input.text.toString().isNotEmpty()){
            // A previous choice is reused: "168cm" gives 168 - 120 = 48. The text must parse as an
            // integer once "cm" is removed, or toInt throws.
            sel = height_input.text.toString().replace("cm","").toInt()-120
        }
        showNumberPicker(3,height_input,sel)
    }

    internal fun showWeightPicker() {

        menuItems.clear()
        // This gives 101 rows from 35kg to 135kg, so an index equals the weight minus 35.
        for (i in 35..135){
            menuItems.add(MenuDialogBean("${i}kg",false))
        }
        // Index 35 selects 70kg for sex "1"; otherwise index 10 selects 45kg. An existing "62kg"
        // gives 27.
        var sel = if (App.sex2=="1"||requestData.sex=="1")35 else 10
        if (weight_input.text.toString().isNotEmpty()){
            sel = weight_input.text.toString().replace("kg","").toInt()-35
        }
        showNumberPicker(2,weight_input,sel)
    }

    private fun showNumberPicker(type:Int, view: TextView,sel:Int) {

        // Each call builds a new dialog at full screen width with half dim, which touching outside
        // cannot dismiss.
        pickerDialog = MenuDialog(this,type,sel,view,this,R.layout.dialog_menu)
        pickerDialog!!.setCanceledOnTouchOutside(false)
        pickerDialog!!.setDimAmount(0.5)
        pickerDialog!!.setWidth(DisplayUtils.getScreenWidth(this))
        pickerDialog!!.show()

    }

    // 提交信息到接口
    internal fun submitRequest(){

        // Sex "2" sends the checkImg value from the check; other values send the local headImgUrl
        // path.
        requestData.headimgurl = if (requestData.sex == "2") checkImg else headImgUrl
        requestData.lbs = App.appComponent!!.dataManager.lbs
        requestData.pdsuid = pdsUid
        // The clipboard is read only when no stored id exists, and only its first item's text is
        // used.
        if (StringUtils.isEmpty(pdsUid)){
            val clipboardManager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val primaryClip = clipboardManager.primaryClip
            val clipData = primaryClip?.getItemAt(0)
            val clipPasteData= clipData?.text.toString()

            // The value must be exactly seven digits. For example, "1234567" is used, while
            // "123456" or "12345ab" leaves pdsuid empty.
            if (StringUtils.isNotEmpty(clipPasteData) && clipPasteData.length==7 &&  isNumeric(clipPasteData)){
                requestData.pdsuid = clipPasteData
            }
        }
        mPresenter.submitRegisterInfo(requestData,requestData.headimgurl)
    }

    private fun isNumeric(str: String): Boolean {
        // matches() requires the whole string to consist of digits.
        val pattern = Pattern.compile("[0-9]*")
        val isNum = pattern.matcher(str)
        return isNum.matches()
    }

    private fun fetchCheckImage() {
        // RegisterCheckCallback receives the check image for this activity, which ends in
        // showTitle.
        ActivityStack.requestCheckImage(RegisterCheckCallback(this))
    }

    /**
     * Stores the check result and refreshes the tip and the button state.
     */
    override fun showTitle(checkImg: String) {
        this.checkImg = checkImg
        updateFormState()
    }

    override fun showSubtitle(name: String) {
        name_input.setText(name)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Cancelled or failed results from any request are ignored.
        if (resultCode != Activity.RESULT_OK) {
            return
        }

        if (requestCode == PictureConfig.CHOOSE_REQUEST) {
            // 图片选择结果回调
            val selectList = PictureSelector.obtainMultipleResult(data)
            // For sex "2" the photo is shown with the pending tip and uploaded for checking; the
            // button waits for showTitle.
            if (requestData.sex == "2"){
                photoUploaded = true
                ImageLoader.loadRoundedCorners(
                    this,
                    selectList[0].compressPath,
                    img_head_woman
                )
                check_img_tips.visibility = View.VISIBLE
                check_img_tips.setBackgroundResource(2131231789)
                check_img_tips.text = "审核中"
                // From Android 10, androidQToPath is used instead of compressPath; the sex "1"
                // branch chooses its path the same way.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // 处理 Android 10.0及以上逻辑
                    mPresenter.uploadHeadImage(requestData.sex,selectList[0].androidQToPath)
                } else {
                    // 处理 Android 10.0以下逻辑
                    mPresenter.uploadHeadImage(requestData.sex,selectList[0].compressPath)
                }
            }else{
                // 头像
                headImgUrl = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // 处理 Android 10.0及以上逻辑
                    selectList[0].androidQToPath
                } else {
                    // 处理 Android 10.0以下逻辑
                    selectList[0].compressPath
                }
                // Display always uses compressPath, while the stored path follows the Android
                // version.
                ImageLoader.loadRoundedCorners(this,selectList[0].compressPath,img_head_man)
                updateFormState()
            }

        }else if(requestCode == 771){
            // Only type 257 under request code 771 copies chooseResult into range_input.
            val requestType = data?.getIntExtra("type",0)
            if (requestType != null && requestType == 257){
                range_input.text = data?.getStringExtra("chooseResult")
            }
        }
    }
}
