/*
 * A paged list whose rows are kept in listData, which the adapter shares. Refresh and load-more
 * listeners ask the presenter for pages. The presenter answers through refreshData or loadData,
 * then setLoadMoreEnabled and finishRequest. The item click listener gets this activity so it can
 * read listData at the tapped position.
 */
package com.gardavan.engagements.ui.mine.activity

import android.content.Context
import android.content.Intent
import android.support.v7.widget.LinearLayoutManager
import com.gardavan.engagements.R
import com.gardavan.engagements.base.BaseActivity
import com.gardavan.engagements.base.view.HomeDataView
import com.gardavan.engagements.model.bean.HomeDataBean
import com.gardavan.engagements.presenter.LikeListPresenter
import com.gardavan.engagements.ui.home.adapter.HomeDataAdapter
import kotlinx.android.synthetic.main.activity_like_list.*

/**
 * 我喜欢的: the users this user follows; a tap opens the profile.
 */
class LikeListActivity : BaseActivity<LikeListPresenter>(), HomeDataView {

    companion object {
        fun start(context: Context) {
            val intent = Intent()
            intent.setClass(context, LikeListActivity::class.java)
            context.startActivity(intent)
        }
    }

    // Public so the item click listener can find the user at the tapped position.
    val listData = ArrayList<HomeDataBean.Data>()
    // The adapter wraps listData, so changes to the list show after a notify or setNewData.
    private val adapter = HomeDataAdapter(listData)

    override fun getLayoutId(): Int = R.layout.activity_like_list

    override fun initInject() {
        getActivityComponent().inject(this)
    }

    override fun initPresenter() {
        mPresenter.attachView(this)
    }

    override fun initViews() {
        title_bar.setListener(LikeListTitleListener(this))
        like_recycler.layoutManager = LinearLayoutManager(this)
        like_recycler.adapter = adapter
        adapter.setOnItemClickListener(LikeListItemClickListener(this))
        view_main.setOnRefreshListener(LikeListRefreshListener(this))
        view_main.setOnLoadMoreListener(LikeListLoadMoreListener(this))
        // Loads the first page when the screen opens.
        mPresenter.refresh()
    }

    // A refresh drops the old rows and shows only the new first page.
    override fun refreshData(list: List<HomeDataBean.Data>) {
        listData.clear()
        listData.addAll(list)
        adapter.setNewData(listData)
    }

    // Appends the next page to the rows already shown.
    override fun loadData(list: List<HomeDataBean.Data>) {
        listData.addAll(list)
        adapter.notifyDataSetChanged()
    }

    override fun setLoadMoreEnabled(b: Boolean) {
        view_main.setEnableLoadMore(b)
    }

    // pageIndex 1 means a refresh just ended, so the header closes; any other page closes the
    // footer, both after 500 ms.
    override fun finishRequest() {
        if (mPresenter.pageIndex == 1) {
            view_main.finishRefresh(500)
        } else {
            view_main.finishLoadMore(500)
        }
    }

    /**
     * The list has no empty or error page of its own.
     */
    override fun setPageState(show: Boolean, type: Int) {
    }
}
