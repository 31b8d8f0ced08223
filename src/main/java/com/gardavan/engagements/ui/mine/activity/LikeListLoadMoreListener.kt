package com.gardavan.engagements.ui.mine.activity

import com.scwang.smartrefresh.layout.a.j_2
import com.scwang.smartrefresh.layout.c.b_2

class LikeListLoadMoreListener(private val activity: LikeListActivity) : b_2 {
    override fun b(refreshLayout: j_2) {
        // The activity's current page is passed to the presenter.
        activity.presenter.loadMore(activity.page)
    }

}
