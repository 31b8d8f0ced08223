/*
 * Forwards a tap to the personal info screen's showActionDialog, skipping taps that
 * PopupDialogs.isFastClick flags as too quick.
 */
package com.gardavan.engagements.ui.home.activity

import android.view.View
import com.gardavan.engagements.utils.PopupDialogs

/**
 * Opens the 拉黑 / 举报 sheet.
 */
internal class MoreClickListener(private val activity: PersonalInfoActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (PopupDialogs.isFastClick()) return
        activity.showActionDialog()
    }
}
