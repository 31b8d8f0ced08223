/*
 * Forwards a tap to SettingActivity.onSettingBlockClick, passing the settings activity it was
 * given.
 */
package com.gardavan.engagements.ui.main.activity

import android.view.View

internal class SettingBlockClickListener2(private val activity: SettingActivity) :
    View.OnClickListener {
    override fun onClick(v: View) {
        SettingActivity.onSettingBlockClick(activity)
    }
}
