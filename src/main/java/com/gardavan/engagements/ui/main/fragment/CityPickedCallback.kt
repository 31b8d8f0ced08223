/*
 * Applies a city picked in the popup that CityPickerClickListener opens. It stores the city in the
 * shared MainOneFragment.city, writes it into the title bar's centre text, then posts
 * MainCityRefreshEvent.
 */
package com.gardavan.engagements.ui.main.fragment

import android.widget.TextView
import com.gardavan.engagements.R
import com.gardavan.engagements.model.event.MainCityRefreshEvent
import com.gardavan.engagements.rx.RxBus
import com.gardavan.engagements.utils.SelectCallback
import com.gardavan.engagements.widget.CommonTitleBar

//城市选中回调
class CityPickedCallback(private val titleHolder: CityPickerClickListener)
    : SelectCallback {
    override fun onSelect(result: String) {
        // Picking "附近" stores an empty city while the title still shows "附近".
        MainOneFragment.city = if (result == "附近") "" else result
        val titleBar = titleHolder.fragment.view!!.findViewById<CommonTitleBar>(R.id.title_bar)
        val titleView = titleBar.centerCustomView.findViewById<TextView>(R.id.text_center)
        titleView.text = result
        // Posted last, after city is stored.
        RxBus.instance.post(MainCityRefreshEvent())
    }
}
