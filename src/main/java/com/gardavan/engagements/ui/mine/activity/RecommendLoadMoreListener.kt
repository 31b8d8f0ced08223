package com.gardavan.engagements.ui.mine.activity

import com.scwang.smartrefresh.layout.a.j_2
import com.scwang.smartrefresh.layout.c.b_2

class RecommendLoadMoreListener(private val activity: RecommendActivity) : b_2 {
    /**
     * A load-more gesture asks the presenter for the next page. refreshLayout is ignored.
     */
    override fun b(refreshLayout: j_2) {
        activity.presenter.loadMore()
    }

}
