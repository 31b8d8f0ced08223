package com.gardavan.engagements.ui.home.activity

import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener

internal class SearchLoadMoreListener(private val activity: HomeSearchActivity) : OnLoadMoreListener {
    /**
     * The presenter advances the page before asking for it.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        activity.mPresenter.loadNextPage(activity.requestData)
    }
}
