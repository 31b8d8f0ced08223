/*
 * Displays user messages requested with type "1" in a refreshable, paged list, using
 * MaskParkPresenter and MaskParkAdapter. initViews sets up the recycler and its empty view,
 * registers the title-bar and refresh listeners plus a shared child-click listener, and then asks
 * for the first page. Results arrive through UserMessageView2: refreshData swaps in a new list,
 * loadData appends, finishRequest chooses between ending the refresh and ending the load-more from
 * pageIndex, and setRefreshEnabled drives the load-more switch.
 */
package com.gardavan.engagements.ui.msg.activity

import android.content.Context
import android.content.Intent
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.OrientationHelper
import android.view.LayoutInflater
import com.gardavan.engagements.R
import com.gardavan.engagements.base.BaseActivity
import com.gardavan.engagements.base.view.UserMessageView2
import com.gardavan.engagements.model.bean.RequestUserMessageByType
import com.gardavan.engagements.model.bean.UserMessageByTypeBean
import com.gardavan.engagements.presenter.MaskParkPresenter
import com.gardavan.engagements.ui.msg.adapter.MaskParkAdapter
import kotlinx.android.synthetic.main.activity_mask_park.*

/**
 *  面具乐园
 */
class MaskParkActivity : BaseActivity<MaskParkPresenter>(), UserMessageView2 {


    // Must be declared before adapter, whose initializer reads it; refreshData later reassigns it.
    var items: ArrayList<UserMessageByTypeBean.Data> = arrayListOf()
    private var adapter: MaskParkAdapter = MaskParkAdapter(items)

    companion object{
        fun start(context: Context){
            val intent = Intent()
            intent.setClass(context, MaskParkActivity::class.java)
            context.startActivity(intent)
        }
    }
    override fun getLayoutId() = R.layout.activity_mask_park
    
    override fun initInject() {
        getActivityComponent().inject(this)
    }

    override fun initViews() {
        initView()
        bindListeners()
        mPresenter.loadUserMessages(getRequestData())
    }

    // Builds a new request per call with only type set.
    fun getRequestData(): RequestUserMessageByType {
        var param = RequestUserMessageByType()
        param.type = "1"
        return param
    }

    private fun initView() {

        val linearLayoutManager = LinearLayoutManager(this)
        linearLayoutManager.orientation = OrientationHelper.VERTICAL
        //设置布局显示样式
        data_recycler.layoutManager = linearLayoutManager

        data_recycler.adapter = adapter

        val view = LayoutInflater.from(this).inflate(R.layout.empty_view, null)
        adapter.setEmptyView(view)
    }

    private fun bindListeners() {
        title_bar.setListener(MaskParkTitleBarListener(this))
        view_main.setOnRefreshListener(MaskParkRefreshListener(this))
        // The same listener class, in a separate instance, serves both pull-to-refresh and
        // load-more.
        view_main.setOnLoadMoreListener(MaskParkRefreshListener(this))
        // Row child clicks go to a shared listener object rather than to one built around this
        // activity.
        adapter.setOnItemChildClickListener(EmptyItemChildClickListener)
    }

    override fun initPresenter() {
        mPresenter.attachView(this)
    }

    override fun finishRequest() {
        // If pageIndex is 1 the pull-down refresh finishes; any other page finishes the load-more,
        // each with a 500 delay.
        if (mPresenter.pageIndex == 1) {
            view_main.finishRefresh(500) //完成刷新
        } else {
            view_main.finishLoadMore(500) //完成加载
        }
    }

    override fun loadData(bean: List<UserMessageByTypeBean.Data>) {
        adapter.addData(bean)
    }

    // Receives a MutableList and casts it to ArrayList so it can be stored in items, which is then
    // passed to the adapter.
    override fun refreshData(bean: MutableList<UserMessageByTypeBean.Data>) {
        items = bean as ArrayList<UserMessageByTypeBean.Data>
        adapter.setNewData(items)
    }

    // The flag from the presenter sets load-more on view_main, not pull-to-refresh.
    override fun setRefreshEnabled(enable: Boolean) {
        view_main.setEnableLoadMore(enable)//是否启用加载更多
    }


}
