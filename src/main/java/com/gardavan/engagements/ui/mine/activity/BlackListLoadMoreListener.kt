package com.gardavan.engagements.ui.mine.activity

import com.scwang.smartrefresh.layout.a.j_2
import com.scwang.smartrefresh.layout.c.b_2

/**
 * 黑名单加载更多监听器
 */
internal class BlackListLoadMoreListener(private val activity: BlackListActivity) : b_2 {

    /**
     * Loads through the presenter from the activity's current page.
     */
    override fun b(it: j_2) {
        activity.mPresenter.loadMore(activity.currentPage)
    }

}
