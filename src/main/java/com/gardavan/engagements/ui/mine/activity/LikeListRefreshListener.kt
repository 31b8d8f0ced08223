package com.gardavan.engagements.ui.mine.activity

import com.scwang.smartrefresh.layout.a.j_2
import com.scwang.smartrefresh.layout.c.d_2

class LikeListRefreshListener(private val activity: LikeListActivity) : d_2 {
    /**
     * The activity's current page is passed to the presenter.
     */
    override fun a(refreshLayout: j_2) {
        activity.presenter.refresh(activity.page)
    }
}
