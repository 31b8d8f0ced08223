/*
 * Opens the city popup anchored to MainOneFragment's title bar, passing "附近" and a
 * CityPickedCallback that reaches the fragment through this listener's internal field.
 */
package com.gardavan.engagements.ui.main.fragment

import android.view.View
import com.gardavan.engagements.R
import com.gardavan.engagements.utils.PopupDialogs
import com.gardavan.engagements.widget.CommonTitleBar

// 城市选择点击监听器
class CityPickerClickListener(internal val fragment: MainOneFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        val titleBar = fragment.view!!.findViewById<CommonTitleBar>(R.id.title_bar)
        PopupDialogs.toggleCityPopup(fragment, "附近", CityPickedCallback(this), titleBar)
    }
}
