package com.gardavan.engagements.ui.main.fragment

import android.widget.TextView
import com.gardavan.engagements.R
import com.gardavan.engagements.utils.SelectCallback

/**
 * 地区: "不限地区" lifts the city filter, any other city limits the feed to it.
 */
internal class CityChooseListener(private val owner: MainTwoFragment) : SelectCallback {
    override fun onSelect(result: String) {
        owner.view!!.findViewById<TextView>(R.id.choose_city).text = result
        owner.cityType = if (result == "不限地区") "1" else "2"
        owner.cityValue = result
        owner.mPresenter.pageIndex = 1
        owner.autoRefresh()
    }
}
