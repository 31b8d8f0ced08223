/*
 * Shows a two-column, paged grid of home list entries and drives it through HomePresenter, which
 * calls back into the HomeListView methods here. Startup reads type and sexType from the
 * arguments, then either waits for a first location fix or loads at once. Every request is built
 * by getRequestData from that fix, MainActivity's lbs and MainOneFragment's city and online
 * filters. dataList is the list the adapter shows, so click positions index it directly. Tip
 * banners above the grid are toggled by showLoading2 from the user's profile and lead to edit,
 * authentication or album upload screens.
 */
package com.gardavan.engagements.tips

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.support.v7.widget.GridLayoutManager
import android.view.LayoutInflater
import android.view.View
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.gardavan.engagements.R
import com.gardavan.engagements.app.App
import com.gardavan.engagements.base.BaseMvpFragment
import com.gardavan.engagements.base.view.HomeListView
import com.gardavan.engagements.model.bean.HomeDataBean
import com.gardavan.engagements.model.bean.RequestData
import com.gardavan.engagements.presenter.HelloDataPresenter
import com.gardavan.engagements.presenter.HomePresenter
import com.gardavan.engagements.ui.home.activity.PersonalInfoActivity
import com.gardavan.engagements.ui.home.adapter.HomeDataAdapter
import com.gardavan.engagements.ui.main.activity.MainActivity
import com.gardavan.engagements.ui.main.fragment.MainOneFragment
import com.gardavan.engagements.ui.mine.activity.AuthenticationNewActivity
import com.gardavan.engagements.ui.mine.activity.InfoEditActivity
import com.gardavan.engagements.utils.LocationHelper
import com.gardavan.engagements.utils.PopupDialogs
import com.gardavan.engagements.utils.analytics.EventTracker
import com.chad.library.adapter.base.BaseQuickAdapter
import com.luck.picture.lib.PictureSelector
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import kotlinx.android.synthetic.main.layout_home_list.*

class HomeListFragment : BaseMvpFragment<HomePresenter>(), HomeListView {
    companion object HomeListFactory {

        //图片选择requestCode
        private var REQUEST_CODE = 514

        /**
         * Stores type and sexType under the keys that initEventAndData reads back with !!, so the
         * fragment has to be made here or given both arguments.
         */
        fun newInstance(type: String, sexType: String): HomeListFragment {
            val fragment = HomeListFragment()
            val bundle = Bundle().apply {
                putString("type", type)
                putString("sexType", sexType)
            }
            fragment.arguments = bundle
            return fragment
        }

        fun getRequestCode(): Int {
            return REQUEST_CODE
        }
    }


    // Tracks the pager visibility hint; autoRefresh does nothing while it is false.
    private var userVisible: Boolean = false

    // Stays null when a location was already known at startup, which is why onDestroy uses a safe
    // call.
    private var locationClient: AMapLocationClient? = null

    private var type: String = ""

    override fun hideLoading() {
        if (App.sex2 == "1" && MainOneFragment.getGuideFlag() == "1") {
            // The two tasks are posted at 500 ms and 2500 ms, so they run 2 seconds apart, and
            // only when sex2 is "1" and the guide flag is "1".
            Handler().postDelayed(ShowTipsTask(this), 500)
            Handler().postDelayed(HideTipsTask(this), 2500)
        }
    }


    private var sexType: String = ""

    override fun getRequestData(): RequestData {
        val s = RequestData()
        //自己的最新地址
        if (location.isEmpty()) {
            if (MainActivity.getLbs2().isNullOrEmpty()) {
                PopupDialogs.showToast("未获取到位置信息")
            } else {
                s.lbs = if (MainActivity.getLbs2() == "0.0|0.0") "" else MainActivity.getLbs2()!!
            }
        } else {
            s.lbs = location
        }
        s.sex = sexType
        s.city = MainOneFragment.city
        s.onlinestatus = MainOneFragment.onlineStatus

        s.type = type
        return s
    }

    // Empty until the first location callback, then holds "latitude|longitude", for example
    // "31.2|121.5".
    private var location: String = ""
    override fun getType(): String {
        return type
    }

    // Must stay the same list object the adapter shows, because click positions and
    // notifyItemChanged indexes refer to it; refreshData keeps the two in step.
    private var dataList = ArrayList<HomeDataBean.Data>()

    private var adapter = HomeDataAdapter(dataList)

    // Makes only the first location fix call loadHomeData; later fixes just update location for
    // the next request.
    private var firstLoad = true

    override fun initEventAndData() {
        // Both values come from newInstance, and !! throws if either argument is missing.
        type = arguments?.getString("type")!!
        sexType = arguments?.getString("sexType")!!
        // initView attaches the adapter to data_recycler before initListener binds load-more to
        // that same RecyclerView.
        initView()
        initListener()
        //没有位置信息时先定位,否则直接加载
        if (MainActivity.getLbs2().isNullOrEmpty()) {
            startLocation()
        } else {
            mPresenter.loadHomeData(getRequestData())
        }

        mPresenter.start()
    }

    /**
     * 开始定位
     */
    private fun startLocation() {
        locationClient = LocationHelper.startLocation(object : LocationHelper.LocationCallback {
            override fun onLocationChanged(location: AMapLocation) {
                this@HomeListFragment.location = location.latitude.toString() + "|" + location.longitude
                if (firstLoad) {
                    mPresenter.loadHomeData(getRequestData())
                    firstLoad = false
                }
            }
        })
    }

    private fun initListener() {
        // With 15 rows a page and a preload number of 5, loadNextPage is asked for once scrolling
        // comes within 5 items of the end.
        mPresenter.pageSize = 15
        //加载更多
        //预加载5个item
        adapter.setPreLoadNumber(5)
        adapter.setOnLoadMoreListener(BaseQuickAdapter.RequestLoadMoreListener {
            mPresenter.loadNextPage(getRequestData())
        }, data_recycler)
        // Keeps load-more off when the first page does not fill the screen; paging is driven by
        // the adapter, so the refresh layout's own load-more is turned off below.
        adapter.disableLoadMoreIfNotFullPage()
        view_main.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(it: RefreshLayout) {
                mPresenter.refreshHomeData(getRequestData())
                // The tip banners are recomputed on every pull to refresh.
                showLoading2()
            }

        })
        view_main.setEnableLoadMore(false)

        tips_layout_two.setOnClickListener {
            if (PopupDialogs.isFastClick()) return@setOnClickListener
            InfoEditActivity.start(App.userInfo, context!!)
            EventTracker.trackClickHomeWarn(context!!)
        }
        tips_layout_four.setOnClickListener {
            if (PopupDialogs.isFastClick()) return@setOnClickListener
            AuthenticationNewActivity.start(context!!)
            EventTracker.trackClickHomeWarn(context!!)
        }

        tips_layout_three.setOnClickListener {
            if (PopupDialogs.isFastClick()) return@setOnClickListener
            AuthenticationNewActivity.start(context!!)
            EventTracker.trackClickHomeWarn(context!!)
        }

        tips_layout_one.setOnClickListener {
            //可选择的图片数量
            val canSelectCount = 20 - App.userInfo.albumlist!!.size
            if (canSelectCount == 0) {
                PopupDialogs.showToastText("相册做多只能上传20张相片")
                return@setOnClickListener
            }
            PopupDialogs.pickAlbumImages(this, canSelectCount, HomeListFactory.getRequestCode())
            EventTracker.trackClickHomeWarn(context!!)
        }


    }

    private fun initView() {
        data_recycler.layoutManager = GridLayoutManager(context!!, 2)
        data_recycler.adapter = adapter
        // The adapter's position indexes dataList directly, since both hold the same list.
        adapter.setOnItemClickListener { _, _, position ->
            if (PopupDialogs.isFastClick()) return@setOnItemClickListener
            PersonalInfoActivity.start(dataList[position].sex, dataList[position].dsuid, context!!)
        }
        adapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.iv_caidan -> {
                    // Following someone of the same sex is refused before any request is made.
                    if (App.sex2 == dataList[position].sex) {
                        PopupDialogs.showToastText("同性不可以加入喜欢")
                        return@setOnItemChildClickListener
                    }
                    // The flag passed is whether the row is currently followed, meaning
                    // followstatus "1".
                    mPresenter.toggleFollow(dataList[position].followstatus == "1", dataList[position].dsuid, position)
                }
                R.id.iv_pic -> {
                    if (PopupDialogs.isFastClick()) return@setOnItemChildClickListener
                    PersonalInfoActivity.start(dataList[position].sex, dataList[position].dsuid, context!!)
                }
            }

        }
    }

    override fun initInject() {
        getFragmentComponent().inject(this)
    }

    override fun initPresenter() {
        mPresenter.attachView(this)
    }

    override fun loadData(bean: List<HomeDataBean.Data>) {
        // Incoming rows whose dsuid already appears in dataList are dropped before appending, so
        // an overlapping page adds no duplicates. The loop walks a copy because rows are removed
        // from bean itself, which must therefore be an ArrayList.
        for (b in ArrayList(bean)) {
            dataList.forEach {
                if (b.dsuid == it.dsuid) {
                    (bean as ArrayList<HomeDataBean.Data>).remove(b)
                }
            }
        }
        adapter.addData(bean)
    }

    override fun showHint(coverUid: String) {
        // Removes only the first row with that uid; returning right after adapter.remove avoids
        // walking indexes that have just shifted.
        for (i in 0 until dataList.size) {
            if (dataList[i].dsuid == coverUid) {
                adapter.remove(i)
                return
            }
        }
    }

    override fun autoRefresh() {
        // Skipped while the page is hidden; setUserVisibleHint refreshes once the page becomes
        // visible.
        if (userVisible) view_main.autoRefresh()
    }

    override fun setLoadMoreEnabled(canLoad: Boolean) {
        // Passing false marks the list as fully loaded through loadMoreEnd rather than only
        // disabling load-more.
        if (canLoad)
            adapter.setEnableLoadMore(true)
        else
            adapter.loadMoreEnd()
    }

    override fun getRefreshLayout(): SmartRefreshLayout {
        return view_main
    }

    override fun finishRequest() {
        // pageIndex 1 means a first page or a refresh, so the pull indicator closes after 500 ms;
        // any later page closes the load-more footer instead.
        if (mPresenter.pageIndex == 1) view_main.finishRefresh(500)
        else adapter.loadMoreComplete()
    }

    override fun isUserVisible(): Boolean {
        return userVisible
    }

    override fun refreshData(bean: List<HomeDataBean.Data>) {

        // The empty view is set before new data, so an empty result shows the placeholder.
        val emptyView = LayoutInflater.from(context!!).inflate(R.layout.layout_empty, null)
        adapter.emptyView = emptyView
        // bean becomes the shown list itself, so it must be an ArrayList; loadData and the follow
        // updates then change it in place.
        dataList = bean as ArrayList<HomeDataBean.Data>
        adapter.setNewData(dataList)
    }

    override fun scrollToTop() {
        // Scrolling is skipped on an empty list, but the refresh still runs.
        if (dataList.size > 0)
            data_recycler.scrollToPosition(0)
        view_main.autoRefresh()
    }

    // The first call only clears isInit. Later calls that make the page visible run view_main.autoRefresh()
    // once the view exists.
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        userVisible = isVisibleToUser
        if (!isInit) {
            if (isVisibleToUser) {
                // view_main is null until the view exists, and the hint can arrive before
                // onCreateView.
                if (view_main != null) {
                    view_main.autoRefresh()
                }
            }
        } else isInit = false
    }

    override fun setPageState(follow: Boolean, position: Int) {
        // follow true stores "0" and false stores "1", the inverse of how initView derives the
        // flag. Passing that flag back therefore flips the row: "1" gives true, which stores "0".
        if (follow) dataList[position].followstatus = "0"
        else dataList[position].followstatus = "1"
        adapter.notifyItemChanged(position)
    }

    override fun showResult(follow: Boolean, coverUid: String) {
        // Applies the same flip as setPageState, but finds the row by uid; a uid not in the list
        // changes nothing.
        for (i in 0 until dataList.size) {
            if (dataList[i].dsuid == coverUid) {
                if (follow) dataList[i].followstatus = "0"
                else dataList[i].followstatus = "1"
                adapter.notifyItemChanged(i)
                return
            }
        }
    }

    override fun showLoading2() {
        // Banner three needs sex2 "2" with authentication "0", and banner four needs sex2 "2" with
        // goddessStatus "0" or null.
        if (App.sex2 == "2" && App.userInfo.authentication == "0") {
            tips_layout_three.visibility = View.VISIBLE
        } else {
            tips_layout_three.visibility = View.GONE
        }

        if (App.sex2 == "2" && (App.userInfo.goddessStatus == "0" || App.userInfo.goddessStatus == null)) {
            tips_layout_four.visibility = View.VISIBLE
        } else {
            tips_layout_four.visibility = View.GONE
        }


        if (HelloDataPresenter.hasIncompleteProfile()) tips_layout_two.visibility = View.VISIBLE else tips_layout_two.visibility = View.GONE

        // Banner one shows only for sex2 "1" with a non-null, empty album list. The early return
        // keeps it visible, and every other case, a null list included, falls through to GONE.
        if (App.sex2 == "1") {
            val albumlist = App.userInfo.albumlist
            if (albumlist != null && albumlist.size == 0) {
                tips_layout_one.visibility = View.VISIBLE
                return
            }
        }
        tips_layout_one.visibility = View.GONE
    }


    override val layoutId: Int
        get() = R.layout.layout_home_list

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        //用户从相册选取图片后的回调
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE) {
            val list = PictureSelector.obtainMultipleResult(data)
            for (media in list) {
                // On API 29 and above compressPath is overwritten with androidQToPath before the
                // list reaches uploadImages.
                if (Build.VERSION.SDK_INT >= 29) {
                    media.compressPath = media.androidQToPath
                }
            }
            mPresenter.uploadImages(list)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the location client if startLocation created one.
        locationClient?.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
