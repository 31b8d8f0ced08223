package com.gardavan.engagements.ui.mine.activity

import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener

/**
 * 黑名单加载更多监听器
 */
internal class BlackListLoadMoreListener(private val activity: BlackListActivity) : OnLoadMoreListener {

    /**
     * Loads the next page of the activity's list (blacklist or visitors) through the presenter.
     */
    override fun onLoadMore(it: RefreshLayout) {
        activity.mPresenter.loadMore(activity.isBlack)
    }

}
