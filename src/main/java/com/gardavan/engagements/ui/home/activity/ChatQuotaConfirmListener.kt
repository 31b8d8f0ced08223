package com.gardavan.engagements.ui.home.activity

import android.view.View

/**
 * Confirmed using one of the daily free chances: the chance is spent and the account shown.
 */
internal class ChatQuotaConfirmListener(private val activity: PersonalInfoActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.handleLikeAction(true)
    }
}
