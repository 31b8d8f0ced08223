/*
 * Forwards any click to the activity's submitSettings, whatever view was clicked.
 */
package com.gardavan.engagements.ui.main.activity

import android.view.View

internal class MessageSettingClickListenerD(private val activity: MessageSettingActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.submitSettings()
    }
}
