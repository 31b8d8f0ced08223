/*
 * Starts MenuChooseActivity.startWithCity with the current city_choose text after dropping fast
 * repeat clicks, then sets the activity's edited flag.
 */
package com.gardavan.engagements.ui.mine.activity

import android.view.View
import com.gardavan.engagements.R
import com.gardavan.engagements.utils.PopupDialogs
import com.gardavan.engagements.widget.InfoEditLayout

class CityChooseClickListener(private val activity: InfoEditActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        if (PopupDialogs.isFastClick()) {
            return
        }
        MenuChooseActivity.startWithCity(false, 257, activity.findViewById<InfoEditLayout>(R.id.city_choose).getEditString(), activity)
        // The flag is set as soon as the chooser opens, even if no city is picked.
        activity.edited = true
    }
}
