package com.gardavan.engagements.ui.msg.activity

import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

internal class SocialAccountRefreshListener(private val activity: SocialAccountActivity) : OnRefreshListener, OnLoadMoreListener {

    /**
     * Each refresh resends the fixed request built by getRequestData.
     */
    override fun onRefresh(it: RefreshLayout) {
        activity.mPresenter.refreshMessages(activity.getRequestData())
    }

    /**
     * Pulling up past the last row asks for the next page, which the subscriber appends.
     */
    override fun onLoadMore(it: RefreshLayout) {
        activity.mPresenter.pageIndex++
        activity.mPresenter.requestUserMessages(activity.getRequestData())
    }

}
