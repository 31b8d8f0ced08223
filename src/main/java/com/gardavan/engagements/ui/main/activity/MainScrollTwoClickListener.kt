/*
 * On tap, closes the add panel with a tracked close event if it is visible, vibrates for 50 ms,
 * and then posts ScrollToTopTwo on RxBus.
 */
package com.gardavan.engagements.ui.main.activity

import android.view.View
import android.widget.FrameLayout
import com.gardavan.engagements.R
import com.gardavan.engagements.model.event.ScrollToTopTwo
import com.gardavan.engagements.rx.RxBus
import com.gardavan.engagements.utils.VibrateUtils
import com.gardavan.engagements.utils.analytics.EventTracker

internal class MainScrollTwoClickListener(private val activity: MainActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        val addLayout = activity.findViewById<FrameLayout>(R.id.main_home_add_layout)
        if (addLayout.visibility == View.VISIBLE) {
            addLayout.visibility = View.GONE
            EventTracker.trackFastAppointment(activity, "关闭")
        }
        VibrateUtils.vibrate(activity, 50)
        // Skipped while cardPanelShown is true. MainCheckedChangeListener sets it on a tab change
        // and clears it 200 ms later, so taps in that window do not scroll.
        if (!activity.cardPanelShown) {
            RxBus.instance.post(ScrollToTopTwo())
        }
    }
}
