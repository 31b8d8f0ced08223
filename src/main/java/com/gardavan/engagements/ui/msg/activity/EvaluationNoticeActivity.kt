/*
 * Lists user messages requested with type "6" in a refreshable, paged recycler, fed by
 * EvaluationNoticePresenter and drawn by EvaluationNoticeAdapter. initViews builds the list and
 * its empty view, attaches the listeners, and then requests the first page. The presenter answers
 * through the PagedListView overrides: refreshData replaces items, loadData appends, finishRequest
 * closes the header or footer based on pageIndex, setLoadMoreEnabled toggles paging, and
 * showMessage rewrites one row's status in place. For showMessage to hit the right row, items must
 * be the list the adapter is showing.
 */
package com.gardavan.engagements.ui.msg.activity

import android.content.Context
import android.content.Intent
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.OrientationHelper
import android.view.LayoutInflater
import com.gardavan.engagements.R
import com.gardavan.engagements.base.BaseActivity
import com.gardavan.engagements.base.view.PagedListView
import com.gardavan.engagements.model.bean.RequestUserMessageByType
import com.gardavan.engagements.model.bean.UserMessageByTypeBean
import com.gardavan.engagements.presenter.EvaluationNoticePresenter
import com.gardavan.engagements.ui.msg.adapter.EvaluationNoticeAdapter
import kotlinx.android.synthetic.main.activity_evaluation_notice.*

/**
 *  评价通知
 */
class EvaluationNoticeActivity : BaseActivity<EvaluationNoticePresenter>(), PagedListView {

    // Replaced on every refresh; showMessage indexes into it, so a position at or beyond its size
    // throws IndexOutOfBoundsException.
    var items: ArrayList<UserMessageByTypeBean.Data> = arrayListOf()
    private var adapter: EvaluationNoticeAdapter = EvaluationNoticeAdapter(items)



    override fun getLayoutId() = R.layout.activity_evaluation_notice

    override fun initInject() {
        getActivityComponent().inject(this)
    }

    override fun initPresenter() {
        // Registers this activity as the presenter's view, so it can receive the refreshData,
        // loadData, finishRequest, setLoadMoreEnabled and showMessage callbacks.
        mPresenter.attachView(this)
    }

    override fun initViews() {
        initView()
        bindListeners()
        mPresenter.loadUserMessages(getRequestData())
    }

    // Builds a new request on each call with only type set; initViews sends it for the first page.
    fun getRequestData(): RequestUserMessageByType {
        var param = RequestUserMessageByType()
        param.type = "6"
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
        title_bar.setListener(EvaluationNoticeTitleBarListener(this))
        view_main.setOnRefreshListener(EvaluationNoticeRefreshListener(this))
        view_main.setOnLoadMoreListener(EvaluationNoticeRefreshListener(this))
        // Only child-view clicks inside a row are wired; plain row taps have no listener on this
        // screen.
        adapter.setOnItemChildClickListener(EvaluationNoticeItemChildClickListener(this))
    }

    override fun refreshData(bean: List<UserMessageByTypeBean.Data>) {
        // Cast rather than copied, so items is the presenter's own list object and the same one
        // handed to the adapter.
        items = bean as ArrayList<UserMessageByTypeBean.Data>
        adapter.setNewData(items)
    }

    override fun showMessage(status: String, position: Int) {
        // Changes the status on the row object and redraws only that row; for example, position 2
        // updates and rebinds the third item.
        items[position].status = status
        adapter.notifyItemChanged(position)
    }




    override fun loadData(bean: List<UserMessageByTypeBean.Data>) {
        adapter.addData(bean)
    }

    override fun finishRequest() {
        // If pageIndex is 1 the pull-down refresh is finished; otherwise the load-more footer is,
        // both with a 500 delay.
        if (mPresenter.pageIndex == 1) {
            view_main.finishRefresh(500) //完成刷新
        } else {
            view_main.finishLoadMore(500) //完成加载
        }
    }

    override fun setLoadMoreEnabled(enable: Boolean) {
        view_main.setEnableLoadMore(enable)//是否启用加载更多
    }



    companion object {
        fun start(context: Context) {
            val intent = Intent()
            intent.setClass(context, EvaluationNoticeActivity::class.java)
            context.startActivity(intent)
        }

    }

}
