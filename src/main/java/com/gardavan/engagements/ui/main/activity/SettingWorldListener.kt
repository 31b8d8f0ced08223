/*
 * Opens WorldActivity with type 3 from settings, dropping the tap when PopupDialogs.isFastClick
 * reports a rapid repeat.
 */
package com.gardavan.engagements.ui.main.activity

import android.view.View
import com.gardavan.engagements.ui.mine.activity.WorldActivity
import com.gardavan.engagements.utils.PopupDialogs

internal class SettingWorldListener(private val activity: SettingActivity) :
    View.OnClickListener {
    override fun onClick(v: View) {
        if (PopupDialogs.isFastClick()) {
            return
        }
        WorldActivity.startWithType(activity, 3)
    }
}
