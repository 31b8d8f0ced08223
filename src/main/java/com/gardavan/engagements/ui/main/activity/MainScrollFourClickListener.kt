/*
 * On tap, hides the add panel without tracking, vibrates for 50 ms, and posts ScrollToTopFour on
 * RxBus.
 */
package com.gardavan.engagements.ui.main.activity

import android.view.View
import android.widget.FrameLayout
import com.gardavan.engagements.R
import com.gardavan.engagements.model.bean.ScrollToTopFour
import com.gardavan.engagements.rx.RxBus
import com.gardavan.engagements.utils.VibrateUtils

internal class MainScrollFourClickListener(private val activity: MainActivity) :
    View.OnClickListener {
    override fun onClick(v: View) {
        activity.findViewById<FrameLayout>(R.id.main_home_add_layout).visibility = View.GONE
        VibrateUtils.vibrate(activity, 50)
        // cardPanelShown stays true for about 200 ms after a tab change, so taps in that window
        // skip the scroll.
        if (!activity.cardPanelShown) {
            RxBus.instance.post(ScrollToTopFour())
        }
    }
}
