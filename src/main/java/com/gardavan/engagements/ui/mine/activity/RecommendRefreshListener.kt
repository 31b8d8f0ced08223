package com.gardavan.engagements.ui.mine.activity

import com.scwang.smartrefresh.layout.a.j_2
import com.scwang.smartrefresh.layout.c.d_2

class RecommendRefreshListener(private val activity: RecommendActivity) : d_2 {
    /**
     * Any refresh gesture simply asks the presenter to refresh. refreshLayout is ignored.
     */
    override fun a(refreshLayout: j_2) {
        activity.presenter.refresh()
    }
}
