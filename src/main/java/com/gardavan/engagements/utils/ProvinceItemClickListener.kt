/*
 * Moves the single-selection highlight to the tapped province and swaps the city list to that
 * province's cities.
 */
package com.gardavan.engagements.utils

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter

internal class ProvinceItemClickListener(private val owner: CityPickerActivityBinder) : BaseQuickAdapter.OnItemClickListener {

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        owner.provinceRef.element[position].isSelect = true
        owner.provinceAdapter.notifyItemChanged(position)
        // A selectedPosition below 0 means there was no earlier choice. Tapping the selected row
        // again keeps it highlighted. For example, with previous 2 and a tap on 5, row 2 is
        // cleared.
        if (owner.selectedPosition.element >= 0 && position != owner.selectedPosition.element) {
            owner.provinceRef.element[owner.selectedPosition.element].isSelect = false
            owner.provinceAdapter.notifyItemChanged(owner.selectedPosition.element)
        }
        owner.selectedPosition.element = position
        owner.cityListRef.element = owner.provinceRef.element[position].city
        owner.cityAdapter.setNewData(owner.cityListRef.element)
    }
}
