package com.gardavan.engagements.ui.home.activity

import android.view.View

/**
 * Second choice of the membership prompt: pay once for this account instead of becoming a member.
 */
internal class ContactPayListener(private val activity: PersonalInfoActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        val data = activity.personalData ?: return
        activity.showContactDialog(data.paymoney)
    }
}
