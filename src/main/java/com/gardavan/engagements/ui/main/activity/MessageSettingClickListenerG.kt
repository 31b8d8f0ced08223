/*
 * Forwards every click to submitSettings on the held activity, ignoring the view.
 */
package com.gardavan.engagements.ui.main.activity

import android.view.View

internal class MessageSettingClickListenerG(private val activity: MessageSettingActivity) : View.OnClickListener {
    override fun onClick(v: View?) {

        activity.submitSettings()
    }

}
