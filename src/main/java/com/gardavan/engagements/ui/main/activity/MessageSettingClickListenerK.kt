/*
 * Calls submitSettings on the held activity for any click, ignoring the view.
 */
package com.gardavan.engagements.ui.main.activity

import android.view.View

internal class MessageSettingClickListenerK(private val activity: MessageSettingActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.submitSettings()
    }

}
