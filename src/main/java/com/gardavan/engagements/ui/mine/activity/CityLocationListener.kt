/*
 * Preselects a province in MenuChooseActivity from a location fix. The coordinates and place names
 * go into the activity's fields. Each province whose name contains the reported province is then
 * marked selected, the earlier selection is cleared, and its cities fill the second list.
 */
package com.gardavan.engagements.ui.mine.activity

import com.amap.api.location.AMapLocation
import com.gardavan.engagements.model.bean.ProvinceBean
import com.gardavan.engagements.utils.LocationHelper

internal class CityLocationListener(val activity: MenuChooseActivity) : LocationHelper.LocationCallback{
    override fun onLocationChanged(location: AMapLocation) {
        // The coordinates are joined with a bar, so latitude 31.2 and longitude 121.5 give
        // "31.2|121.5".
        activity.provinceName =
                location.latitude.toString() + "|" + location.longitude

        activity.cityName = location.province
        activity.workName = location.city
        val size = activity.provinces.size
        for (i in 0 until size) {
            if ((activity.provinces[i] as ProvinceBean).name.contains(activity.cityName)) {
                (activity.provinces[i] as ProvinceBean).isSelect = true
                activity.provinceAdapter.notifyItemChanged(i)

                // The old row is left alone when selectedIndex is negative or already equals this
                // row.
                if (activity.selectedIndex >= 0 && i != activity.selectedIndex) {
                    (activity.provinces[activity.selectedIndex] as ProvinceBean).isSelect = false
                    activity.provinceAdapter.notifyItemChanged(activity.selectedIndex)
                }
                activity.selectedIndex = i
                activity.cities = (activity.provinces[i] as ProvinceBean).city
                activity.provinceTwoAdapter.setNewData(activity.cities)
            }
        }

    }
}
