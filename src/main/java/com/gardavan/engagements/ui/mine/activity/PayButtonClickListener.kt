/*
 * Builds a RequestData order from VipRechargeActivity's selected meal and state when the pay
 * button is tapped. payType "1" loads a payment page in an embedded WebView, and "2" starts
 * WxPayActivity. Either way the attempt is tracked. The WebView's result comes back through
 * PayResultCallback.
 */
package com.gardavan.engagements.ui.mine.activity

import android.view.View
import android.widget.RelativeLayout
import com.gardavan.engagements.R
import com.gardavan.engagements.app.App
import com.gardavan.engagements.model.bean.RequestData
import com.gardavan.engagements.utils.AppModeUtils
import com.gardavan.engagements.utils.StringUtils
import com.gardavan.engagements.utils.pay.PopupHelper
import com.gardavan.engagements.utils.analytics.EventTracker
import com.gardavan.engagements.wxapi.WxPayActivity
import com.hjq.toast.ToastUtils

internal class PayButtonClickListener(val activity: VipRechargeActivity) : View.OnClickListener {
        override fun onClick(view: View) {
            // While the presenter's enabled flag is set, a new order is refused with a toast so a
            // pending payment isn't repeated.
            if (activity.mPresenter.enabled) {
                ToastUtils.show("正在处理上一次支付，请稍等")
                return
            }
            val data = RequestData()
            data.dsuid = App.dsuid2
            data.type = "1"
            data.channel = AppModeUtils.getChannel(activity)
            // selectedIndex must be a valid index into meals, or these lookups throw.
            data.order = activity.meals[activity.selectedIndex].order
            data.month = activity.meals[activity.selectedIndex].month
            data.monthmoney = activity.meals[activity.selectedIndex].monthmoney
            data.nummoney = activity.meals[activity.selectedIndex].nummoney
            data.paymentmoney = activity.meals[activity.selectedIndex].nummoney
            data.transfertype = activity.vipPlace.toString()
            // An empty tdsuid, or one below 60000000, falls back to conversationId; "59999999"
            // falls back and "60000001" is sent as is. A non-numeric value makes toInt throw.
            if (StringUtils.isEmpty(activity.tdsuid)) {
                data.tdsuid = App.appComponent!!.dataManager.conversationId
            } else if ((activity.tdsuid).toInt() < 60000000) {
                data.tdsuid = App.appComponent!!.dataManager.conversationId
            } else {
                data.tdsuid = activity.tdsuid
            }
            when (activity.payType) {
                "1" -> {
                    data.paytype = "ali"
                    // The WebView is created once and then reused on later taps.
                    if (activity.webView == null) {
                        activity.webView = PopupHelper.createWebView(activity, activity.findViewById<View>(R.id.parent_layout) as RelativeLayout, PayResultCallback(this))
                    }
                    activity.webView?.loadUrl(PopupHelper.buildPayUrl(data))
                }
                "2" -> {
                    data.paytype = "wx"
                    WxPayActivity.start(activity, "1", activity.getPayForm(), data)
                }
            }
            val month = data.month
            // The event label is 支付宝 only on the ali path; otherwise it is 微信.
            val payType = if (data.paytype == "ali") "支付宝" else "微信"
            EventTracker.trackVipPay(activity, month, payType)
        }
    }
