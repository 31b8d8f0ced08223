/*
 * Hides the main screen's add panel on tap and always records a close event, whether or not it was
 * visible, with no vibration.
 */
package com.gardavan.engagements.ui.main.activity

import android.view.View
import android.widget.FrameLayout
import com.gardavan.engagements.R
import com.gardavan.engagements.utils.analytics.EventTracker

internal class MainAddLayoutHideListener(private val activity: MainActivity) :
    View.OnClickListener {
    override fun onClick(v: View) {
        activity.findViewById<FrameLayout>(R.id.main_home_add_layout).visibility = View.GONE
        EventTracker.trackFastAppointment(activity, "关闭")
    }
}
