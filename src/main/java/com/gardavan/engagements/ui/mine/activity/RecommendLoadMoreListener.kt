/*
 * Load-more listener for the recommend list; the gesture calls unsubscribe on the presenter
 * obtained through the activity's getPresenter.
 */
package com.gardavan.engagements.ui.mine.activity

import com.gardavan.engagements.ui.mine.activity.RecommendActivity.Launcher.getPresenter
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener

class RecommendLoadMoreListener(private val activity: RecommendActivity) : OnLoadMoreListener {
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        activity.getPresenter().unsubscribe()
    }

}
