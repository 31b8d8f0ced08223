/*
 * A two-level picker screen that returns a chosen area or occupation to the caller as an activity
 * result. The "type" extra selects the mode: 0x101 fills the left list with provinces and the
 * right list with the highlighted province's cities, while 0x202 fills them with occupation groups
 * and their sub-occupations. In area mode, chosen city names collect in selectedCities, which
 * shows in a horizontal result row; this class and SelectedCityRemoveListener keep that list in
 * step with the cities' isSelect flags. In occupation mode, the separate item listeners close the
 * screen on a second-level tap. initViews must read the extras before initView builds the lists,
 * because both the mode and the preselection depend on them.
 */
package com.gardavan.engagements.ui.mine.activity

import android.app.Activity
import android.content.Intent
import android.support.v7.widget.LinearLayoutManager
import android.view.View

import com.amap.api.location.AMapLocationClient
import com.gardavan.engagements.R
import com.gardavan.engagements.base.BaseActivity
import com.gardavan.engagements.base.view.DialogView
import com.gardavan.engagements.model.bean.ProvinceBean
import com.gardavan.engagements.model.bean.WorkBean
import com.gardavan.engagements.presenter.DataManagerClientK
import com.gardavan.engagements.ui.mine.adapter.ChooseResultAdapter
import com.gardavan.engagements.ui.mine.adapter.MenuProvinceAdapter
import com.gardavan.engagements.ui.mine.adapter.MenuProvinceTwoAdapter
import com.gardavan.engagements.ui.mine.adapter.MenuWorkAdapter
import com.gardavan.engagements.ui.mine.adapter.MenuWorkTwoAdapter
import com.gardavan.engagements.utils.AppModeUtils
import com.gardavan.engagements.utils.AssetDataLoader
import com.gardavan.engagements.utils.LocationHelper
import com.gardavan.engagements.utils.ToastUtils2
import com.gardavan.engagements.widget.CommonTitleBar
import kotlinx.android.synthetic.main.activity_menu_choose.*

class MenuChooseActivity : BaseActivity<DataManagerClientK>(), DialogView {

    companion object {
        /**
         * Launches the picker with only a mode. The result comes back under request code 0x303,
         * which startWithCity also uses, so the caller tells the two apart by the "type" extra in
         * the returned intent.
         */
        fun start(type: Int, activity: Activity) {
            val intent = Intent()
            intent.setClass(activity, MenuChooseActivity::class.java)
            intent.putExtra("type", type)
            activity.startActivityForResult(intent, 0x303)
        }

        /**
         * Also passes the previous selection as a "/"-joined string of city names, which initViews
         * splits back into selectedCities. isSingle makes a city tap replace the selection instead
         * of toggling it.
         */
        fun startWithCity(isSingle: Boolean, type: Int, selectCity: String, activity: Activity) {
            val intent = Intent()
            intent.setClass(activity, MenuChooseActivity::class.java)
            intent.putExtra("type", type)
            intent.putExtra("selectCity", selectCity)
            intent.putExtra("isSingle", isSingle)
            activity.startActivityForResult(intent, 0x303)
        }
    }

    // Assigned only when area mode opens with an empty selectCity, and released in onDestroy.
    private var locationClient: AMapLocationClient? = null
    internal var isSingleSelect: Boolean = false
    // 0x101 chooses an area, 0x202 an occupation
    internal var type = 0
    // Index of the highlighted left-list row. In area mode it is set to the province whose city
    // matched the preselection. WorkItemClickListener reads it to clear the previous occupation
    // highlight.
    internal var selectedIndex: Int = 0
    internal var provinceName: String = ""
    internal var cityName: String = ""
    internal var workName: String = ""
    private var selectCity: String = ""
    // City names shown in the result row. In multi-select mode, taps add no more than 3.
    internal val selectedCities = ArrayList<String>()
    internal val resultAdapter = ChooseResultAdapter(selectedCities)
    // The adapters wrap these initial lists. initView and the listeners later replace the vars and
    // pass the new lists to the adapters with setNewData, so a list and its adapter must always be
    // updated together.
    internal var provinces = ArrayList<ProvinceBean>()
    internal val provinceAdapter = MenuProvinceAdapter(provinces)
    internal var cities = ArrayList<ProvinceBean.City>()
    internal val provinceTwoAdapter = MenuProvinceTwoAdapter(cities)
    internal var works = ArrayList<WorkBean>()
    internal val workAdapter = MenuWorkAdapter(works)
    internal var workTwos = ArrayList<WorkBean.WorkTwo>()
    internal val workTwoAdapter = MenuWorkTwoAdapter(workTwos)

    private fun initLocation() {
        if (type == 0x101) {
            locationClient = LocationHelper.startLocation(CityLocationListener(this))
        }
    }

    private fun initView() {
        val layoutManager1 = LinearLayoutManager(this)
        layoutManager1.orientation = LinearLayoutManager.VERTICAL
        one_recycler.layoutManager = layoutManager1
        val layoutManager2 = LinearLayoutManager(this)
        layoutManager2.orientation = LinearLayoutManager.VERTICAL
        two_recycler.layoutManager = layoutManager2
        val layoutManager3 = LinearLayoutManager(this)
        layoutManager3.orientation = LinearLayoutManager.HORIZONTAL
        three_recycler.layoutManager = layoutManager3
        three_recycler.adapter = resultAdapter
        resultAdapter.setOnItemClickListener(SelectedCityRemoveListener(this))
        when (type) {
            0x101 -> {
                if (AppModeUtils.isActivityMode()) {
                    title_bar.centerTextView.text = "活动范围"
                } else {
                    title_bar.centerTextView.text = "约会范围"
                }
                one_recycler.adapter = provinceAdapter
                two_recycler.adapter = provinceTwoAdapter
                // The first province is highlighted by default. The nested scan then moves the
                // highlight to each province that holds a matching city, so with several matches
                // the last matching province wins, and every matching city is marked selected.
                provinces = AssetDataLoader.loadProvinces(this) as ArrayList<ProvinceBean>
                provinces[0].isSelect = true
                cities = provinces[0].city
                for (i in 0 until provinces.size) {
                    for (city in provinces[i].city) {
                        // contains tests the whole joined string, so with selectCity "X/Y", cities
                        // named "X" and "Y" match, as does any name that appears inside that
                        // string.
                        if (selectCity.contains(city.name)) {
                            for (p in provinces) {
                                p.isSelect = false
                            }
                            provinces[i].isSelect = true
                            selectedIndex = i
                            cities = provinces[i].city
                            city.isSelect = true
                        }
                    }
                }
                provinceAdapter.setNewData(provinces)
                provinceTwoAdapter.setNewData(cities)
            }
            0x202 -> {
                title_bar.centerTextView.text = "职业"
                one_recycler.adapter = workAdapter
                two_recycler.adapter = workTwoAdapter
                // Occupation mode opens on the first group. selectedIndex stays 0, matching that
                // highlight. The confirm bar is hidden because a sub-occupation tap returns the
                // result directly.
                works = AssetDataLoader.loadWorks(this) as ArrayList<WorkBean>
                works[0].isSelect = true
                workTwos = works[0].workTwo
                workAdapter.setNewData(works)
                workTwoAdapter.setNewData(workTwos)
                bottom_layout.visibility = View.GONE
            }
        }
    }

    private fun initClickListeners() {
        title_bar.setListener { v, action, extra ->
            when(action) {
                CommonTitleBar.ACTION_LEFT_BUTTON -> {
                    onBackPressed()
                }
            }
        }
        // With no collected cities, the result falls back to the last tapped names, and
        // provinceName plus "/" is prepended only when cityName is empty; for example, province
        // "P" with no city tap gives "P/". Otherwise the selections are joined, so ["A","B"] gives
        // "A/B".
        sure_btn.setOnClickListener {
            val intent = Intent()
            val builder = StringBuilder()
            if (selectedCities.isEmpty()) {
                if (cityName.isEmpty())
                    builder.append(provinceName).append("/")
                builder.append(cityName)
            } else {
                for (i in 0 until selectedCities.size) {
                    builder.append(selectedCities[i])
                    if (i != selectedCities.size - 1) {
                        builder.append("/")
                    }
                }
            }
            intent.putExtra("chooseResult", builder.toString())
            intent.putExtra("type", type)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    private fun initItemListeners() {
        // Moves the highlight to the tapped province and shows its cities. Selection state lives
        // on the city objects, so cities chosen earlier in another province stay marked.
        provinceAdapter.setOnItemClickListener { _, _, position ->
            provinceName = provinces[position].name
            for (i in 0 until provinces.size) {
                provinces[i].isSelect = i == position
            }
            provinceAdapter.notifyDataSetChanged()
            cities = provinces[position].city
            provinceTwoAdapter.setNewData(cities as MutableList<ProvinceBean.City>?)
        }
        // In single mode, the tapped city replaces the whole selection and no isSelect flag
        // changes. In multi mode, the tap toggles the city's flag. When 3 cities are already
        // chosen, a new tap shows a toast and undoes its flag, so selectedCities stays unchanged.
        provinceTwoAdapter.setOnItemClickListener { _, _, position ->
            cityName = cities[position].name
            if (isSingleSelect) {
                selectedCities.clear()
                selectedCities.add(cityName)
            } else {
                cities[position].isSelect = !cities[position].isSelect
                if (cities[position].isSelect) {
                    if (selectedCities.size < 3) {
                        selectedCities.add(cityName)
                    } else {
                        ToastUtils2.show("最多选择3个约会范围")
                        cities[position].isSelect = false
                    }
                } else {
                    selectedCities.remove(cities[position].name)
                }
            }
            // Both adapters are refreshed so the result row and the city marks reflect the change.
            resultAdapter.setNewData(selectedCities as MutableList<String>?)
            provinceTwoAdapter.setNewData(cities as MutableList<ProvinceBean.City>?)
        }
        workAdapter.setOnItemClickListener(WorkItemClickListener(this))
        workTwoAdapter.setOnItemClickListener(WorkTwoItemClickListener(this))
    }

    override fun initViews() {
        // The extras are read first because initView depends on type and selectCity. An empty
        // selectCity starts location lookup through CityLocationListener instead of preselecting
        // cities.
        type = intent.getIntExtra("type", 0)
        if (type == 0x101) {
            selectCity = intent.getStringExtra("selectCity")
            isSingleSelect = intent.getBooleanExtra("isSingle", false)
            if (selectCity.isEmpty()) {
                initLocation()
            } else {
                // A string such as "A/B" becomes the two entries "A" and "B".
                for (city in selectCity.split("/")) {
                    selectedCities.add(city)
                }
            }
        }
        initView()
        initClickListeners()
        initItemListeners()
    }

    override fun initInject() {
        getActivityComponent().inject(this)
    }

    override fun initPresenter() {
        mPresenter.attachView(this)
    }

    // The location client exists only when area mode opened without a preselection.
    override fun onDestroy() {
        super.onDestroy()
        if (locationClient != null) {
            locationClient?.onDestroy()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_menu_choose
    }

}
