/*
 * Receives WeChat SDK callbacks for login authorization and message sharing, reports the login
 * outcome on RxBus and closes itself once a response is handled. onCreate and onNewIntent pass the
 * launching Intent to App.wxApi, whose handleIntent dispatches back to onReq or onResp. Login
 * results become WxEntrySuccessEvent or WxEntryFaildEvent for subscribers, while share results
 * only show a toast.
 */
package com.gardavan.engagements.wxapi

import android.content.Intent
import android.os.Bundle
import android.support.v7.app.AppCompatActivity

import com.gardavan.engagements.R
import com.gardavan.engagements.app.App
import com.gardavan.engagements.model.event.WxEntryFaildEvent
import com.gardavan.engagements.model.event.WxEntrySuccessEvent
import com.gardavan.engagements.rx.RxBus
import com.gardavan.engagements.utils.LogUtils
import com.gardavan.engagements.utils.ToastUtils2
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler

class WXEntryActivity : AppCompatActivity(), IWXAPIEventHandler {

    /**
     * Keeps the most recent response; it is only written here.
     */
    private var baseResp: BaseResp? = null
    /**
     * Authorization code from the last successful login response.
     */
    private var authCode: String? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_wxentry)

        // The !! makes onCreate throw if App.wxApi has not been set up before WeChat launches this
        // activity.
        val handleResult = App.wxApi!!.handleIntent(intent, this)

        // handleIntent returns false when the Intent is not one the SDK can dispatch, so the
        // screen closes with nothing to report.
        if (!handleResult)
            finish()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replacing the stored Intent keeps getIntent() in step with the newly delivered one.
        setIntent(intent)
        App.wxApi?.handleIntent(intent, this)
        finish()
    }

    override fun onReq(baseReq: BaseReq) {
        // Incoming requests from WeChat are not processed; the activity just closes.
        finish()
    }

    override fun onResp(baseResp: BaseResp?) {
        if (baseResp == null) return
        this.baseResp = baseResp
        val errCode = baseResp.errCode
        // Login responses: every branch finishes the activity, and all except ERR_OK post
        // WxEntryFaildEvent.
        if (baseResp.type == ConstantsAPI.COMMAND_SENDAUTH) {
            when (errCode) {
                BaseResp.ErrCode.ERR_AUTH_DENIED -> {
                    LogUtils.debug("onResp: 登录请求被拒绝")
                    RxBus.instance.post(WxEntryFaildEvent())
                    ToastUtils2.show("登录失败3")
                    finish()
                }
                BaseResp.ErrCode.ERR_OK -> {
                    LogUtils.debug("onResp: 登录成功")
                    // Only a SendAuth.Resp carries the code, so the cast depends on the
                    // COMMAND_SENDAUTH check above.
                    authCode = (baseResp as SendAuth.Resp).code
                    RxBus.instance.post(WxEntrySuccessEvent(authCode!!))
                    finish()
                }
                BaseResp.ErrCode.ERR_USER_CANCEL -> {
                    LogUtils.debug("onResp: 用户取消登录")
                    ToastUtils2.show("取消登录")
                    RxBus.instance.post(WxEntryFaildEvent())
                    finish()
                }
                else -> {
                    ToastUtils2.show("登录失败4")
                    RxBus.instance.post(WxEntryFaildEvent())
                    finish()
                }
            }
        } else if (baseResp.type == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX){
            when (errCode) {
                BaseResp.ErrCode.ERR_AUTH_DENIED -> {
                    LogUtils.debug("onResp: 分享请求被拒绝")
                    ToastUtils2.show("分享失败")
                    finish()
                }
                BaseResp.ErrCode.ERR_OK -> {
                    LogUtils.debug("onResp: 分享成功")
                    ToastUtils2.show("分享成功")
                    finish()
                }
                BaseResp.ErrCode.ERR_USER_CANCEL -> {
                    LogUtils.debug("onResp: 用户取消分享")
                    ToastUtils2.show("取消分享")
                    finish()
                }
                else -> finish()
            }
        } else {
            // Any other response type just closes the screen.
            finish()
        }
    }

}
