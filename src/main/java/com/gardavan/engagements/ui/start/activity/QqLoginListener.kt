/*
 * Takes the result of a QQ login: it reads openid, access_token and expires_in from the JSON
 * reply, copies them to the activity and to App.tencent, then hands over to finishQqLogin.
 */
package com.gardavan.engagements.ui.start.activity

import com.gardavan.engagements.app.App
import com.gardavan.engagements.utils.PopupDialogs
import com.tencent.tauth.IUiListener
import com.tencent.tauth.UiError
import org.json.JSONException
import org.json.JSONObject

internal class QqLoginListener(private val activity: LoginActivity) : IUiListener {

    override fun onComplete(response: Any?) {
        // The cast expects the reply to be a JSONObject; any other type throws ClassCastException
        // before the try.
        val jsonResponse = response as JSONObject
        val openID: String
        val accessToken: String
        val expires: String?
        try {
            openID = jsonResponse.getString("openid")
            activity.setOpenId(openID)
            accessToken = jsonResponse.getString("access_token")
            expires = jsonResponse.getString("expires_in")
            // App.tencent may be null; the safe calls then skip the update without failing.
            App.tencent?.openId = activity.getOpenId()
            App.tencent?.setAccessToken(accessToken, expires)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        // Runs after the try, whether parsing succeeded or a JSONException was caught.
        activity.finishQqLogin()
    }

    override fun onCancel() {
        PopupDialogs.showToast("取消登录")
    }

    override fun onError(error: UiError?) {
        PopupDialogs.showToast("登录失败0")
    }

}
