/*
 * Receives the WeChat payment result, turns it into a success or failure event on RxBus and closes
 * at once without an exit animation. The IWXAPI created in onCreate is reused by onNewIntent, so
 * onCreate must have run first for the lateinit api field to be set.
 */
package com.gardavan.engagements.wxapi

import android.content.Intent
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.util.Log

import com.gardavan.engagements.R
import com.gardavan.engagements.model.event.WXPayFailedEvent
import com.gardavan.engagements.model.event.WXPaySuccessEvent
import com.gardavan.engagements.rx.RxBus
import com.gardavan.engagements.utils.ToastUtils2
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class WXPayEntryActivity : AppCompatActivity(), IWXAPIEventHandler {
    private val TAG = "WXPayEntryActivity"
    private lateinit var api: IWXAPI

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_wxpay_entry)

        api = WXAPIFactory.createWXAPI(this, "WX_APP_ID_PLACEHOLDER")
        api.handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        api.handleIntent(intent, this)
    }

    /**
     * Requests from WeChat are ignored and leave the activity open.
     */
    override fun onReq(req: BaseReq) {

    }

    /**
     * 支付回调
     *
     * @param resp 回调内容
     */
    override fun onResp(resp: BaseResp) {
        Log.d(TAG, "onPayFinish, errCode = " + resp.errCode)
        if (resp.type == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // An errCode of 0 is the SDK's success code; any other value, including a user cancel,
            // counts as a failed payment.
            if (resp.errCode == 0) {
                RxBus.instance.post(WXPaySuccessEvent())
            } else {
                RxBus.instance.post(WXPayFailedEvent())
                ToastUtils2.show("支付失败")
            }
        }
        // Runs for every response type, so non-payment responses close the screen without posting
        // an event.
        finish()
        // Zero for both animations removes the closing transition.
        overridePendingTransition(0, 0)
    }
}
