/*
 * Shows the messages of request type "5" in a pull-to-refresh RecyclerView and serves as the
 * presenter's list view. initViews builds the list, binds the listeners and requests the first
 * page. The presenter then calls refreshData for a fresh page, loadData to append, finishRequest
 * to stop the spinner and setLoadMoreEnabled to allow or block further pages.
 */
package com.gardavan.engagements.ui.msg.activity

import android.content.Context
import android.content.Intent
import android.support.v7.widget.LinearLayoutManager
import android.view.LayoutInflater
import com.gardavan.engagements.R
import com.gardavan.engagements.base.BaseActivity
import com.gardavan.engagements.base.view.SimpleListView
import com.gardavan.engagements.model.bean.RequestUserMessageByType
import com.gardavan.engagements.model.bean.UserMessageByTypeBean
import com.gardavan.engagements.presenter.UserMessagePresenter
import com.gardavan.engagements.ui.msg.adapter.SocialAccountAdapter
import kotlinx.android.synthetic.main.activity_social_account.*

class SocialAccountActivity : BaseActivity<UserMessagePresenter>(), SimpleListView {

    // Holds the rows of the latest refresh; refreshData replaces the reference rather than filling
    // it.
    var data: ArrayList<UserMessageByTypeBean.Data> = ArrayList()
    private var adapter = SocialAccountAdapter(data)

    override fun getLayoutId(): Int = R.layout.activity_social_account

    override fun initViews() {
        initView()
        bindListeners()
        mPresenter.requestUserMessages(getRequestData())
    }

    private fun initView() {
        val manager = LinearLayoutManager(this)
        manager.orientation = LinearLayoutManager.VERTICAL
        data_recycler.layoutManager = manager
        data_recycler.adapter = adapter

        val empty = LayoutInflater.from(this).inflate(R.layout.item_empty_notice, null)
        adapter.emptyView = empty
    }

    private fun bindListeners() {
        title_bar.setListener(SocialAccountTitleBarListener(this))
        // Two SocialAccountRefreshListener instances serve pull-down and pull-up; each keeps only
        // the activity, so they act alike.
        view_main.setOnRefreshListener(SocialAccountRefreshListener(this))
        view_main.setOnLoadMoreListener(SocialAccountRefreshListener(this))
        adapter.onItemChildClickListener = SocialAccountItemClickListener(this)
    }

    override fun initInject() {
        getActivityComponent().inject(this)
    }

    override fun initPresenter() {
        mPresenter.attachView(this)
    }

    override fun finishRequest() {
        // pageIndex 1 means the reply answered the first page, so the pull-down animation ends;
        // higher pages end load-more, each after 500 ms.
        if (mPresenter.pageIndex == 1)
            view_main.finishRefresh(500)
        else
            view_main.finishLoadMore(500)
    }

    override fun setLoadMoreEnabled(enabled: Boolean) {
        view_main.setEnableLoadMore(enabled)
    }

    override fun refreshData(bean: List<UserMessageByTypeBean.Data>) {
        // Throws ClassCastException unless the presenter hands over an ArrayList.
        data = bean as ArrayList<UserMessageByTypeBean.Data>
        adapter.setNewData(data)
        // A fresh empty-notice view is inflated and set again on every refresh, replacing the one
        // from initView.
        val empty = LayoutInflater.from(this).inflate(R.layout.item_empty_notice, null)
        adapter.emptyView = empty
    }

    override fun loadData(bean: List<UserMessageByTypeBean.Data>) {
        adapter.addData(bean)
    }

    fun getRequestData(): RequestUserMessageByType {
        return RequestUserMessageByType().apply {
            type = "5"
        }
    }

    companion object {
        fun start(context: Context) {
            val intent = Intent()
            intent.setClass(context, SocialAccountActivity::class.java)
            context.startActivity(intent)
        }
    }

}
