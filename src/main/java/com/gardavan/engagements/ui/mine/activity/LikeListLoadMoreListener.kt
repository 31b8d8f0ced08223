package com.gardavan.engagements.ui.mine.activity

import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener

class LikeListLoadMoreListener(private val activity: LikeListActivity) : OnLoadMoreListener {
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The presenter moves on to its next page.
        activity.mPresenter.loadMore()
    }

}
