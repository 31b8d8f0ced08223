/*
 * Toggles the main screen's add panel on tap and tracks an open or close event for each change.
 */
package com.gardavan.engagements.ui.main.activity

import android.view.View
import android.widget.FrameLayout
import com.gardavan.engagements.R
import com.gardavan.engagements.utils.PopupDialogs
import com.gardavan.engagements.utils.analytics.EventTracker

internal class MainAddToggleListener(private val activity: MainActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        // When the popup helper reports that it handled the tap (called with 2), the panel is left
        // untouched.
        if (PopupDialogs.showSocialRiskDialogIfNeeded(activity, 2)) {
            return
        }
        val addLayout = activity.findViewById<FrameLayout>(R.id.main_home_add_layout)
        // Only GONE counts as closed, so a panel that is INVISIBLE is treated as open and gets
        // hidden.
        if (addLayout.visibility == View.GONE) {
            addLayout.visibility = View.VISIBLE
            EventTracker.trackFastAppointment(activity, "开启")
        } else {
            addLayout.visibility = View.GONE
            EventTracker.trackFastAppointment(activity, "关闭")
        }
    }
}
