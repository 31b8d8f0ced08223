/*
 * Reloads the system message list through the page's presenter when a pull-to-refresh fires.
 */
package com.gardavan.engagements.ui.chat.activity

import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

/**
 * 刷新
 */
internal class RefreshListener(
        private val activity: SystemMsgActivity
) : OnRefreshListener {

    override fun onRefresh(refreshLayout: RefreshLayout) {
        SystemMsgActivity.getPresenter(activity).loadMessages()
    }
}
