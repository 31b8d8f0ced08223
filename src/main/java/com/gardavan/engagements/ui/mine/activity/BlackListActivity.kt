/*
 * One screen serves two lists. isBlack is read from the intent and then picks the title, the
 * adapter's row style and whether paging is allowed. Refresh, load more and row-button listeners
 * get this activity and act through the presenter. The presenter then calls back refreshData,
 * loadData, removeItem, setLoadMoreEnabled and finishRequest, which keep dataList and the adapter
 * in step.
 */
package com.gardavan.engagements.ui.mine.activity

import android.content.Context
import android.content.Intent
import android.support.v7.widget.LinearLayoutManager
import com.gardavan.engagements.R
import com.gardavan.engagements.base.BaseActivity
import com.gardavan.engagements.base.view.BlackListView
import com.gardavan.engagements.model.bean.BlackListBean
import com.gardavan.engagements.presenter.BlackListPresenter
import com.gardavan.engagements.ui.home.adapter.BlackListAdapter
import kotlinx.android.synthetic.main.activity_black_list.*

/**
 * 黑名单 (paged, each row with a remove button) or 看过我的人 (the visitors, each row with the
 * time of the visit), picked by isBlack.
 */
class BlackListActivity : BaseActivity<BlackListPresenter>(), BlackListView {

    companion object {
        /**
         * Without an argument the black list opens; pass false for the visitors.
         */
        fun start(context: Context, isBlack: Boolean = true) {
            val intent = Intent()
            intent.setClass(context, BlackListActivity::class.java)
            intent.putExtra("isBlack", isBlack)
            context.startActivity(intent)
        }
    }

    var isBlack = true
    // Public so the row and refresh listeners can read the same rows the adapter shows.
    val dataList = ArrayList<BlackListBean.Data>()
    // lateinit because the adapter needs isBlack, which is only known once initViews reads the
    // intent.
    private lateinit var adapter: BlackListAdapter

    override fun getLayoutId(): Int = R.layout.activity_black_list

    override fun initInject() {
        getActivityComponent().inject(this)
    }

    override fun initPresenter() {
        mPresenter.attachView(this)
    }

    override fun initViews() {
        isBlack = intent.getBooleanExtra("isBlack", true)
        title_bar.centerTextView.text = if (isBlack) "黑名单" else "看过我的人"
        title_bar.setListener(BlackListTitleListener(this))
        adapter = BlackListAdapter(isBlack, dataList)
        adapter.setOnItemChildClickListener(BlackListChildClickListener(this))
        black_recycler.layoutManager = LinearLayoutManager(this)
        black_recycler.adapter = adapter
        view_main.setOnRefreshListener(BlackListRefreshListener(this))
        view_main.setOnLoadMoreListener(BlackListLoadMoreListener(this))
        // The visitors come in one list with no pages.
        view_main.setEnableLoadMore(isBlack)
        // Loads the first page as soon as the views are set up.
        mPresenter.refresh(isBlack)
    }

    // A refresh replaces every row with the first page.
    override fun refreshData(list: MutableList<BlackListBean.Data>) {
        dataList.clear()
        dataList.addAll(list)
        adapter.setNewData(dataList)
    }

    // Appends a page at the end of the current rows.
    override fun loadData(list: List<BlackListBean.Data>) {
        dataList.addAll(list)
        adapter.notifyDataSetChanged()
    }

    // position is an index into dataList; one outside it throws IndexOutOfBoundsException.
    override fun removeItem(position: Int) {
        dataList.removeAt(position)
        adapter.notifyDataSetChanged()
    }

    // The visitor list never gets load more, whatever the presenter asks, because b is combined
    // with isBlack.
    override fun setLoadMoreEnabled(b: Boolean) {
        view_main.setEnableLoadMore(isBlack && b)
    }

    // pageIndex 1 means the request was a refresh, so the refresh header closes; any other page
    // closes the footer instead, both after 500 ms.
    override fun finishRequest() {
        if (mPresenter.pageIndex == 1) {
            view_main.finishRefresh(500)
        } else {
            view_main.finishLoadMore(500)
        }
    }
}
