/*
 * Any click on its view calls submitSettings on the owning activity.
 */
package com.gardavan.engagements.ui.main.activity

import android.view.View

internal class MessageSettingClickListenerE(private val activity: MessageSettingActivity) : View.OnClickListener {
    override fun onClick(v: View?) {

        activity.submitSettings()
    }

}
