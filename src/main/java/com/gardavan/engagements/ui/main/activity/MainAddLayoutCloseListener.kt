/*
 * Dismisses the main screen's add panel on tap, tracking a close event only when the panel was
 * visible, then vibrates for 50 ms.
 */
package com.gardavan.engagements.ui.main.activity

import android.view.View
import android.widget.FrameLayout
import com.gardavan.engagements.R
import com.gardavan.engagements.utils.VibrateUtils
import com.gardavan.engagements.utils.analytics.EventTracker

internal class MainAddLayoutCloseListener(private val activity: MainActivity) :
    View.OnClickListener {
    override fun onClick(v: View) {
        val addLayout = activity.findViewById<FrameLayout>(R.id.main_home_add_layout)
        if (addLayout.visibility == View.VISIBLE) {
            addLayout.visibility = View.GONE
            EventTracker.trackFastAppointment(activity, "关闭")
        }
        // Vibration runs on every tap, even when the panel was already hidden.
        VibrateUtils.vibrate(activity, 50)
    }
}
