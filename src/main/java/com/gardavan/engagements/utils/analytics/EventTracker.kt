/*
 * Reports user actions to UMeng Analytics through MobclickAgent. The session methods pass sign-in
 * and sign-off straight through. Each track method builds a new HashMap of parameters and sends it
 * with onEventObject under a fixed event name. No state is kept between calls, so the methods have
 * no required order, and each call sends exactly one event.
 */
package com.gardavan.engagements.utils.analytics

import android.content.Context

import com.umeng.analytics.MobclickAgent

/**
 * 事件追踪工具 - 封装 UMeng Analytics
 *
 *
 * 使用示例:
 *   EventTracker.onProfileSignIn(provider, uid)
 *   EventTracker.trackAppShare(context)
 *   EventTracker.trackVipPay(context, packageName, payType)
 */
object EventTracker {

    // ---- 用户会话 ----

    fun onProfileSignIn(provider: String, id: String) {
        // An empty provider selects the one-argument overload, so only the id is sent; for
        // example, provider "" with id "42" calls onProfileSignIn("42").
        if (provider.isEmpty()) {
            MobclickAgent.onProfileSignIn(id)
        } else {
            MobclickAgent.onProfileSignIn(provider, id)
        }
    }

    fun onProfileSignOff() {
        MobclickAgent.onProfileSignOff()
    }

    // ---- 分享 ----

    fun trackAppShare(context: Context) {
        val params = HashMap<String, Any>()
        // The value is always 1, so each call reports a single occurrence; trackCustomerService
        // and trackClickHomeWarn send the same key and value.
        params["times"] = 1
        MobclickAgent.onEventObject(context, "appShare", params)
    }

    // ---- 会员 ----

    fun trackVipPay(context: Context, payPackage: String, payType: String) {
        val params = HashMap<String, Any>()
        // The parameter key is "package", not the argument name payPackage; both strings are sent
        // unchanged.
        params["package"] = payPackage
        params["payType"] = payType
        MobclickAgent.onEventObject(context, "vipPay", params)
    }

    fun trackMemberPopUp(context: Context, where: String) {
        val params = HashMap<String, Any>()
        params["where"] = where
        MobclickAgent.onEventObject(context, "memberPopUp", params)
    }

    fun trackMemberPopUpOther(context: Context, where: String) {
        val params = HashMap<String, Any>()
        params["where"] = where
        // Sends the same event name and key as trackMemberPopUp, so the reported event holds
        // nothing that tells these two methods apart.
        MobclickAgent.onEventObject(context, "memberPopUp", params)
    }

    // ---- 联系方式 ----

    fun trackAskForWechat(context: Context, where: String) {
        val params = HashMap<String, Any>()
        params["where"] = where
        MobclickAgent.onEventObject(context, "askForWechat", params)
    }

    fun trackPayShowAboutAskWx(context: Context, where: String) {
        val params = HashMap<String, Any>()
        params["where"] = where
        // Event names are sent exactly as written, and this one's capitalization differs from the
        // others, so lookups must use "PayShowAboutAskWX" as spelled.
        MobclickAgent.onEventObject(context, "PayShowAboutAskWX", params)
    }

    // ---- 客服 ----

    fun trackCustomerService(context: Context) {
        val params = HashMap<String, Any>()
        params["times"] = 1
        MobclickAgent.onEventObject(context, "customerService", params)
    }

    // ---- 私信 ----

    fun trackPrivateChat(context: Context, where: String) {
        val params = HashMap<String, Any>()
        params["where"] = where
        MobclickAgent.onEventObject(context, "privateChat", params)
    }

    // ---- 快速预约 ----

    fun trackFastAppointment(context: Context, where: String) {
        val params = HashMap<String, Any>()
        params["where"] = where
        MobclickAgent.onEventObject(context, "fastAppointment", params)
    }

    // ---- 查看大图 ----

    fun trackViewLargerImage(context: Context, where: String) {
        val params = HashMap<String, Any>()
        params["where"] = where
        MobclickAgent.onEventObject(context, "viewLargerImage", params)
    }

    // ---- 首页提示 ----

    fun trackClickHomeWarn(context: Context) {
        val params = HashMap<String, Any>()
        params["times"] = 1
        MobclickAgent.onEventObject(context, "clickHomeWarn", params)
    }
}
