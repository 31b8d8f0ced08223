/*
 * Lists user messages requested with type "2" in a refreshable, paged recycler backed by
 * UserMessagePresenter3 and RadioNewsAdapter. initViews prepares the list and its empty view,
 * attaches the title-bar, refresh, load-more and row-child listeners, and then calls
 * loadUserMessage for the first page. The presenter reports through UserMessageView: refreshData
 * replaces the rows, loadData appends a page, finishRequest ends either the refresh or the
 * load-more animation depending on pageIndex, and setLoadMoreEnabled turns paging on or off.
 */
package com.gardavan.engagements.ui.msg.activity

import android.content.Context
import android.content.Intent
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.OrientationHelper
import android.view.LayoutInflater
import com.gardavan.engagements.R
import com.gardavan.engagements.base.BaseActivity
import com.gardavan.engagements.base.view.UserMessageView
import com.gardavan.engagements.model.bean.RequestUserMessageByType
import com.gardavan.engagements.model.bean.UserMessageByTypeBean
import com.gardavan.engagements.presenter.UserMessagePresenter3
import com.gardavan.engagements.ui.msg.adapter.RadioNewsAdapter
import kotlinx.android.synthetic.main.activity_radio_news.*

/**
 *  广播通知
 */
class RadioNewsActivity : BaseActivity<UserMessagePresenter3>(), UserMessageView {

    // Must stay above adapter, whose initializer wraps this initially empty list.
    var items: ArrayList<UserMessageByTypeBean.Data> = arrayListOf()
    private var adapter: RadioNewsAdapter = RadioNewsAdapter(items)

    companion object {
        fun start(context: Context) {
            val intent = Intent()
            intent.setClass(context, RadioNewsActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun getLayoutId() = R.layout.activity_radio_news

    override fun initInject() {
        getActivityComponent().inject(this)
    }

    override fun initViews() {
        initView()
        bindListeners()
        // This presenter's entry point is loadUserMessage, in the singular, and it is called only
        // once the views and listeners exist.
        mPresenter.loadUserMessage(getRequestData())
    }

    // Returns a fresh request on each call, with only type filled in.
    fun getRequestData(): RequestUserMessageByType {
        var param = RequestUserMessageByType()
        param.type = "2"
        return param
    }

    private fun initView() {

        val linearLayoutManager = LinearLayoutManager(this)
        linearLayoutManager.orientation = OrientationHelper.VERTICAL
        //设置布局显示样式
        data_recycler.layoutManager = linearLayoutManager

        data_recycler.adapter = adapter

        val view = LayoutInflater.from(this).inflate(R.layout.empty_view, null)
        // Inflated with a null parent, so root layout attributes on the empty view have no
        // container to apply to.
        adapter.setEmptyView(view)
    }

    private fun bindListeners() {
        title_bar.setListener(RadioNewsTitleBarListener(this))
        view_main.setOnRefreshListener(RadioNewsRefreshListener(this))
        // Pull-to-refresh and load-more each get their own instance of the same listener class.
        view_main.setOnLoadMoreListener(RadioNewsRefreshListener(this))
        adapter.setOnItemChildClickListener(RadioNewsItemChildClickListener(this))
    }

    override fun initPresenter() {
        mPresenter.attachView(this)
    }

    override fun refreshData(bean: List<UserMessageByTypeBean.Data>) {
        // Cast, not copied: items becomes the presenter's list object and is handed straight to
        // the adapter.
        items = bean as ArrayList<UserMessageByTypeBean.Data>
        adapter.setNewData(items)
    }


    override fun loadData(bean: List<UserMessageByTypeBean.Data>) {
        adapter.addData(bean)
    }

    override fun finishRequest() {
        // After a refresh pageIndex is 1 and the header closes; on page 2 or later the footer
        // closes instead, with 500 passed as the delay either way.
        if (mPresenter.pageIndex == 1) {
            view_main.finishRefresh(500) //完成刷新
        } else {
            view_main.finishLoadMore(500) //完成加载
        }
    }

    override fun setLoadMoreEnabled(enable: Boolean) {
        // Lets the presenter turn paging on or off, so load-more can be disabled when no further
        // pages are wanted.
        view_main.setEnableLoadMore(enable)//是否启用加载更多
    }

}
