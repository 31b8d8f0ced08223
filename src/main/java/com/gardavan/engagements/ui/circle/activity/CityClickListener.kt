package com.gardavan.engagements.ui.circle.activity

import android.view.View
import com.gardavan.engagements.utils.PopupDialogs

/**
 * Opens the city picker below the city tab.
 */
internal class CityClickListener(private val activity: CircleProgramActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        PopupDialogs.showCityPopupOnActivity(activity, activity.cityValue, CitySelectCallback(activity), v)
    }
}
