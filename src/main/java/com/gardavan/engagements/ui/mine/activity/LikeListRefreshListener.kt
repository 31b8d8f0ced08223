package com.gardavan.engagements.ui.mine.activity

import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

class LikeListRefreshListener(private val activity: LikeListActivity) : OnRefreshListener {
    /**
     * The presenter starts again at its first page.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        activity.mPresenter.refresh()
    }
}
