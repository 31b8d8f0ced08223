/*
 * Runs on the UI thread, shows a toast for each known Alipay result code, then finishes the
 * activity reached through the callback's owner.
 */
package com.gardavan.engagements.ui.mine.activity

import com.hjq.toast.ToastUtils

class AliPayResultRunnable(private val owner: AliH5PayCallback, private val resultCode: String?) : Runnable {
    override fun run() {
        when (resultCode) {
            "9000" -> {
                ToastUtils.show("订单支付成功")
            }
            "4000" -> {
                ToastUtils.show("订单支付失败")
            }
            "5000" -> {
                ToastUtils.show("重复请求")
            }
            "6001" -> {
                ToastUtils.show("用户中途取消")
            }
            "6002" -> {
                ToastUtils.show("网络连接出错")
            }
            "8000" -> {
                ToastUtils.show("正在处理中")
            }
        }
        // Any other or null code shows no toast, but the activity still finishes.
        owner.owner.activity.finish()
    }
}
