package com.gardavan.engagements.ui.mine.activity

import com.scwang.smartrefresh.layout.a.j_2
import com.scwang.smartrefresh.layout.c.d_2

/**
 * 黑名单刷新监听器
 */
internal class BlackListRefreshListener(private val activity: BlackListActivity) : d_2 {

    /**
     * Reloads through the presenter at the activity's current page.
     */
    override fun a(it: j_2) {
        activity.mPresenter.refresh(activity.currentPage)
    }

}
