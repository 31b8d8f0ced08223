package com.gardavan.engagements.ui.home.activity

import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

internal class SearchRefreshListener(private val activity: HomeSearchActivity) : OnRefreshListener {
    /**
     * A pull starts again from page 1 with the current keyword.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        activity.mPresenter.refreshHomeData(activity.requestData)
    }
}
