package com.gardavan.engagements.ui.main.activity

import android.view.View

/**
 * Each privacy switch saves the whole privacy state at once.
 */
internal class PaySwitchListener(private val activity: PrivacySettingActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        PrivacySettingActivity.submitPrivacyFromActivity(activity)
    }
}
