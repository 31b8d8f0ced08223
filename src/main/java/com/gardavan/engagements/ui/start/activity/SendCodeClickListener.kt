/*
 * Asks the register activity to send the verify code, but ignores taps that
 * PopupDialogs.isFastClick reports as too quick.
 */
package com.gardavan.engagements.ui.start.activity

import android.view.View
import com.gardavan.engagements.utils.PopupDialogs

/**
 * 获取验证码 (first send and resend)
 */
internal class SendCodeClickListener(private val activity: RegisterActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (PopupDialogs.isFastClick()) return
        activity.sendVerifyCode()
    }
}
