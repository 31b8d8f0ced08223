/*
 * Lets a user fill in and publish an activity-style appointment with a type, expectation, city,
 * date, time slot, text and up to six photos, sent through ReleasePresenter. initViews builds the
 * screen, starts an asynchronous location request whose listener fills lbs and placeName, creates
 * a payment WebView and then binds click handlers. The next button checks the five pickers and
 * calls submitOrder on the presenter. The RequestData itself is built only in submitRelease, which
 * runs from hidePay or from a successful payment callback. Both option dialogs share menuItems and
 * optionDialog, so each opener rebuilds the list before showing its dialog.
 */
package com.gardavan.engagements.ui.circle.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.widget.TextView

import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationListener
import com.gardavan.engagements.R
import com.gardavan.engagements.app.App
import com.gardavan.engagements.presenter.ReleasePresenter
import com.gardavan.engagements.base.BaseActivity
import com.gardavan.engagements.base.view.PayTextView
import com.gardavan.engagements.model.bean.MenuDialogBean
import com.gardavan.engagements.model.bean.RequestData
import com.gardavan.engagements.model.event.ScrollToTopTwo
import com.gardavan.engagements.rx.RxBus
import com.gardavan.engagements.ui.circle.adapter.ImageAdapter
import com.gardavan.engagements.ui.mine.adapter.MenuDialogAdapter
import com.gardavan.engagements.utils.AppModeUtils
import com.gardavan.engagements.utils.DateUtils
import com.gardavan.engagements.utils.DisplayUtils
import com.gardavan.engagements.utils.LocationHelper
import com.gardavan.engagements.utils.PopupDialogs
import com.gardavan.engagements.utils.pay.PopupHelper
import com.gardavan.engagements.utils.analytics.EventTracker
import com.gardavan.engagements.widget.BaseDialog
import com.gardavan.engagements.widget.CommonTitleBar
import com.gardavan.engagements.widget.FullyGridLayoutManager
import com.gardavan.engagements.widget.InfoEditLayout
import com.gardavan.engagements.widget.datepicker.DatePicker
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import kotlinx.android.synthetic.main.activity_release_appointment.*

import java.util.ArrayList
import java.util.Calendar

/**
 * description：发布活动类的约会
 */
class ReleaseAppointmentActivity : BaseActivity<ReleasePresenter>(), PayTextView {

    /**
     * Created by LocationHelper in initLocationClient and released in onDestroy; it is null until
     * initViews has run.
     */
    private var locationClient: AMapLocationClient? = null

    /**
     * Day-only picker whose range starts at the moment of setup, so past days can't be chosen; its
     * callback writes the chosen day into data_date.
     */
    internal var startDatePicker: DatePicker?= null
    /**
     * Built with TimeSelectCallback, whose handler is empty; data_time is filled through
     * showTimeDialog instead.
     */
    private var endTimePicker: DatePicker?= null

    /**
     * Holds whichever option dialog was opened last; showTimeDialog and showExceptDialog each
     * replace it with a new instance.
     */
    internal var optionDialog: BaseDialog?= null
    internal var menuAdapter: MenuDialogAdapter?= null

    /**
     * Grid adapter over selectedMedia; it gets the list again after every gallery result.
     */
    private var imageAdapter: ImageAdapter?= null
    /**
     * Payment WebView made once by ensurePopupView; its callback calls submitRelease on success.
     */
    private var popupView: WebView?= null

    private var latLng = ""
    /**
     * Written by LocationListener as latitude|longitude; it stays empty if no successful fix
     * arrives before submitting.
     */
    private var lbs = ""
    /**
     * Set to the district of the last successful fix.
     */
    private var placeName = ""

    // 提交时作为 clienttime
    internal var maxImageCount = 6

    /**
     * Options for the option dialogs; each opener clears and refills it before creating its
     * dialog, so it only holds the entries of the latest dialog.
     */
    internal var menuItems: ArrayList<MenuDialogBean> = ArrayList()

    /**
     * Photos picked in the gallery; onActivityResult replaces the whole list, the gallery gets it
     * as preselection, and submitRelease uploads it. Starts empty.
     */
    internal var selectedMedia: List<LocalMedia> = ArrayList()

    /**
     * Created at construction so initView can hand it to the adapter.
     */
    private val imageListener = GalleryOpenListener(this)

    override fun getLayoutId(): Int {
        return R.layout.activity_release_appointment
    }

    override fun initInject() {
        getActivityComponent().inject(this)
    }

    /**
     * Attaches this activity, which implements PayTextView, as the presenter's view.
     */
    override fun initPresenter() {
        mPresenter.attachView(this)
    }

    /**
     * bindListeners runs last so every click handler finds the pickers, adapter and popup already
     * built.
     */
    override fun initViews() {
        initView()
        initDatePickers()
        initLocationClient() // 初始化异步定位
        ensurePopupView()
        bindListeners()
    }

    /**
     * Results arrive later through LocationListener, so a quick submit may go out with lbs still
     * empty.
     */
    private fun initLocationClient() {
        locationClient = LocationHelper.startLocation(LocationListener(this))
    }

    private fun initView() {
        // When App.sex2 equals "1" the tip is blanked; for any other value the tip about
        // voice-link requests from other male users is shown.
        if (App.sex2 == "1") {
            release_tips.text = ""
        } else {
            release_tips.text = "在约会期间你可能会收到来自其他男性用户的连麦申请"
        }
        // Three columns, matching imageSpanCount(3) in the gallery.
        val manager = FullyGridLayoutManager(this, 3,
            GridLayoutManager.VERTICAL, false)
        img_recycler.layoutManager = manager
        imageAdapter = ImageAdapter(this, imageListener)
        imageAdapter!!.run {
            setList(selectedMedia)
            // Cap of six matches maxSelectNum(6) in GalleryOpenListener.
            setSelectMax(6)
        }
        img_recycler.adapter = imageAdapter
        imageAdapter!!.setOnItemClickListener(ImagePreviewListener(this))

        // In app mode the expectation field is hidden but pre-filled with 无所谓, so the next
        // button's expectation check still passes.
        if (AppModeUtils.isAppMode()) {
            // 设置标题栏
            title_bar.centerTextView.text = "发布活动"
            // 隐藏提示语
            release_tips.visibility = View.GONE
            // 隐藏期望选项
            except_dialog.visibility = View.GONE
            // 设置期望为无所谓
            except_dialog.setEditString("无所谓")
        }
    }

    /**
     * 确保 popupView 已创建
     */
    private fun ensurePopupView() {
        // The null check keeps a single WebView even if this is called again.
        if (popupView == null) {
            popupView = PopupHelper.createWebView(this, parent_layout, ReleasePaymentCallback(this))
        }
    }

    private fun initDatePickers() {
        val now = System.currentTimeMillis()
        val before = DateUtils.toMillis("2029-12-31", DateUtils.DATE_FORMAT)

        // Only the day is chosen here, since precise time is switched off below.
        startDatePicker = DatePicker(this, DatePickCallback(this), now, before)
        startDatePicker?.run {
            setCancelable(true)
            setScrollLoop(false)
            setCanShowAnim(false)
            setCanShowPreciseTime(false)
        }

        // Both ends fall on the same calendar day, so this picker spans one day, from its first
        // second to its last.
        val t = "2019-01-01 00:00:00"
        val t2 = "2019-01-01 23:59:59"
        val startMillis = DateUtils.toMillis(t)

        val endMillis = DateUtils.toMillis(t2)

        endTimePicker = DatePicker(this, TimeSelectCallback(this), startMillis, endMillis)
        endTimePicker?.run {
            setTitle("时间选择")
            setScrollLoop(true)
            setCanShowAnim(true)
            setCanShowPreciseTime(false)
        }
    }

    private fun bindListeners() {
        title_bar.setListener(TitleBarListener(this))
        next_btn.setOnClickListener(NextButtonClickListener(this))
        data_dialog.setOnClickListener(CustomDialogClickListener(this))
        city_choose.setOnClickListener(CityChooseClickListener(this))
        except_dialog.setOnClickListener(ExceptDialogClickListener(this))
        data_date.setOnClickListener(DatePickClickListener(this))
        data_time.setOnClickListener(DataTimeClickListener(this))
    }

    /**
     * Returns early with a toast if no date is chosen yet; otherwise fills menuItems with time
     * slots and opens TimeSelectDialog for the given layout.
     */
    internal fun showTimeDialog(layout: InfoEditLayout) {
        val dateText = data_date.getEditString()
        if (dateText.isEmpty()) {
            PopupDialogs.showToast("请先选择日期")
            return
        } else {
            // When isValidDate accepts the chosen date, slots earlier than the current hour are
            // dropped; otherwise all six slots are offered with 上午 preselected.
            if (DateUtils.isValidDate(data_date.getEditString())) {
                menuItems.clear()
                // Example: at 16:00 the hour is 16 and falls in 15..18, so the list starts at 下午
                // with four entries and none preselected. Only the 0..11 case preselects an item.
                val hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
                // The ranges cover all 24 hours, so the list is never left empty.
                when (hour) {
                    in 0..11 -> {
                        menuItems.add(MenuDialogBean("上午", true))
                        menuItems.add(MenuDialogBean("中午", false))
                        menuItems.add(MenuDialogBean("下午", false))
                        menuItems.add(MenuDialogBean("晚上", false))
                        menuItems.add(MenuDialogBean("通宵", false))
                        menuItems.add(MenuDialogBean("一整天", false))
                    }
                    in 12..14 -> {
                        menuItems.add(MenuDialogBean("中午", false))
                        menuItems.add(MenuDialogBean("下午", false))
                        menuItems.add(MenuDialogBean("晚上", false))
                        menuItems.add(MenuDialogBean("通宵", false))
                        menuItems.add(MenuDialogBean("一整天", false))
                    }
                    in 15..18 -> {
                        menuItems.add(MenuDialogBean("下午", false))
                        menuItems.add(MenuDialogBean("晚上", false))
                        menuItems.add(MenuDialogBean("通宵", false))
                        menuItems.add(MenuDialogBean("一整天", false))
                    }
                    in 19..21 -> {
                        menuItems.add(MenuDialogBean("晚上", false))
                        menuItems.add(MenuDialogBean("通宵", false))
                        menuItems.add(MenuDialogBean("一整天", false))
                    }
                    in 22..23 -> {
                        menuItems.add(MenuDialogBean("通宵", false))
                        menuItems.add(MenuDialogBean("一整天", false))
                    }
                }
            } else {
                menuItems.clear()
                menuItems.add(MenuDialogBean("上午", true))
                menuItems.add(MenuDialogBean("中午", false))
                menuItems.add(MenuDialogBean("下午", false))
                menuItems.add(MenuDialogBean("晚上", false))
                menuItems.add(MenuDialogBean("通宵", false))
                menuItems.add(MenuDialogBean("一整天", false))
            }
        }

        // The dialog gets the target layout and the activity, fills the screen width and ignores
        // outside touches.
        optionDialog = TimeSelectDialog(this@ReleaseAppointmentActivity,
            layout,
            this@ReleaseAppointmentActivity,
            R.layout.dialog_option_select)
        optionDialog!!.apply {
            setCanceledOnTouchOutside(false)
            setDimAmount(0.5)
            setWidth(DisplayUtils.getScreenWidth(this@ReleaseAppointmentActivity))
            show()
        }
    }

    /**
     * Marks each option as selected when the field's current text contains it, so reopening shows
     * earlier choices. For example, a field holding both 看脸 and 有趣 preselects those two.
     */
    internal fun showExceptDialog(layout: InfoEditLayout) {
        menuItems.clear()

        menuItems.add(MenuDialogBean("看脸", except_dialog.getEditString().contains("看脸")))
        // The second option depends on App.sex2: 土豪 for "2", 看身材 for any other value, so the list
        // always has six items.
        if (App.sex2 == "2") {
            menuItems.add(MenuDialogBean("土豪", except_dialog.getEditString().contains("土豪")))
        } else {
            menuItems.add(MenuDialogBean("看身材", except_dialog.getEditString().contains("看身材")))
        }
        menuItems.add(MenuDialogBean("有趣", except_dialog.getEditString().contains("有趣")))
        menuItems.add(MenuDialogBean("关爱我", except_dialog.getEditString().contains("关爱我")))
        menuItems.add(MenuDialogBean("看感觉", except_dialog.getEditString().contains("看感觉")))
        menuItems.add(MenuDialogBean("无所谓", except_dialog.getEditString().contains("无所谓")))

        optionDialog = ExpectedTargetDialog(this@ReleaseAppointmentActivity,
            layout,
            this@ReleaseAppointmentActivity,
            R.layout.dialog_option_select)
        optionDialog!!.apply {
            setCanceledOnTouchOutside(false)
            setDimAmount(0.5)
            setWidth(DisplayUtils.getScreenWidth(this@ReleaseAppointmentActivity))
            show()
        }
    }

    /**
     * Only RESULT_OK results are handled, so a cancelled pick leaves selectedMedia as it was.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            // type is null when data is null, and then the city branch never matches 257.
            val type = data?.getIntExtra("type", 0)
            when (requestCode) {
                PictureConfig.CHOOSE_REQUEST -> {
                    // Replaces the whole list, so photos deselected in the gallery are dropped
                    // too.
                    selectedMedia = PictureSelector.obtainMultipleResult(data)
                    imageAdapter!!.setList(selectedMedia)
                    imageAdapter!!.notifyDataSetChanged()
                }
                // 城市选择结果
                771 -> {
                    // Only type 257 is read for chooseResult, which goes into city_choose.
                    if (type == 257) {
                        city_choose.setEditString(data?.getStringExtra("chooseResult"))
                    }
                }
            }
        }
    }

    /**
     * Exposes next_btn as this view's price TextView.
     */
    override fun getPriceView(): TextView {
        return next_btn
    }

    /**
     * Closes the loading indicator and posts ScrollToTopTwo on RxBus; it does not submit anything.
     */
    override fun showPay() {
        closeLoading()
        RxBus.instance.post(ScrollToTopTwo())
    }

    /**
     * Submits straight away without the payment popup.
     */
    override fun hidePay() {
        submitRelease()
    }

    /**
     * Names the payment source by this class's fully qualified name.
     */
    override fun getPayForm(): String {
        return ReleaseAppointmentActivity::class.java.name
    }

    /**
     * The null-aware call copes with a destroy that happens before initViews ran.
     */
    override fun onDestroy() {
        super.onDestroy()
        locationClient?.onDestroy()
    }

    /**
     * description：提交活动约会
     */
    private fun submitRelease() {
        // Reads every field from the views at call time.
        val data = RequestData()
        data.lbs = lbs
        // A fix reported as 0.0|0.0 is sent as an empty string, the same as having no fix.
        if (lbs == "0.0|0.0") {
            data.lbs = ""
        }

        // rstype is fixed at "1" for this screen.
        data.rstype = "1"

        // Maps known type labels to codes. 夜蒲聚会 and 活动聚会 both become 2, no label maps to 8, and an
        // unknown label is sent as its raw text.
        data.program = when (data_dialog.getEditString()) {
            "健康运动" -> "1"
            "夜蒲聚会" -> "2"
            "我是吃货" -> "3"
            "看电影" -> "4"
            "玩游戏" -> "5"
            "结伴旅行" -> "6"
            "KTV" -> "7"
            "红包约会" -> "9"
            "活动聚会" -> "2"
            else -> data_dialog.getEditString()
        }

        data.expect = except_dialog.getEditString()
        data.city = city_choose.getEditString()

        // The label 不限时间 is replaced by the literal clientdate; any other text is sent as picked.
        data.clientdate = if (data_date.getEditString() == "不限时间") {
            "clientdate"
        } else {
            data_date.getEditString()
        }

        data.clienttime = maxImageCount.toString()
        data.content = release_content.text.toString().trim()

        // Each checkbox becomes "1" when checked and "0" otherwise.
        data.nocomment = if (one_check.isChecked) "1" else "0"
        data.samesurname = if (two_check.isChecked) "1" else "0"

        // Sends the request with the selected photos; with no selection the list is empty.
        mPresenter.releaseDynamic(data, selectedMedia)
    }

    companion object {

        /**
         * Starts the screen and records a tracking event labelled 夜蒲聚会 on every launch.
         */
        fun start(context: Context) {
            val intent = Intent()
            intent.setClass(context, ReleaseAppointmentActivity::class.java)
            context.startActivity(intent)
            EventTracker.trackFastAppointment(context, "夜蒲聚会")
        }
    }

    // 定位监听
    private class LocationListener(activity: ReleaseAppointmentActivity) : LocationHelper.LocationCallback {
        /**
         * Holds a direct reference to the activity.
         */
        private val mRef = activity

        override fun onLocationChanged(location: AMapLocation) {
            if (location != null) {
                // errorCode 0 marks a successful fix; any other code shows a toast and leaves lbs
                // and placeName unchanged.
                if (location.errorCode == 0) {
                    mRef.run {
                        val latitude = location.latitude.toString()
                        val longitude = location.longitude.toString()

                        // Example: latitude 31.2 and longitude 121.5 give 31.2|121.5.
                        mRef.lbs = latitude + "|" + longitude
                        mRef.placeName = location.district
                    }
                } else {
                    PopupDialogs.showToast("地址获取失败")
                }
            } else {
                PopupDialogs.showToast("地址获取失败")
            }
        }
    }

    // 图片选择监听
    private class GalleryOpenListener(activity: ReleaseAppointmentActivity) : ImageAdapter.OnAddPicClickListener {
        private val mRef = activity
        /**
         * Opens a multi-select gallery for one to six images, with compression and 1:1 crop. It
         * passes selectedMedia so earlier picks stay checked, and the result comes back to
         * onActivityResult under CHOOSE_REQUEST.
         */
        override fun onAddPicClick() {
            mRef.run {
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .theme(R.style.english_picture_default_style)
                        .maxSelectNum(6)
                        .minSelectNum(1)
                        .selectionMode(PictureConfig.MULTIPLE)
                        .previewImage(true)
                        .isZoomAnim(true)
                        .imageSpanCount(3)
                        .isGif(true)
                        .selectionMedia(selectedMedia)
                        .compress(true)
                        .withAspectRatio(1, 1)
                        .freeStyleCropEnabled(true)
                        .hideBottomControls(false)
                        .cropCompressQuality(50)
                        .forResult(PictureConfig.CHOOSE_REQUEST)
            }
        }
    }

    // 预览监听
    private class ImagePreviewListener(mActivity: ReleaseAppointmentActivity) : ImageAdapter.OnItemClickListener {

        private val mRef = mActivity

        override fun onItemClick(v: View, position: Int) {
            mRef.run {
                // The bounds check ignores taps whose position has no selected photo behind it.
                if (selectedMedia.size > 0 && position < selectedMedia.size) {
                    PictureSelector.create(this)
                            .themeStyle(R.style.english_picture_default_style)
                            .openExternalPreview(position, selectedMedia)
                }
            }
        }
    }

    // 支付页面回调
    private class ReleasePaymentCallback(activity: ReleaseAppointmentActivity): PopupHelper.PayCallback {

        private val mRef = activity

        /**
         * Payment success submits the form and ignores the order number; failure and cancel do
         * nothing and leave the form as it is.
         */
        override fun onPaySuccess(orderNum: String) {
            mRef.submitRelease()
        }

        override fun onPayFailed() {
        }

        override fun onPayCancel() {
        }
    }


    // 点击发布
    private class NextButtonClickListener(activity: ReleaseAppointmentActivity) : View.OnClickListener {
        private val mRef = activity
        /**
         * Checks type, expectation, city, date and time in that order and stops at the first empty
         * one with a toast. Only when all five are filled does it call submitOrder. Content text
         * and photos are not required.
         */
        override fun onClick(v: View?) {
            mRef.run {
                val program = data_dialog.getEditString() // 约会类型
                if (program.isNullOrEmpty()) {
                    PopupDialogs.showToast("请选择约会类型")
                    return
                }

                val expectedTarget = except_dialog.getEditString() // 期望
                if (expectedTarget.isNullOrEmpty()) {
                    PopupDialogs.showToast("请选择约思目标")
                    return
                }

                val city = city_choose.getEditString()
                if (city.isNullOrEmpty()) {
                    PopupDialogs.showToast("请选择城市")
                    return
                }

                val date = data_date.getEditString() // 日期
                if (date.isNullOrEmpty()) {
                    PopupDialogs.showToast("请选择约会日期")
                    return
                }

                val time = data_time.getEditString() // 时间
                if (time.isNullOrEmpty()) {
                    PopupDialogs.showToast("请选择约会时间")
                    return
                }

                mPresenter.submitOrder()
            }
        }
    }

    // 期望选择
    private class ExceptDialogClickListener(activity: ReleaseAppointmentActivity) : View.OnClickListener {
        private val mRef = activity
        override fun onClick(v: View?) {
            mRef.run {
                showExceptDialog(except_dialog)
            }
        }
    }

    // 日期选择
    private class DatePickClickListener(activity: ReleaseAppointmentActivity) : View.OnClickListener {
        private val mRef = activity
        override fun onClick(v: View?) {
            mRef.run {
                // Does nothing if the picker has not been created.
                startDatePicker?.show(data_date.getEditString())
            }
        }
    }

    // 时间选择
    private class DataTimeClickListener(activity: ReleaseAppointmentActivity) : View.OnClickListener {
        private val mRef = activity
        override fun onClick(v: View?) {
            mRef.run {
                showTimeDialog(data_time)
            }
        }
    }


    // 日期选择回调
    private class DatePickCallback(activity: ReleaseAppointmentActivity) : DatePicker.DateSelectCallback {
        private val mRef = activity
        /**
         * Formats the picked timestamp with DATE_FORMAT, the same pattern used to parse the
         * picker's end bound.
         */
        override fun onDateSelected(timestamp: Long) {
            mRef.run {
                data_date.setEditString(
                        DateUtils.formatDate(timestamp, DateUtils.DATE_FORMAT)
                )
            }
        }
    }

    // 时间选择回调
    private class TimeSelectCallback(activity: ReleaseAppointmentActivity) : DatePicker.DateSelectCallback {
        /**
         * Choices made in endTimePicker are discarded here.
         */
        override fun onDateSelected(timestamp: Long) {
        }
    }

    // 标题栏点击监听
    private class TitleBarListener(activity: ReleaseAppointmentActivity) : CommonTitleBar.OnTitleBarListener {
        private val mRef = activity
        override fun onClicked(v: View?, action: Int, extra: String?) {
            // Only the left button is handled; it closes the screen without saving.
            when (action) {
                CommonTitleBar.ACTION_LEFT_BUTTON -> {
                    mRef.finish()
                }
            }
        }
    }

}
