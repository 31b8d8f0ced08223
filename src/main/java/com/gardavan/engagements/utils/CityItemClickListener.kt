/*
 * Turns a tapped city row into the one chosen result, shows it in the result list and reports it
 * through the owner's callback.
 */
package com.gardavan.engagements.utils

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter

internal class CityItemClickListener(private val owner: CityPickerActivityBinder) : BaseQuickAdapter.OnItemClickListener {

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        // Clearing first keeps at most one chosen city, so index 0 below is always the city just
        // added.
        owner.chosenResults.clear()
        owner.chosenResults.add(owner.cityListRef.element[position].name)
        owner.resultAdapter.setNewData(owner.chosenResults)
        val result = owner.chosenResults[0]
        owner.callback.onSelect(result)
    }
}
