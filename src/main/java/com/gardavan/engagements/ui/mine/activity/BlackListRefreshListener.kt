package com.gardavan.engagements.ui.mine.activity

import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

/**
 * 黑名单刷新监听器
 */
internal class BlackListRefreshListener(private val activity: BlackListActivity) : OnRefreshListener {

    /**
     * Reloads the activity's list (blacklist or visitors) through the presenter.
     */
    override fun onRefresh(it: RefreshLayout) {
        activity.mPresenter.refresh(activity.isBlack)
    }

}
