/*
 * Opens LoginNextActivity from LoginActivity; taps that PopupDialogs.isFastClick flags as repeated
 * are dropped before the start.
 */
package com.gardavan.engagements.ui.start.activity

import android.view.View
import com.gardavan.engagements.utils.PopupDialogs

/**
 * 跳转手机号验证码登录页
 */
internal class ToLoginNextClickListener(private val activity: LoginActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        if (PopupDialogs.isFastClick()) return
        LoginNextActivity.start(activity)
    }
}
