/*
 * Third pay-type radio: saves the whole privacy state, then records pay type "3" on the activity.
 */
package com.gardavan.engagements.ui.main.activity

import android.view.View

internal class RadioThreeClickListener(private val activity: PrivacySettingActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        PrivacySettingActivity.submitPrivacyFromActivity(activity)
        PrivacySettingActivity.setPayType(activity, "3")
    }
}
