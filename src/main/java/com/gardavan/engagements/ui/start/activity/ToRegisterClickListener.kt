/*
 * Starts RegisterActivity from LoginActivity, returning early when PopupDialogs.isFastClick flags
 * the tap as repeated.
 */
package com.gardavan.engagements.ui.start.activity

import android.view.View
import com.gardavan.engagements.utils.PopupDialogs

/**
 * 跳转注册页
 */
internal class ToRegisterClickListener(private val activity: LoginActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        if (PopupDialogs.isFastClick()) return
        RegisterActivity.start(activity)
    }
}
