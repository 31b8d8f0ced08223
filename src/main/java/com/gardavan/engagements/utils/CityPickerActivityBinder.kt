/*
 * Builds a city picker inside a popup launched from an Activity. The popup has a vertical province
 * list, a vertical list of the selected province's cities, and a horizontal strip showing the
 * chosen result. Provinces come from AssetDataLoader with an extra first entry named
 * defaultCityName, which starts selected. The Ref holders, adapters and chosenResults are shared
 * with the close, confirm, province and city listeners created here, and those listeners read and
 * replace the current lists after setup.
 */
package com.gardavan.engagements.utils

import android.app.Activity
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView
import com.gardavan.engagements.R
import com.gardavan.engagements.model.bean.ProvinceBean
import com.gardavan.engagements.ui.mine.adapter.ChooseResultAdapter
import com.gardavan.engagements.ui.mine.adapter.MenuProvinceAdapter
import com.gardavan.engagements.ui.mine.adapter.MenuProvinceTwoAdapter
import com.gardavan.engagements.widget.CustomPopupWindow
import kotlin.jvm.internal.Ref

internal class CityPickerActivityBinder(
    val activity: Activity,
    val provinceListRef: Ref.ObjectRef<CustomPopupWindow>,
    val chosenResults: ArrayList<String>,
    val provinceAdapter: MenuProvinceAdapter,
    val cityAdapter: MenuProvinceTwoAdapter,
    val resultAdapter: ChooseResultAdapter,
    val provinceRef: Ref.ObjectRef<ArrayList<ProvinceBean>>,
    val defaultCityName: String,
    val cityListRef: Ref.ObjectRef<ArrayList<ProvinceBean.City>>,
    val selectedPosition: Ref.IntRef,
    val callback: SelectCallback
) : CustomPopupWindow.OnItemClickListener {

    /**
     * Runs once the popup hands over its content view. All five ids must exist in that view,
     * because a missing one makes the setter calls that follow fail.
     */
    override fun onItemClick(view: View, popupId: Int) {
        val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView1)
        val recyclerView1 = view.findViewById<RecyclerView>(R.id.recyclerView2)
        val result = view.findViewById<RecyclerView>(R.id.result)
        val close = view.findViewById<View>(R.id.close)
        val confirm = view.findViewById<TextView>(R.id.confirm)

        close.setOnClickListener(CloseDialogClickListener(this))

        confirm.setOnClickListener(ConfirmDismissClickListener(this))

        val manager1 = LinearLayoutManager(activity)
        manager1.orientation = RecyclerView.VERTICAL
        recyclerView.layoutManager = manager1
        val manager2 = LinearLayoutManager(activity)
        manager2.orientation = RecyclerView.VERTICAL
        recyclerView1.layoutManager = manager2
        val manager3 = LinearLayoutManager(activity)
        manager3.orientation = RecyclerView.HORIZONTAL
        result.layoutManager = manager3

        recyclerView.adapter = provinceAdapter
        recyclerView1.adapter = cityAdapter
        result.adapter = resultAdapter

        // Province data is reloaded each time this runs. It is stored in provinceRef so that the
        // province listener indexes the same list the adapter shows.
        provinceRef.element = AssetDataLoader.loadProvinces(activity) as ArrayList<ProvinceBean>

        // Prepend an entry named after defaultCityName and select it
        val emptyCities = ArrayList<String>()
        val emptyCityBeans = ArrayList<ProvinceBean.City>()
        val defaultCity = ProvinceBean.City(defaultCityName, emptyCities, false)
        emptyCityBeans.add(defaultCity)
        val defaultProvince = ProvinceBean(defaultCityName, emptyCityBeans, false)
        // Inserting at 0 shifts each loaded province down one, so adapter positions stay equal to
        // list indices; for example, a loaded list of 30 becomes 31 rows.
        provinceRef.element.add(0, defaultProvince)
        provinceRef.element[0].isSelect = true

        // Until a province is tapped, the city list shows only the single default city.
        cityListRef.element = provinceRef.element[0].city

        provinceAdapter.setNewData(provinceRef.element)
        cityAdapter.setNewData(cityListRef.element)

        provinceAdapter.setOnItemClickListener(ProvinceItemClickListener(this))

        cityAdapter.setOnItemClickListener(CityItemClickListener(this))
    }
}
