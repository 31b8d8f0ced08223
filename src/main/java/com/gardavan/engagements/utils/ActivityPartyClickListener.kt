/*
 * Handles the menu entry that reports category code "2". It closes the program popup first, then
 * picks one of two labels based on AppModeUtils.isActivityMode().
 */
package com.gardavan.engagements.utils

import android.view.View

internal class ActivityPartyClickListener(private val host: MenuClickBinder) : View.OnClickListener {

    override fun onClick(v: View?) {
        val programPopup = PopupDialogs.getProgramPopup()!!
        programPopup.dismiss()
        if (AppModeUtils.isActivityMode()) {
            host.host.onConfirm("2", "活动聚会")
        } else {
            host.host.onConfirm("2", "夜蒲聚会")
        }
    }
}
