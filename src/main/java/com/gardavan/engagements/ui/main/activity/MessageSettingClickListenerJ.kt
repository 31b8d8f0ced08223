/*
 * Forwards a click to the activity's submitSettings without looking at the view.
 */
package com.gardavan.engagements.ui.main.activity

import android.view.View

internal class MessageSettingClickListenerJ(private val activity: MessageSettingActivity) : View.OnClickListener {
    override fun onClick(v: View?) {

        activity.submitSettings()
    }

}
