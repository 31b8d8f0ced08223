/*
 * Shows user messages requested with type "3" in a refreshable, paged list driven by
 * ApplyImgSetupPresenter and drawn by LookUpApplyAdapter. initViews builds the recycler with its
 * empty view, wires the title-bar, refresh, load-more, row and row-child listeners, and then loads
 * the first page. The presenter replies through MessageFeedView: refreshData and loadData replace
 * or extend the rows, finishRequest closes the header or footer according to pageIndex,
 * setLoadMoreEnabled toggles paging, showStatus patches one row's status, and showMessageEmpty
 * sends the first request again.
 */
package com.gardavan.engagements.ui.msg.activity

import android.content.Context
import android.content.Intent
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.OrientationHelper
import android.view.LayoutInflater
import com.gardavan.engagements.R
import com.gardavan.engagements.base.BaseActivity
import com.gardavan.engagements.base.view.MessageFeedView
import com.gardavan.engagements.model.bean.RequestUserMessageByType
import com.gardavan.engagements.model.bean.UserMessageByTypeBean
import com.gardavan.engagements.presenter.ApplyImgSetupPresenter
import com.gardavan.engagements.ui.msg.adapter.LookUpApplyAdapter
import kotlinx.android.synthetic.main.activity_look_up_apply.*

/**
 *  查看申请
 */
class LookUpApplyActivity : BaseActivity<ApplyImgSetupPresenter>(), MessageFeedView {
    // Sends the same type request again, so the list is reloaded through the presenter rather than
    // cleared here.
    override fun showMessageEmpty() {
        mPresenter.loadUserMessages(getRequestData())
    }

    override fun showStatus(status: String, position: Int) {
        // Writes into items by position, which holds only while items is the list the adapter
        // shows, and then redraws just that row.
        items[position].status = status
        adapter.notifyItemChanged(position)
    }

    // The adapter field below is initialized from this list, and Kotlin runs property initializers
    // in declaration order, so this field must come first.
    var items: ArrayList<UserMessageByTypeBean.Data> = arrayListOf()
    private var adapter: LookUpApplyAdapter = LookUpApplyAdapter(items)

    override fun getLayoutId() = R.layout.activity_look_up_apply

    override fun initInject() {
        getActivityComponent().inject(this)
    }

    override fun initViews() {
        initView()
        bindListeners()

        // The first load is sent only after the views and listeners are ready to receive its
        // results.
        mPresenter.loadUserMessages(getRequestData())
    }
    // Returns a fresh request each time, with only type filled in.
    fun getRequestData(): RequestUserMessageByType {
        var param = RequestUserMessageByType()
        param.type = "3"
        return param
    }

    private fun initView() {

        val linearLayoutManager = LinearLayoutManager(this)
        linearLayoutManager.orientation = OrientationHelper.VERTICAL
        //设置布局显示样式
        data_recycler.layoutManager = linearLayoutManager

        data_recycler.adapter = adapter

        // Inflated without a parent, so its root layout attributes are not resolved against any
        // container.
        val view = LayoutInflater.from(this).inflate(R.layout.empty_view, null)
        adapter.setEmptyView(view)
    }

    private fun bindListeners() {
        title_bar.setListener(LookUpApplyTitleBarListener(this))
        view_main.setOnRefreshListener(LookUpApplyRefreshListener(this))
        view_main.setOnLoadMoreListener(LookUpApplyRefreshListener(this))
        // Both whole-row taps and child-view taps inside a row are handled on this screen.
        adapter.setOnItemClickListener(LookUpApplyItemClickListener(this))
        adapter.setOnItemChildClickListener(LookUpApplyItemChildClickListener(this))
    }

    override fun initPresenter() {
        mPresenter.attachView(this)
    }

    override fun refreshData(bean: List<UserMessageByTypeBean.Data>) {
        // Cast rather than copied, so items is the presenter's list object, the one later used by
        // showStatus.
        items = bean as ArrayList<UserMessageByTypeBean.Data>
        adapter.setNewData(items)
    }

    override fun loadData(bean: List<UserMessageByTypeBean.Data>) {
        adapter.addData(bean)
    }

    override fun finishRequest() {
        // If pageIndex is 1 the header closes after a refresh; for page 2 or later the load-more
        // footer closes, each after a 500 delay.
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
            intent.setClass(context, LookUpApplyActivity::class.java)
            context.startActivity(intent)
        }

    }

}
