/*
 * Publishes a red-envelope activity: the user sets a total amount and a count, and can optionally
 * pick a coupon, a distance limit and a payment method before submitting. The fields and check
 * methods marked internal can be reached by the listener and watcher objects that bindListeners
 * creates, each of which is given this activity. checkAvgMoney and checkRedCount show or hide tip
 * views, and submitRed refuses to run while either tip is visible. refreshActualMoney turns the
 * amount and the coupon into the payable sum and enables or disables the wallet option. submitRed
 * then sends the request to WeChat pay, a WebView URL or the presenter.
 */
package com.gardavan.engagements.ui.circle.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.support.v4.content.ContextCompat
import android.view.View
import android.webkit.WebView
import com.gardavan.engagements.R
import com.gardavan.engagements.app.App
import com.gardavan.engagements.base.BaseActivity
import com.gardavan.engagements.base.view.CouponSelectView
import com.gardavan.engagements.model.bean.CouponBean
import com.gardavan.engagements.model.bean.PersonalInfoBean
import com.gardavan.engagements.model.bean.RequestData
import com.gardavan.engagements.model.event.EditPersonalRefreshEvent
import com.gardavan.engagements.model.event.ScrollToTopTwo
import com.gardavan.engagements.model.event.WalletBalanceRefreshEvent
import com.gardavan.engagements.presenter.ReleaseRedPresenter
import com.gardavan.engagements.rx.RxBus
import com.gardavan.engagements.utils.AppModeUtils
import com.gardavan.engagements.utils.ToastUtils2
import com.gardavan.engagements.utils.analytics.EventTracker
import com.gardavan.engagements.utils.pay.PopupHelper
import com.gardavan.engagements.utils.permission.PermissionRequester
import com.gardavan.engagements.wxapi.WxPayActivity
import com.hjq.toast.ToastUtils
import kotlinx.android.synthetic.main.activity_release_red.*
import java.math.BigDecimal
import java.math.RoundingMode

class ReleaseRedActivity : BaseActivity<ReleaseRedPresenter>(), CouponSelectView {

    /**
     * Parsed from the data manager's balance string in updateUserInfo and compared with
     * actualMoney to decide whether wallet payment is allowed.
     */
    private var walletBalance = 0.0
    internal var redMoney = 0.0
    internal var redCount = 0
    private var couponMoney = 0.0
    /**
     * Equals redMoney minus couponMoney, floored at zero; when it is zero, submitRed pays by
     * wallet whatever method is selected.
     */
    private var actualMoney = 0.0

    private var deductionCount = 0
    internal var webView: WebView? = null

    private var redType = 1
    /**
     * The chosen coupon's mkey, sent as DeductionVolume; it stays empty until showCoupon runs.
     */
    private var deductionKey = ""

    internal var payType = "ali"  //默认支付宝

    override fun getLayoutId(): Int {
        return R.layout.activity_release_red
    }

    /**
     * initWebView runs here so the "ali" branch of submitRed has a WebView to load into;
     * updateUserInfo then sets the coupon badge and wallet state from App.userInfo.
     */
    override fun initViews() {
        initView()
        initWebView()
        bindListeners()
        updateUserInfo(App.userInfo)
    }

    override fun initInject() {
        getActivityComponent().inject(this)
    }

    override fun initPresenter() {
        mPresenter.attachView(this)
    }

    private fun initView() {
        // In WeChat mode the WeChat payment row is hidden, so it cannot be selected.
        if (AppModeUtils.isWechatMode()) {
            title_bar.centerTextView.text = "发布红包活动"
            layout_wx.visibility = View.GONE
        }
    }

    @SuppressLint("CheckResult")
    private fun bindListeners() {
        title_bar.setListener(TitleBarListener2(this))

        deduction_volume_layout.setOnClickListener(DeductionClickListener(this))

        sure_btn.setOnClickListener(SubmitClickListener(this))

        layout_wx.setOnClickListener(WxClickListener(this))

        layout_ali.setOnClickListener(AliClickListener(this))

        layout_package.setOnClickListener(PackageClickListener(this))

        check_distance_layout.setOnClickListener(DistanceClickListener(this))

        red_money.addTextChangedListener(RedMoneyWatcher(this))

        red_num.addTextChangedListener(RedNumWatcher(this))

        seek_bar_one.setOnSeekChangeListener(SeekChangeListener(this))
    }


    @SuppressLint("CheckResult")
    internal fun submitRed(payTypeName: String) {

        // 禁止提交，红包额度不合法
        if (red_rules_tips.visibility == View.VISIBLE) {
            ToastUtils2.show(red_rules_tips.text.toString())
            return
        }

        // 禁止提交，红包个数不合法
        if (red_rules_tips_two.visibility == View.VISIBLE) {
            ToastUtils2.show(red_rules_tips_two.text.toString())
            return
        }

        val data = RequestData()

        data.lbs = App.appComponent!!.dataManager.lbs

        // A stored location of "0.0|0.0" is treated as no location.
        if (data.lbs.equals("0.0|0.0")) data.lbs = ""

        // If a distance limit is requested without a location, location permissions are asked for
        // and submission stops; the user has to submit again.
        if (data.lbs == "" && check_distance.isChecked) {
            PermissionRequester(this).request("android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION").subscribe(
                    LocationPermissionObserver())
            return
        }

        data.program = "9"

        data.rstype = "4"

        data.content = red_info.text.toString().trim()

        data.nocomment = "0"

        data.samesurname = "0"

        // Converts seek-bar progress to the sent value by multiplying by 1000, e.g. progress 5
        // gives "5000".
        data.withinDistance = if (check_distance.isChecked) (seek_bar_one.progress * 1000).toString() else ""

        data.RedEnvelopesMoney = redMoney.toString()

        data.RedEnvelopesCount = redCount.toString()

        data.DeductionVolume = deductionKey

        // Going through the double's string form keeps BigDecimal from picking up binary
        // fractions; HALF_UP to two places turns 12.345 into "12.35".
        data.payMoney = BigDecimal(actualMoney.toString()).setScale(2, RoundingMode.HALF_UP).toString()

        // While the presenter reports a payment still in progress, this submission is dropped.
        if (mPresenter.isPaying()) {
            ToastUtils.show("正在处理上一次支付，请稍等")

            return
        }

        data.dsuid = App.dsuid2

        data.paytype = payTypeName

        data.type = "8"

        data.channel = AppModeUtils.getChannel(this)

        // An amount fully covered by the coupon skips external payment and goes to the presenter
        // with paytype "wallet".
        if (actualMoney == 0.00) {
            data.paytype = "wallet"

            mPresenter.pay(data)

            return
        }

        data.payMoney = BigDecimal(actualMoney.toString()).setScale(2, RoundingMode.HALF_UP).toString()

        // "wx" opens WxPayActivity with this screen's pay form name, "ali" loads a payment URL in
        // the WebView, and any other type such as "wallet" goes to the presenter.
        when (data.paytype) {
            "wx" -> WxPayActivity.start(this, "8", getPayForm(), data) // 微信支付

            "ali" -> webView?.loadUrl(PopupHelper.buildPayUrl(data)) // 支付宝支付

            else -> mPresenter.pay(data)
        }
    }

    /**
     * Returns this activity's fully qualified class name, which is passed to WxPayActivity as the
     * pay form.
     */
    override fun getPayForm(): String {
        return ReleaseRedActivity::class.java.name
    }

    /**
     * Closes the screen and posts three RxBus events, one each for scroll position, personal info
     * and wallet balance.
     */
    override fun showNoCoupon() {
        finish()
        RxBus.instance.post(ScrollToTopTwo())
        RxBus.instance.post(EditPersonalRefreshEvent())
        RxBus.instance.post(WalletBalanceRefreshEvent())
    }

    /**
     * Only one WebView is created; PopupHelper attaches it to parent_layout with a callback that
     * holds this activity.
     */
    private fun initWebView() {
        if (webView == null) {
            val webViewCallback = WebViewCallback(this)

            webView = PopupHelper.createWebView(this, parent_layout, webViewCallback)
        }
    }

    /**
     * Subtracting as BigDecimal from strings avoids double error: 10.0 minus a 3.5 coupon gives
     * 6.5, and a 12.0 coupon gives 0.0.
     */
    internal fun refreshActualMoney() {
        actualMoney = if (couponMoney > redMoney) 0.00
        else BigDecimal(redMoney.toString()).subtract(BigDecimal(couponMoney.toString())).toDouble()

        money_actual.text = "¥$actualMoney"

        // When the payable sum exceeds the balance, the wallet row is disabled, and a selected
        // wallet switches to WeChat with its check icons updated.
        if (actualMoney > walletBalance) {
            if (payType == "wallet") {
                payType = "wx"

                check_wx.setBackgroundResource(R.drawable.check_selected)
                check_ali.setBackgroundResource(R.drawable.check_unselected)
                check_package.setBackgroundResource(R.drawable.check_unselected)
            }


            package_img.setImageResource(R.drawable.package_unused)
            package_text.setTextColor(ContextCompat.getColor(this, R.color.text_unavailable))

            layout_package.isEnabled = false
        } else {
            package_img.setImageResource(R.drawable.package_icon)
            package_text.setTextColor(ContextCompat.getColor(this, R.color.text_main))

            layout_package.isEnabled = true
        }
    }

    /**
     * Shows the coupon-count badge only when the count is positive.
     */
    private fun updateUserInfo(bean: PersonalInfoBean.Data.UserInfoBean) {
        deductionCount = bean.deductionVolumeCount

        if (deductionCount > 0) {
            deduction_volume_num.visibility = View.VISIBLE

            deduction_volume_num.text = "$deductionCount" + "张抵扣券"
        } else deduction_volume_num.visibility = View.GONE


        // The balance string may end in "元", which is stripped; an empty string counts as 0.0.
        walletBalance = if (App.appComponent!!.dataManager.walletBalance == "") 0.0
        else App.appComponent!!.dataManager.walletBalance.replace("元", "").toDouble()
        // Only a positive balance enables the wallet row and shows the balance in its label.
        if (BigDecimal.valueOf(walletBalance).compareTo(BigDecimal.valueOf(0)) > 0) {
            package_img.setImageResource(R.drawable.package_icon)
            package_text.setTextColor(ContextCompat.getColor(this, R.color.text_main))
            package_text.text = "钱包余额支付（" + App.appComponent!!.dataManager.walletBalance + "元）"

            layout_package.isEnabled = true
        } else {
            package_img.setImageResource(R.drawable.package_unused)
            package_text.setTextColor(ContextCompat.getColor(this, R.color.text_unavailable))
            package_text.text = "钱包余额不足"

            layout_package.isEnabled = false
        }
    }

    /**
     * Uses the coupon's money as the deduction, hides the count badge and recomputes the payable
     * sum.
     */
    override fun showCoupon(data: CouponBean.Data) {
        deduction_volume_layout.setRightText("¥" + data.money)

        money_deduction.text = "¥" + data.money.toDouble()

        deduction_volume_num.visibility = View.GONE

        couponMoney = data.money.toDouble()

        deductionKey = data.mkey

        refreshActualMoney()
    }

    /**
     * Validates only when both inputs have text; counts from 5 through 100 pass, so 4 shows the
     * minimum tip and 101 the maximum tip.
     */
    internal fun checkRedCount() {
        val length = red_money.text.toString().length

        if (length > 0 && red_num.text.toString().isNotEmpty()) {
            val count = redCount

            val redNumTips = red_rules_tips_two

            if (redCount < 5) {
                redNumTips.text = "红包个数不能小于5个"
                redNumTips.visibility = View.VISIBLE
            } else if (count > 100) {
                redNumTips.text = "红包个数不能超过100个"
                redNumTips.visibility = View.VISIBLE
            } else {
                redNumTips.visibility = View.GONE
            }
        }
    }

    internal fun checkAvgMoney() {
        // The per-person minimum comes from user info and defaults to 1 when it is empty or null.
        val minForDataModel = App.userInfo.RedEnvelopesMinimumSum

        val minFor = if (minForDataModel == "" || minForDataModel == null) {
            1
        } else {
            minForDataModel.toInt()
        }
        // Replacing zero count or money with 1 prevents division by zero before the inputs are
        // parsed.
        val count = if (redCount == 0) 1 else redCount

        val money = if (redMoney == 0.0) 1.0 else redMoney

        if (red_money.text.toString().isNotEmpty() && red_num.text.toString().isNotEmpty()) {
            // Example: 10.0 over 5 gives 2.0, which lies within the minimum and 200, so the tip is
            // hidden; 3.0 over 5 gives 0.6, which is below a minimum of 1 and shows the tip.
            val avgMoney = money / count

            val redMoneyTips = red_rules_tips

            if (avgMoney < minFor) {
                redMoneyTips.text = "人均可领取金额不得小于" + minFor + "元"
                redMoneyTips.visibility = View.VISIBLE
            } else if (avgMoney > 200) {
                redMoneyTips.text = "人均可领取金额不能大于200"
                redMoneyTips.visibility = View.VISIBLE
            } else {
                redMoneyTips.visibility = View.GONE
            }
        }
    }

    companion object Launcher {

        /**
         * Opens this screen and records a tracking event for it.
         */
        fun start(context: Context) {
            context.startActivity(Intent().apply { setClass(context, ReleaseRedActivity::class.java) })

            EventTracker.trackFastAppointment(context, "红包约会")
        }

    }

}
