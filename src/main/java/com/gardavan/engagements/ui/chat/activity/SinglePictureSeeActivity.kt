/*
 * Shows one picture from a chat message behind a payment. The launch intent carries the message
 * uid and image uri, and the page first shows a blurred copy with a 6.00 price. The pay button
 * opens the amount dialog through PayClickListener, and PayTypeSelectListener starts the chosen
 * payment. The web view reports results to PayResultCallback. setPayForm with "10" then hides the
 * blurred layer and shows the clear picture. The companion getters give those listener classes
 * access to private state.
 */
package com.gardavan.engagements.ui.chat.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import com.gardavan.engagements.R
import com.gardavan.engagements.base.BaseActivity
import com.gardavan.engagements.base.view.PayInputView
import com.gardavan.engagements.rx.RxBus
import com.gardavan.engagements.model.event.SinglePictureSeeEvent
import com.gardavan.engagements.presenter.DataManagerClientP
import com.gardavan.engagements.utils.PopupDialogs
import com.gardavan.engagements.utils.image.ImageLoader
import com.gardavan.engagements.utils.pay.PopupHelper
import com.luck.picture.lib.photoview.PhotoView
import me.trojx.dancingnumber.DancingNumberView

/**
 * 观看单张图片
 */
class SinglePictureSeeActivity : BaseActivity<DataManagerClientP>(),
        PayInputView {

    /**
     * Required: parseIntent throws if the intent lacks it, so the page cannot open without a
     * message uid.
     */
    private var messageUid: String = ""
    /**
     * Empty until sendPayRequest sets it; PayTypeSelectListener and PayResultCallback read it
     * through getType after the dialog.
     */
    private var type: String = ""

    /**
     * Set in parseIntent; initView dereferences it with !!, so a launch without a uri throws
     * there.
     */
    private var uri: Uri? = null
    /**
     * Created once by initWebView; it loads the Ali payment URL and reports through
     * PayResultCallback.
     */
    private var webView: WebView? = null

    private fun sendPayRequest(messageUid: String) {
        // "10" is the only value setPayForm reacts to. It is stored before the dialog opens, so
        // the request and the later payment check both carry it.
        type = "10"
        // The amount is fixed at 6, matching the 6.00 shown in initView.
        PopupDialogs.showPayMoneyDialog(this, 6.toString(),
                "0", PayTypeSelectListener(this, messageUid))
    }

    private fun initView(){
        ImageLoader.loadUri(this, uri!!,findViewById(R.id.preview_image))
        ImageLoader.loadUriBlurred(this, uri!!,findViewById(R.id.top_img))
        // Shows the price 6.00 as an animated number over 2000 ms, formatted to two decimals.
        val tvMyCoinBalance = findViewById<View>(R.id.tv_two) as DancingNumberView
        tvMyCoinBalance.setText("6.00")
        tvMyCoinBalance.setDuration(2000)
        tvMyCoinBalance.setFormat("%.2f")
        tvMyCoinBalance.dance()
    }

    private fun parseIntent() {
        messageUid = intent.getStringExtra("messageUid") ?:
        throw NullPointerException()
        uri = intent.getParcelableExtra("uri")
    }

    private fun initWebView() {
        // The null check keeps repeated calls from attaching a second web view to parent_layout.
        if (webView == null) {
            webView = PopupHelper.createWebView(
                    this, findViewById<FrameLayout>(R.id.parent_layout),
                    PayResultCallback(this)
            )
        }
    }

    private fun bindClicks() {
        findViewById<ImageView>(R.id.pay_btn).setOnClickListener(PayClickListener(this))
        findViewById<PhotoView>(R.id.preview_image).setOnClickListener(CloseClickListener(this))
        findViewById<ImageView>(R.id.top_img).setOnClickListener(FinishClickListener(this))
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_single_picture_see
    }

    /**
     * This class name goes to WxPayActivity along with the type when paying by "wx".
     */
    override fun getPayForm(): String {
        return SinglePictureSeeActivity::class.java.name
    }

    override fun initInject() {
        getActivityComponent().inject(this)
    }

    override fun initPresenter() {
        mPresenter.attachView(this)
    }

    override fun initViews() {
        // Order matters: parseIntent fills uri before initView loads it, and the web view exists
        // before any pay click can use it.
        parseIntent()
        initWebView()
        initView()
        bindClicks()
    }

    /**
     * Only "10" has an effect: it posts SinglePictureSeeEvent, hides the blurred image and
     * hong_click_bg, and shows the clear preview. Any other value, null included, does nothing.
     */
    override fun setPayForm(payType: String?) {
        when (payType) {
            "10" -> {
                RxBus.instance.post(SinglePictureSeeEvent())
                findViewById<ImageView>(R.id.top_img).visibility=View.GONE
                findViewById<LinearLayout>(R.id.hong_click_bg).visibility=View.GONE
                findViewById<PhotoView>(R.id.preview_image).visibility=View.VISIBLE

            }
        }
    }

    companion object {

        // 供支付回调与点击监听访问页面内部状态
        @JvmStatic
        fun getWebView(activity: SinglePictureSeeActivity): WebView? {
            return activity.webView
        }

        @JvmStatic
        fun getPresenter(activity: SinglePictureSeeActivity): DataManagerClientP {
            return activity.mPresenter
        }

        @JvmStatic
        fun getMessageUid(activity: SinglePictureSeeActivity): String {
            return activity.messageUid
        }

        @JvmStatic
        fun getType(activity: SinglePictureSeeActivity): String {
            return activity.type
        }

        /**
         * PayClickListener passes the activity's own messageUid here, which becomes the uid in the
         * payment request.
         */
        @JvmStatic
        fun startPay(activity: SinglePictureSeeActivity, messageUid: String) {
            activity.sendPayRequest(messageUid)
        }

        /**
         * Puts the two extras parseIntent reads; the keys must stay identical on both sides.
         */
        fun start(context: Context, messageUid: String, uri: Uri) {
            val bundle = Bundle()
            val intent = Intent()
            bundle.putString("messageUid", messageUid)
            bundle.putParcelable("uri", uri)
            intent.setClass(context, SinglePictureSeeActivity::class.java)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }
}
