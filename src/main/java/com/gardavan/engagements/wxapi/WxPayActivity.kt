/*
 * Starts a WeChat payment for an order and reports its completion on RxBus. start() packs payType,
 * payForm and the RequestData into the Intent; initViews reads them back, registers the WeChat API
 * and asks PayPresenter for payment parameters. showPayInfo turns those parameters into a PayReq
 * sent to WeChat, and onPayFinish posts a WxPayResultEvent carrying the trade number saved at that
 * point.
 */
package com.gardavan.engagements.wxapi

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout

import com.gardavan.engagements.R
import com.gardavan.engagements.presenter.PayPresenter
import com.gardavan.engagements.base.BaseActivity
import com.gardavan.engagements.base.view.PayView
import com.gardavan.engagements.model.bean.PayInfoBean
import com.gardavan.engagements.model.bean.RequestData
import com.gardavan.engagements.model.event.WxPayResultEvent
import com.gardavan.engagements.rx.RxBus
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * 微信支付的activity
 */
class WxPayActivity : BaseActivity<PayPresenter>(), PayView {

    private var payType = ""
    private var payForm = ""

    private var wxApi: IWXAPI? = null

    private var tdsuid = ""
    private var outTradeNo = ""

    /**
     * Empty until initViews replaces it with the RequestData from the Intent; getRequestData hands
     * out this object.
     */
    private var requestData = RequestData()

    override fun getLayoutId(): Int {
        return R.layout.activity_wx_pay
    }

    override fun getRequestData(): RequestData {
        return requestData
    }

    override fun initViews() {
        // The !! makes initViews throw if the activity was launched without these extras, for
        // example other than through start().
        payType = intent.getStringExtra("payType")!!
        payForm = intent.getStringExtra("payForm")!!
        requestData = intent.getSerializableExtra("requestData") as RequestData
        tdsuid = requestData.tdsuid

        wxApi = WXAPIFactory.createWXAPI(this, "WX_APP_ID_PLACEHOLDER")
        wxApi?.registerApp("WX_APP_ID_PLACEHOLDER")

        // Requested only after wxApi is created and registered, because showPayInfo sends through
        // it with !!.
        mPresenter.requestPayInfo()

        // A tap on the outer layout closes the activity through FinishOnClickListener.
        findViewById<LinearLayout>(R.id.parent_layout).setOnClickListener(FinishOnClickListener(this))
    }

    override fun initInject() {
        getActivityComponent().inject(this)
    }

    override fun initPresenter() {
        mPresenter.attachView(this)
    }

    override fun showPayInfo(bean: PayInfoBean) {
        // 微信支付逻辑
        val data = bean.data!!

        // Kept so onPayFinish can identify the order.
        outTradeNo = data.out_trade_no!!
        // Server fields map onto PayReq: appid to appId, mch_id to partnerId, prepay_id to
        // prepayId, and nonce_str, timestamp and app_sign to nonceStr, timeStamp and sign;
        // packageValue is the fixed literal Sign=WXPay.
        val request = PayReq()
        request.apply {
            appId = data.appid
            partnerId = data.mch_id
            prepayId = data.prepay_id
            packageValue = "Sign=WXPay"
            nonceStr = data.nonce_str
            timeStamp = data.timestamp
            sign = data.app_sign
        }

        wxApi!!.sendReq(request)
    }

    override fun onPayStart() {
        // Closes this activity when the PayView reports that the payment has started.
        finish()
    }

    override fun onPayFinish() {
        val event = WxPayResultEvent(payType, payForm, outTradeNo)
        // tdsuid is set apart from the constructor arguments, copied from the RequestData read in
        // initViews.
        event.tdsuid = tdsuid
        RxBus.instance.post(event)
    }

    companion object {
        /**
         *
         * @param payType   支付类型
         * @param payForm   充值方式
         */
        fun start(context: Context, payType: String, payForm: String, data: RequestData) {
            val starter = Intent(context, WxPayActivity::class.java)
            val bundle = Bundle()
            bundle.putString("payType", payType)
            bundle.putString("payForm", payForm)
            bundle.putSerializable("requestData", data)
            starter.putExtras(bundle)
            context.startActivity(starter)
        }
    }
}
