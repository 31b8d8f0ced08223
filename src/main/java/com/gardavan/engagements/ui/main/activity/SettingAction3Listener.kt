/*
 * Forwards a tap to SettingActivity.onSettingItemClick, passing the activity it holds.
 */
package com.gardavan.engagements.ui.main.activity

import android.view.View

internal class SettingAction3Listener(private val activity: SettingActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        SettingActivity.onSettingItemClick(activity)
    }
}
