package com.gardavan.engagements.ui.mine.activity

import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener

/**
 * Turns every load-more into presenter.refresh(). The refresh layout argument is ignored.
 */
internal class PackageRefreshListener(private val activity: PackageActivity) : OnLoadMoreListener {
    override fun onLoadMore(it: RefreshLayout) {
        activity.mPresenter.refresh()
    }
}
