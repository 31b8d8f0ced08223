/*
 * Receives the Alipay H5 payment result and hands its result code to AliPayResultRunnable on the
 * owning activity's UI thread.
 */
package com.gardavan.engagements.ui.mine.activity

import com.alipay.sdk.app.H5PayCallback
import com.alipay.sdk.util.H5PayResultModel

class AliH5PayCallback(val owner: AliH5PayActivity.Host) : H5PayCallback {
    override fun onPayResult(result: H5PayResultModel) {
        val url = result.returnUrl
        val resultCode = result.resultCode
        owner.activity.runOnUiThread(AliPayResultRunnable(this, resultCode))
    }
}
