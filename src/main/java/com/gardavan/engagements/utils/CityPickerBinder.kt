/*
 * Fragment-hosted twin of the Activity city picker. It binds the same three lists, inserts and
 * selects a default entry named defaultCityName, and shares its Ref holders and chosenResults with
 * the close, confirm, province and city listeners it creates. Layout managers and asset loading
 * use fragment.context rather than an Activity.
 */
package com.gardavan.engagements.utils

import android.support.v4.app.Fragment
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

internal class CityPickerBinder(
    val fragment: Fragment,
    val provinceListRef: Ref.ObjectRef<CustomPopupWindow>,
    val provinceAdapter: MenuProvinceAdapter,
    val cityAdapter: MenuProvinceTwoAdapter,
    val resultAdapter: ChooseResultAdapter,
    val provinceRef: Ref.ObjectRef<ArrayList<ProvinceBean>>,
    val defaultCityName: String,
    val cityListRef: Ref.ObjectRef<ArrayList<ProvinceBean.City>>,
    val selectedPosition: Ref.IntRef,
    val chosenResults: ArrayList<String>,
    val callback: SelectCallback
) : CustomPopupWindow.OnItemClickListener {

    /**
     * Views are looked up in the popup's content view. Each of the five ids must be present, since
     * a missing one makes the setter calls that follow fail.
     */
    override fun onItemClick(view: View, popupId: Int) {
        val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView1)
        val recyclerView1 = view.findViewById<RecyclerView>(R.id.recyclerView2)
        val result = view.findViewById<RecyclerView>(R.id.result)
        val close = view.findViewById<View>(R.id.close)
        val confirm = view.findViewById<TextView>(R.id.confirm)

        close.setOnClickListener(PickerCloseClickListener(this))

        confirm.setOnClickListener(PickerConfirmClickListener(this))

        // Three separate managers are needed because a LayoutManager can be attached to only one
        // RecyclerView; the result strip scrolls horizontally.
        val manager1 = LinearLayoutManager(fragment.context)
        manager1.orientation = RecyclerView.VERTICAL
        recyclerView.layoutManager = manager1
        val manager2 = LinearLayoutManager(fragment.context)
        manager2.orientation = RecyclerView.VERTICAL
        recyclerView1.layoutManager = manager2
        val manager3 = LinearLayoutManager(fragment.context)
        manager3.orientation = RecyclerView.HORIZONTAL
        result.layoutManager = manager3

        recyclerView.adapter = provinceAdapter
        recyclerView1.adapter = cityAdapter
        result.adapter = resultAdapter

        // Stored in provinceRef so the item listeners index the same list the province adapter
        // displays.
        provinceRef.element = AssetDataLoader.loadProvinces(fragment.context) as ArrayList<ProvinceBean>

        // Prepend an entry named after defaultCityName and select it
        val emptyCities = ArrayList<String>()
        val emptyCityBeans = ArrayList<ProvinceBean.City>()
        val defaultCity = ProvinceBean.City(defaultCityName, emptyCities, false)
        emptyCityBeans.add(defaultCity)
        val defaultProvince = ProvinceBean(defaultCityName, emptyCityBeans, false)
        // At index 0, the default entry pushes every loaded province down one position, keeping
        // adapter positions equal to list indices.
        provinceRef.element.add(0, defaultProvince)
        provinceRef.element[0].isSelect = true

        // The city list starts as the default entry's one city, named defaultCityName, until
        // another province is tapped.
        cityListRef.element = provinceRef.element[0].city

        provinceAdapter.setNewData(provinceRef.element)
        cityAdapter.setNewData(cityListRef.element)

        provinceAdapter.setOnItemClickListener(ProvinceItemListener(this))

        cityAdapter.setOnItemClickListener(CityItemListener(this))
    }
}
