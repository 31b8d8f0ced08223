/*
 * Opens the message settings page on tap, returning early when PopupDialogs reports a rapid repeat
 * click.
 */
package com.gardavan.engagements.ui.main.activity

import android.view.View
import com.gardavan.engagements.utils.PopupDialogs

// 消息
internal class SettingMessageListener(private val activity: SettingActivity) :
    View.OnClickListener {
    override fun onClick(v: View) {
        if (PopupDialogs.isFastClick()) {
            return
        }
        MessageSettingActivity.start(activity)
    }
}
