/*
 * Turns the QQ user-info reply into a RequestData login request. Nickname, gender and avatar come
 * from the JSON, while openid and location come from LoginActivity, and the result goes to the
 * presenter's loginWithData. Cancel and error only show a toast.
 */
package com.gardavan.engagements.ui.start.activity

import com.gardavan.engagements.model.bean.RequestData
import com.gardavan.engagements.utils.PopupDialogs
import com.gardavan.engagements.utils.ToastUtils2
import com.tencent.tauth.IUiListener
import com.tencent.tauth.UiError
import org.json.JSONException
import org.json.JSONObject

internal class QqUserInfoListener(private val activity: LoginActivity) : IUiListener {

    override fun onComplete(response: Any?) {

        val jsonObject = response as JSONObject
        try {
            // 昵称
            val name = jsonObject.getString("nickname")
            // 性别
            val gender = jsonObject.getString("gender")
            // 头像
            val avatarUrl = jsonObject.getString("figureurl_qq_2")
            val data = RequestData()
            data.dsuid = ""
            data.name = name
            data.openid = activity.getOpenId()
            data.sex = gender
            data.logintype = "qq"
            data.headimgurl = avatarUrl

            data.lbs = activity.getLbs()
            // An empty location only shows a toast and the login still goes ahead; the exact
            // string "0.0|0.0", which zero coordinates would produce, is cleared to empty before
            // sending.
            when {
                data.lbs.isEmpty() -> {
                    ToastUtils2.show("获取定位信息失败")
                }
                activity.getLbs() == "0.0|0.0" -> data.lbs = ""
            }
            activity.presenterOf().loginWithData(data)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    override fun onCancel() {
        PopupDialogs.showToast("获取信息失败")
    }

    override fun onError(error: UiError?) {
        PopupDialogs.showToast("获取信息失败")
    }

}
