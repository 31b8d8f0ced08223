/*
 * Turns a confirmed payment choice for a discounted membership meal into a RequestData and sends
 * it down the chosen payment path. A toast refuses the request while the presenter's enabled flag
 * is true. Otherwise the request is filled from App, the activity and the meal. "ali" loads a
 * built URL in the activity's web view, and "wx" starts WxPayActivity.
 */
package com.gardavan.engagements.ui.main.activity

import com.gardavan.engagements.app.App
import com.gardavan.engagements.model.bean.DiscountMemberCoreBean
import com.gardavan.engagements.model.bean.RequestData
import com.gardavan.engagements.utils.WithdrawCallback
import com.gardavan.engagements.utils.pay.PopupHelper
import com.gardavan.engagements.wxapi.WxPayActivity
import com.hjq.toast.ToastUtils

class PaymentCallback(private val activity: MainActivity, private val meal: DiscountMemberCoreBean.Meal) : WithdrawCallback {

    override fun onConfirm(payMoney: String, payType: String) {

        if (activity.presenterOf().enabled) {
            ToastUtils.show("正在处理上一次支付，请稍等")
            return
        }

        val withdrawData = RequestData()
        withdrawData.dsuid = App.dsuid2
        withdrawData.type = activity.payType
        withdrawData.order = meal.order
        withdrawData.month =  meal.month
        withdrawData.wxzfbnummoney = meal.wxzfbnummoney
        withdrawData.discountMoney = meal.discountMoney
        // paymentmoney gets discountMoney, so both fields carry the same amount.
        withdrawData.paymentmoney = meal.discountMoney
        withdrawData.transfertype = "25"
        // appComponent is forced non-null with !!, so a null component throws here.
        withdrawData.tdsuid = App.appComponent!!.dataManager.conversationId

        // A payType other than "ali" or "wx" builds the request but sends nothing.
        when (payType) {
            "ali" -> {
                withdrawData.paytype = "ali"
                // If webView is null, ?. skips the load and no payment starts.
                activity.webView?.loadUrl(PopupHelper.buildPayUrl(withdrawData))
            }
            "wx" -> {
                withdrawData.paytype = "wx"
                WxPayActivity.start(activity, activity.payType, activity.getPayForm(), withdrawData)
            }
        }
    }
}
