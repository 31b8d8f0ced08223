/*
 * Click handler that ignores its view and just calls the activity's submitSettings.
 */
package com.gardavan.engagements.ui.main.activity

import android.view.View

internal class MessageSettingClickListenerF(private val activity: MessageSettingActivity) : View.OnClickListener {
    override fun onClick(v: View?) {

        activity.submitSettings()
    }
}
