package com.gardavan.engagements.ui.msg.activity

import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

internal class LookUpApplyRefreshListener(private val activity: LookUpApplyActivity) : OnRefreshListener {

    /**
     * Each refresh resends the fixed request built by getRequestData.
     */
    override fun onRefresh(it: RefreshLayout) {
        activity.mPresenter.refreshUserMessages(activity.getRequestData())
    }

}
