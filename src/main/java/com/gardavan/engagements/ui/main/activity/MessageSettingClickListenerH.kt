/*
 * Any click calls the activity's submitSettings, and the clicked view is ignored.
 */
package com.gardavan.engagements.ui.main.activity

import android.view.View

internal class MessageSettingClickListenerH(private val activity: MessageSettingActivity) : View.OnClickListener {
    override fun onClick(v: View?) {

        activity.submitSettings()
    }

}
