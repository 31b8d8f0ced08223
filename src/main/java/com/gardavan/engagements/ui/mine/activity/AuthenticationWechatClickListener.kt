/*
 * Reads the WeChat ID from the wx_layout field and opens AuthenticationRealActivity with it, or
 * shows a toast when the field is empty.
 */
package com.gardavan.engagements.ui.mine.activity

import android.view.View
import android.widget.EditText
import com.gardavan.engagements.R
import com.gardavan.engagements.utils.PopupDialogs
import com.gardavan.engagements.utils.ToastUtils2

class AuthenticationWechatClickListener(private val activity: AuthenticationGoddessActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        // Rapid repeat clicks, as judged by isFastClick, are dropped.
        if (PopupDialogs.isFastClick()) {
            return
        }
        // Only a truly empty string is refused; a value of spaces passes.
        if (activity.findViewById<EditText>(R.id.wx_layout).text.toString().isEmpty()) {
            ToastUtils2.show("请输入真实有效的微信号")
        } else {
            AuthenticationRealActivity.start(activity.findViewById<EditText>(R.id.wx_layout).text.toString(), activity)
        }
    }
}
