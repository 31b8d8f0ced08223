package com.gardavan.engagements.ui.circle.activity

import android.widget.TextView
import com.gardavan.engagements.R
import com.gardavan.engagements.utils.SelectCallback

/**
 * A picked city narrows the list to posts of that city (citytype "2") and reloads from page 1.
 */
internal class CitySelectCallback(private val activity: CircleProgramActivity) : SelectCallback {
    override fun onSelect(selected: String) {
        activity.cityValue = selected
        activity.findViewById<TextView>(R.id.choose_city).text = selected
        activity.cityType = "2"
        activity.mPresenter.pageIndex = 1
        activity.showLoading(false)
        activity.mPresenter.loadDynamicList(2, activity.getRequestData())
    }
}
