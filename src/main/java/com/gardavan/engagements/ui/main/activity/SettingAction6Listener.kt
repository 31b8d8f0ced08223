/*
 * Forwards a tap to SettingActivity.onSettingItemClick, passing its settings activity.
 */
package com.gardavan.engagements.ui.main.activity

import android.view.View

internal class SettingAction6Listener(private val activity: SettingActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        SettingActivity.onSettingItemClick(activity)
    }
}
