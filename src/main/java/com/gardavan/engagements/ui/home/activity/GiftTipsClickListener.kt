package com.gardavan.engagements.ui.home.activity

import android.view.View
import com.gardavan.engagements.utils.PopupDialogs

/**
 * Opens the gift page for this profile's user.
 */
internal class GiftTipsClickListener(private val activity: PersonalInfoActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (PopupDialogs.isFastClick()) return
        GiftActivity.start(activity.coverUid, activity)
    }
}
