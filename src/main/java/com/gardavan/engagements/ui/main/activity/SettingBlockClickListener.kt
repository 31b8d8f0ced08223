/*
 * Forwards a tap to SettingActivity.onSettingBlockClick, passing the activity it was built with.
 */
package com.gardavan.engagements.ui.main.activity

import android.view.View

internal class SettingBlockClickListener(private val activity: SettingActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        SettingActivity.onSettingBlockClick(activity)
    }
}
