package com.gardavan.engagements.ui.circle.activity

import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

/**
 * A pull reloads the program's first page with the current filters.
 */
internal class RefreshListener2(private val activity: CircleProgramActivity) : OnRefreshListener {
    override fun onRefresh(refreshLayout: RefreshLayout) {
        activity.mPresenter.loadMore(activity.getRequestData())
    }
}
