/*
 * Handles the SmartRefresh refresh gesture by calling the presenter's loadMore with
 * MainTwoFragment's current requestData.
 */
package com.gardavan.engagements.ui.main.fragment

import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

//主二加载监听器
class MainTwoRefreshListener(private val fragment: MainTwoFragment) : OnRefreshListener {
    override fun onRefresh(it: RefreshLayout) {
        fragment.mPresenter.loadMore(fragment.requestData)
    }
}
