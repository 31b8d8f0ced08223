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
import com.gardavan.engagements.presenter.DataAwareTask
import com.gardavan.engagements.presenter.HomePresenter2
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
import kotlinx.android.synthetic.main.layout_home_list.*

class HomeListFragment : BaseMvpFragment<DataAwareTask>(), HomeListView {
    companion object HomeListFactory {

        //图片选择requestCode
        private var REQUEST_CODE = 514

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


    private var userVisible: Boolean = false

    private var locationClient: AMapLocationClient? = null

    private var type: String = ""

    override fun hideLoading() {
        // With a 500 ms show and a 2500 ms hide, the tips stay up for about 2 seconds.
        if (App.getUserType() == "1" && MainOneFragment.getGuideFlag() == "1") {
            Handler().postDelayed(ShowTipsTask(this), 500)
            Handler().postDelayed(HideTipsTask(this), 2500)
        }
    }


    private var sexType: String = ""

    // A fresh fix from this fragment wins over MainActivity.lbs. With neither, only a toast is
    // shown and lbs is left unset.
    override fun getRequestData(): RequestData {
        val s = RequestData()
        //自己的最新地址
        if (location.isEmpty()) {
            if (MainActivity.lbs.isEmpty()) {
                PopupDialogs.showToast("未获取到位置信息")
            } else {
                // "0.0|0.0" is treated as having no position and is sent as an empty lbs.
                s.lbs = if (MainActivity.lbs == "0.0|0.0") "" else MainActivity.lbs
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

    private var location: String = ""
    override fun getType(): String {
        return type
    }

    private var dataList = ArrayList<HomeDataBean.Data>()

    private var adapter = HomeDataAdapter(dataList)

    private var firstLoad = true

    override fun initEventAndData() {
        // Both arguments are required and are set by newInstance. Without them the !! throws.
        type = arguments?.getString("type")!!
        sexType = arguments?.getString("sexType")!!
        initView()
        initListener()
        //没有位置信息时先定位,否则直接加载
        if (MainActivity.lbs.isEmpty()) {
            startLocation()
        } else {
            mPresenter.loadFirstPage(getRequestData())
        }

        mPresenter.start()
    }

    /**
     * 开始定位
     */
    private fun startLocation() {
        locationClient = LocationHelper.helper.startLocation(object : LocationHelper.LocationCallback {
            override fun onLocationChanged(location: AMapLocation) {
                // The format is "latitude|longitude", so a fix at 31.2, 121.5 gives "31.2|121.5".
                this@HomeListFragment.location = location.latitude.toString() + "|" + location.longitude
                // Only the first fix loads the first page. Later fixes just update location for
                // the next request.
                if (firstLoad) {
                    mPresenter.loadFirstPage(getRequestData())
                    firstLoad = false
                }
            }
        })
    }

    private fun initListener() {
        // Pages hold 15 items, and more are requested when 5 items remain unseen.
        mPresenter.setPageSize(15)
        //加载更多
        //预加载5个item
        adapter.setPreLoadNumber(5)
        adapter.setOnLoadMoreListener(BaseQuickAdapter.RequestLoadMoreListener {
            mPresenter.loadMore(getRequestData())
        }, data_recycler)
        adapter.disableLoadMoreIfNotFullPage()
        view_main.a(object : com.scwang.smartrefresh.layout.c.d_2 {
            override fun a(it: com.scwang.smartrefresh.layout.a.j_2) {
                mPresenter.refresh(getRequestData())
                showLoading2()
            }

        })
        view_main.h(false)

        tips_layout_two.setOnClickListener {
            if (PopupDialogs.isFastClick()) return@setOnClickListener
            InfoEditActivity.launcher.start(App.getUserInfo(), context!!)
            EventTracker.trackClickHomeWarn(context!!)
        }
        tips_layout_four.setOnClickListener {
            if (PopupDialogs.isFastClick()) return@setOnClickListener
            AuthenticationNewActivity.starter.start(context!!)
            EventTracker.trackClickHomeWarn(context!!)
        }

        tips_layout_three.setOnClickListener {
            if (PopupDialogs.isFastClick()) return@setOnClickListener
            AuthenticationNewActivity.starter.start(context!!)
            EventTracker.trackClickHomeWarn(context!!)
        }

        tips_layout_one.setOnClickListener {
            //可选择的图片数量
            val canSelectCount = 20 - App.getUserInfo().albumlist!!.size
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
        adapter.setOnItemClickListener { _, _, position ->
            if (PopupDialogs.isFastClick()) return@setOnItemClickListener
            PersonalInfoActivity.launcher.start(dataList[position].sex, dataList[position].dsuid, context!!)
        }
        adapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.innerLike -> {
                    if (App.getUserType() == dataList[position].sex) {
                        PopupDialogs.showToastText("同性不可以加入喜欢")
                        return@setOnItemChildClickListener
                    }
                    // The current state is passed as follow, and setPageState later flips it.
                    mPresenter.toggleFollow(dataList[position].followstatus == "1", dataList[position].dsuid, position)
                }
                R.id.innerAvatar -> {
                    if (PopupDialogs.isFastClick()) return@setOnItemChildClickListener
                    PersonalInfoActivity.launcher.start(dataList[position].sex, dataList[position].dsuid, context!!)
                }
            }

        }
    }

    override fun initInject() {
        fragmentComponent.inject(this)
    }

    override fun initPresenter() {
        mPresenter.attachView(this)
    }

    // This loop walks a copy, so removing from bean does not disturb it. Entries whose dsuid is
    // already shown are dropped before appending. bean must really be an ArrayList or the cast
    // fails.
    override fun loadData(bean: List<HomeDataBean.Data>) {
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
        for (i in 0 until dataList.size) {
            if (dataList[i].dsuid == coverUid) {
                adapter.remove(i)
                return
            }
        }
    }

    override fun autoRefresh() {
        if (userVisible) view_main.a()
    }

    // When false, load-more is marked as ended instead of just disabled.
    override fun canLoadMore(canLoad: Boolean) {
        if (canLoad)
            adapter.setEnableLoadMore(true)
        else
            adapter.loadMoreEnd()
    }

    override fun getRefreshLayout(): SmartRefreshLayout {
        return view_main
    }

    // Page index 1 means the first page or a refresh, and anything else closes a load-more.
    override fun finishRequest() {
        if (mPresenter.getPageIndex() == 1) view_main.a(500)
        else adapter.loadMoreComplete()
    }

    override fun isUserVisible(): Boolean {
        return userVisible
    }

    override fun refreshData(bean: List<HomeDataBean.Data>) {

        val emptyView = LayoutInflater.from(context!!).inflate(R.layout.layout_empty, null)
        adapter.emptyView = emptyView
        // dataList is reassigned, so later position lookups read the new data.
        dataList = bean as ArrayList<HomeDataBean.Data>
        adapter.setNewData(dataList)
    }

    override fun scrollToTop() {
        if (dataList.size > 0)
            data_recycler.scrollToPosition(0)
        view_main.a()
    }

    // The first call only clears isInit. Later calls that make the page visible run view_main.a()
    // once the view exists.
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        userVisible = isVisibleToUser
        if (!isInit) {
            if (isVisibleToUser) {
                if (view_main != null) {
                    view_main.a()
                }
            }
        } else isInit = false
    }

    // follow is the state before the toggle: true sets "0" and false sets "1".
    override fun setPageState(follow: Boolean, position: Int) {
        if (follow) dataList[position].followstatus = "0"
        else dataList[position].followstatus = "1"
        adapter.notifyItemChanged(position)
    }

    // This matches by dsuid rather than position, so it still works after the list has shifted. An
    // unknown uid changes nothing.
    override fun showResult(follow: Boolean, coverUid: String) {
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
        if (App.getUserType() == "2" && App.getUserInfo().authentication == "0") {
            tips_layout_three.visibility = View.VISIBLE
        } else {
            tips_layout_three.visibility = View.GONE
        }

        if (App.getUserType() == "2" && (App.getUserInfo().goddessStatus == "0" || App.getUserInfo().goddessStatus == null)) {
            tips_layout_four.visibility = View.VISIBLE
        } else {
            tips_layout_four.visibility = View.GONE
        }


        if (HomePresenter2.shouldShowTip()) tips_layout_two.visibility = View.VISIBLE else tips_layout_two.visibility = View.GONE

        // A null album list hides this tip, and only an empty one shows it.
        if (App.getUserType() == "1") {
            val albumlist = App.getUserInfo().albumlist
            if (albumlist != null && albumlist.size == 0) {
                tips_layout_one.visibility = View.VISIBLE
                return
            }
        }
        tips_layout_one.visibility = View.GONE
    }


    override fun getLayoutId(): Int {
        return R.layout.layout_home_list
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        //用户从相册选取图片后的回调
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE) {
            val list = PictureSelector.obtainMultipleResult(data)
            for (media in list) {
                // On API 29 and above, compressPath is replaced with androidQToPath before the
                // upload.
                if (Build.VERSION.SDK_INT >= 29) {
                    media.compressPath = media.androidQToPath
                }
            }
            mPresenter.uploadImages(list)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // locationClient stays null when startLocation was never called.
        locationClient?.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
