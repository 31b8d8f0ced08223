/*
 * When the layout is pulled down, the fragment's presenter is told to unsubscribe; nothing else
 * happens here and the layout is not told to finish.
 */
package com.gardavan.engagements.ui.main.fragment

import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

/**
 * 下拉刷新: the own profile is loaded again.
 */
internal class RefreshListener(private val fragment: MainFragment) : OnRefreshListener {
    override fun onRefresh(refreshLayout: RefreshLayout) {
        fragment.mPresenter.unsubscribe()
    }
}
