/*
 * Pull-to-refresh on the recommend list calls refresh on the presenter obtained through the
 * activity's getPresenter.
 */
package com.gardavan.engagements.ui.mine.activity

import com.gardavan.engagements.ui.mine.activity.RecommendActivity.Launcher.getPresenter
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

class RecommendRefreshListener(private val activity: RecommendActivity) : OnRefreshListener {
    override fun onRefresh(refreshLayout: RefreshLayout) {
        activity.getPresenter().refresh()
    }
}
