/*
 * Shows a vertically scrolling, refreshable and paged list of user messages requested with type
 * "7", loaded by UserMessagePresenter2 and drawn by AuditReportAdapter. initViews sets up the
 * recycler and its empty view, wires the title bar, refresh, load-more and row-child listeners,
 * and then asks the presenter for the first page. Results come back through the FeedView
 * overrides: refreshData replaces the rows, loadData appends a page, finishRequest closes the
 * header or the footer depending on pageIndex, and setLoadMoreEnabled turns paging on or off.
 */
package com.gardavan.engagements.ui.msg.activity

import android.content.Context
import android.content.Intent
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.OrientationHelper
import android.view.LayoutInflater
import com.gardavan.engagements.R
import com.gardavan.engagements.base.BaseActivity
import com.gardavan.engagements.base.view.FeedView
import com.gardavan.engagements.model.bean.RequestUserMessageByType
import com.gardavan.engagements.model.bean.UserMessageByTypeBean
import com.gardavan.engagements.presenter.UserMessagePresenter2
import com.gardavan.engagements.ui.msg.adapter.AuditReportAdapter
import kotlinx.android.synthetic.main.activity_audit_report.*

/**
 *  审核报告
 */
class AuditReportActivity : BaseActivity<UserMessagePresenter2>(), FeedView {

    // Starts empty and is the list the adapter below is built with, so it must be declared first;
    // refreshData later points it at each refreshed page.
    var items: ArrayList<UserMessageByTypeBean.Data> = arrayListOf()
    private var adapter: AuditReportAdapter = AuditReportAdapter(items)
    
    // Launches the screen with a bare Intent, so the screen takes no arguments.
    companion object{
        fun start(context:Context){
            val intent = Intent()
            intent.setClass(context, AuditReportActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun getLayoutId() = R.layout.activity_audit_report

    override fun initInject() {
        getActivityComponent().inject(this)
    }

    private fun initView() {

        val linearLayoutManager = LinearLayoutManager(this)
        linearLayoutManager.orientation = OrientationHelper.VERTICAL
        //设置布局显示样式
        data_recycler.layoutManager = linearLayoutManager

        data_recycler.adapter = adapter

        // Inflated without a parent, so the empty view's root layout attributes have no container
        // to resolve against before the adapter takes it.
        val view = LayoutInflater.from(this).inflate(R.layout.empty_view, null)
        adapter.setEmptyView(view)
    }

    private fun bindListeners() {
        title_bar.setListener(AuditReportTitleBarListener(this))
        // Separate instances of the same listener class handle both pull-to-refresh and load-more.
        view_main.setOnRefreshListener(AuditReportRefreshListener(this))
        view_main.setOnLoadMoreListener(AuditReportRefreshListener(this))
        adapter.setOnItemChildClickListener(AuditReportItemChildClickListener(this))
    }

    override fun initPresenter() {
        mPresenter.attachView(this)
    }


    override fun refreshData(bean: List<UserMessageByTypeBean.Data>) {
        // The incoming list is cast, not copied, so items becomes the presenter's own list object.
        items = bean as ArrayList<UserMessageByTypeBean.Data>
        adapter.setNewData(items)
    }

    override fun loadData(bean: List<UserMessageByTypeBean.Data>) {
        adapter.addData(bean)
    }

    override fun finishRequest() {
        // If pageIndex is 1 the request was a refresh, so the pull-down header is closed; any
        // later page closes the load-more footer instead, each with 500 passed as the delay.
        if (mPresenter.pageIndex == 1) {
            view_main.finishRefresh(500) //完成刷新
        } else {
            view_main.finishLoadMore(500) //完成加载
        }
    }

    override fun setLoadMoreEnabled(enable: Boolean) {
        view_main.setEnableLoadMore(enable)//是否启用加载更多
    }

    override fun initViews() {
        initView()
        bindListeners()
        // The first load is sent only after the recycler and listeners are in place, so its
        // results land on a list that is ready.
        mPresenter.loadUserMessages(getRequestData())
    }
    
     fun getRequestData(): RequestUserMessageByType {
        var param = RequestUserMessageByType()
        param.type = "7"
        return param
    }


}
