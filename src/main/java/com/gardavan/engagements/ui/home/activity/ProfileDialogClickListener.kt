package com.gardavan.engagements.ui.home.activity

import android.view.View

/**
 * No free chance left: the user pays once to see this profile's account.
 */
internal class ProfileDialogClickListener(private val activity: PersonalInfoActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        val data = activity.personalData ?: return
        activity.showContactDialog(data.paymoney)
    }
}
