package com.gardavan.engagements.ui.main.fragment

import com.scwang.smartrefresh.layout.c.d_2
import com.scwang.smartrefresh.layout.a.j_2

//主二加载监听器
class MainTwoRefreshListener(private val fragment: MainTwoFragment) : d_2 {
    /**
     * Each load-more trigger passes the fragment's current requestData to the presenter.
     */
    override fun a(it: j_2) {
        fragment.mPresenter.loadMore(fragment.requestData)
    }
}
