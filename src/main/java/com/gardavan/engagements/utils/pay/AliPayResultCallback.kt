package com.gardavan.engagements.utils.pay

import android.app.Activity
import android.net.Uri
import com.alipay.sdk.app.H5PayCallback
import com.alipay.sdk.util.H5PayResultModel

/**
 * Maps the Alipay result code to PayCallback on the main thread: 9000 paid, 6001 cancelled by the
 * user, anything else failed.
 */
internal class AliPayResultCallback(
    private val activity: Activity,
    private val callback: PopupHelper.PayCallback
) : H5PayCallback {

    override fun onPayResult(result: H5PayResultModel) {
        val resultCode = result.resultCode
        val returnUrl = result.returnUrl
        activity.runOnUiThread {
            when (resultCode) {
                "9000" -> {
                    val orderNum = if (returnUrl.isNullOrEmpty()) "" else Uri.parse(returnUrl).getQueryParameter("out_trade_no") ?: ""
                    callback.onPaySuccess(orderNum)
                }
                "6001" -> callback.onPayCancel()
                else -> callback.onPayFailed()
            }
        }
    }
}
