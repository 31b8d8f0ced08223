package com.gardavan.engagements.ui.start.activity

import android.view.View
import com.gardavan.engagements.ui.mine.activity.MenuChooseActivity

/**
 * 活动范围: area chooser (type 257), answered in onActivityResult under request 771.
 */
internal class RangeClickListener(private val activity: RegisterNextActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        MenuChooseActivity.startWithCity(false, 257, "", activity)
    }
}
