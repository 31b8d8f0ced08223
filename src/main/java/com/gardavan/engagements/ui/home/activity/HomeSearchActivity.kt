/*
 * Search screen showing matching users in a two-column grid, backed by HomePresenter. requestData
 * combines keyword, the current location and MainOneFragment.sex into the query. The presenter
 * answers through refreshData, which replaces the list, and loadData, which appends. finishRequest
 * then stops the refresh or load-more indicator. Pull-to-refresh and load-more listeners take this
 * activity to start requests. setPageState updates followstatus on a shown item after a follow
 * change.
 */
package com.gardavan.engagements.ui.home.activity

import android.content.Context
import android.content.Intent
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import com.gardavan.engagements.R
import com.gardavan.engagements.app.App
import com.gardavan.engagements.base.BaseActivity
import com.gardavan.engagements.base.view.HomeDataView
import com.gardavan.engagements.model.bean.HomeDataBean
import com.gardavan.engagements.model.bean.RequestData
import com.gardavan.engagements.presenter.HomePresenter
import com.gardavan.engagements.ui.home.adapter.HomeDataAdapter
import com.gardavan.engagements.ui.main.activity.MainActivity
import com.gardavan.engagements.ui.main.fragment.MainOneFragment
import com.gardavan.engagements.utils.ToastUtils2
import com.gardavan.engagements.widget.CommonTitleBar
import com.scwang.smartrefresh.layout.SmartRefreshLayout

class HomeSearchActivity : BaseActivity<HomePresenter>(), HomeDataView {
    override fun getLayoutId(): Int {
        return R.layout.home_search_activity
    }

    /**
     * Not assigned in this class. requestData sends whatever value it holds when read.
     */
    internal var keyword = ""
    internal var dataList: ArrayList<HomeDataBean.Data> = ArrayList()

    /**
     * Overwritten from App.sex2 in initViews; it only selects the search hint.
     */
    private var sex = "2"

    /**
     * Built with the initial empty list. refreshData later hands the returned list to it through
     * setNewData.
     */
    private val dataAdapter = HomeDataAdapter(dataList)

    override fun initInject() {
        getActivityComponent().inject(this)
    }

    override fun initPresenter() {
        mPresenter.attachView(this)
    }

    override fun initViews() {
        // Must be set before initView, because the search hint depends on it.
        sex = App.sex2
        initView()

        findViewById<SmartRefreshLayout>(R.id.view_main).setOnRefreshListener(SearchRefreshListener(this))

        findViewById<SmartRefreshLayout>(R.id.view_main).setOnLoadMoreListener(SearchLoadMoreListener(this))
    }

    private fun initView() {
        findViewById<CommonTitleBar>(R.id.title_bar).apply {
            // Only "2" and "1" set a hint. Any other value leaves the title bar's existing hint.
            when (sex) {
                "2" -> {
                    centerSearchEditText.hint = "输入男士昵称/职业进行搜索"
                }
                "1" -> {
                    centerSearchEditText.hint = "输入女士昵称/职业进行搜索"
                }
            }
        }

        findViewById<CommonTitleBar>(R.id.title_bar).setListener(SearchTitleBarListener(this))

        findViewById<RecyclerView>(R.id.data_recycler).layoutManager = GridLayoutManager(this, 2)
        findViewById<RecyclerView>(R.id.data_recycler).adapter = dataAdapter
        dataAdapter.setOnItemClickListener(SearchItemClickListener(this))
        dataAdapter.setOnItemChildClickListener(SearchItemChildClickListener(this))
    }

    /**
     * Builds a new RequestData on every read, so the next request uses the current keyword and
     * location.
     */
    val requestData: RequestData
        get() {
            val requestData = RequestData()

            // A null location counts as empty: it shows a toast and leaves lbs at RequestData's
            // default. "0.0|0.0" is sent as an empty lbs, and any other string is sent unchanged.
            when (MainActivity.getLbs2() ?: "") {
                "" -> {
                    ToastUtils2.show("未获取到位置信息")
                }
                "0.0|0.0" -> {
                    requestData.lbs = ""
                }
                else -> {
                    // getLbs2 is read a second time here, and the !! relies on it still being
                    // non-null.
                    requestData.lbs = MainActivity.getLbs2()!!
                }
            }
            requestData.search = keyword
            // Filters by MainOneFragment.sex, not by this activity's sex field.
            requestData.sex = MainOneFragment.sex
            requestData.city = ""
            requestData.onlinestatus = ""
            requestData.type = "1"

            return requestData
        }

    override fun refreshData(bean: List<HomeDataBean.Data>) {
        // A fresh empty view is inflated on every refresh. The adapter shows it when bean is
        // empty.
        val view = LayoutInflater.from(this).inflate(2131493131, null)
        dataAdapter.emptyView = view

        // The cast throws if the presenter passes a List that is not an ArrayList.
        dataList = bean as ArrayList<HomeDataBean.Data>
        dataAdapter.setNewData(dataList)
    }

    override fun setPageState(z: Boolean, position: Int) {
        // true sets followstatus to "0" and false sets it to "1". Only that row is redrawn.
        if (z) {
            dataList[position].followstatus = "0"
        } else {
            dataList[position].followstatus = "1"
        }

        dataAdapter.notifyItemChanged(position)
    }

    override fun setLoadMoreEnabled(z: Boolean) {
        findViewById<SmartRefreshLayout>(R.id.view_main).setEnableLoadMore(z)
    }

    override fun finishRequest() {
        // pageIndex 1 means a first-page refresh, so the refresh indicator closes. Any other page
        // closes load-more. Both close after a 500 ms delay.
        if (mPresenter.pageIndex == 1) {
            findViewById<SmartRefreshLayout>(R.id.view_main).finishRefresh(500)
        } else {
            findViewById<SmartRefreshLayout>(R.id.view_main).finishLoadMore(500)
        }
    }

    override fun loadData(bean: List<HomeDataBean.Data>) {
        dataAdapter.addData(bean)
    }

    companion object {
        /**
         * Starts the screen with sex as an extra and no custom transition.
         */
        fun start(sex: String, context: Context) {
            val intent = Intent()
            intent.setClass(context, HomeSearchActivity::class.java)
            intent.putExtra("sex", sex)
            context.startActivity(intent)
        }
    }
}
