/*
 * Removes a tapped city from the selection row of MenuChooseActivity and clears its mark in the
 * city lists.
 */
package com.gardavan.engagements.ui.mine.activity

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * 已选城市移除
 */
internal class SelectedCityRemoveListener(private val activity: MenuChooseActivity) : BaseQuickAdapter.OnItemClickListener {

    /**
     * Every city with the tapped name is unmarked, both across all provinces and in the visible
     * cities list. The entry is removed from selectedCities last, because removing it first would
     * change what selectedCities[position] returns.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        for (i in 0 until activity.provinces.size) {
            for (city in activity.provinces[i].city) {
                if (city.name == activity.selectedCities[position])
                    city.isSelect = false
            }
        }
        for (city in activity.cities) {
            if (city.name == activity.selectedCities[position])
                city.isSelect = false
        }
        activity.selectedCities.remove(activity.selectedCities[position])
        activity.resultAdapter.setNewData(activity.selectedCities)
        activity.provinceTwoAdapter.setNewData(activity.cities)
    }

}
