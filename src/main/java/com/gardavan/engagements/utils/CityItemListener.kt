package com.gardavan.engagements.utils

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter

internal class CityItemListener(private val owner: CityPickerBinder) : BaseQuickAdapter.OnItemClickListener {

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        // Clearing first keeps exactly one result, which is the city just tapped.
        owner.chosenResults.clear()
        owner.chosenResults.add(owner.cityListRef.element[position].name)
        owner.resultAdapter.setNewData(owner.chosenResults)
        owner.callback.onSelect(owner.chosenResults[0])
    }
}
