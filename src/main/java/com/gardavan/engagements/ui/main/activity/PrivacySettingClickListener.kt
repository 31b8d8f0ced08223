/*
 * On click, submits the privacy settings through PrivacySettingActivity, then sets its pay type to
 * "1", in that order.
 */
package com.gardavan.engagements.ui.main.activity

import android.view.View

internal class PrivacySettingClickListener(private val activity: PrivacySettingActivity) : View.OnClickListener{
    override fun onClick(view: View?) {
        PrivacySettingActivity.submitPrivacyFromActivity(activity)
        PrivacySettingActivity.setPayType(activity, "1")
    }
}
