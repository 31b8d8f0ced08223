package com.gardavan.engagements.ui.msg.activity

import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

internal class SocialAccountRefreshListener(private val activity: SocialAccountActivity) : OnRefreshListener {

    /**
     * Each refresh resends the fixed request built by getRequestData.
     */
    override fun onRefresh(it: RefreshLayout) {
        activity.mPresenter.refreshMessages(activity.getRequestData())
    }

}
