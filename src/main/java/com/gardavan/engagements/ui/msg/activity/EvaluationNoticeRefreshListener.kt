package com.gardavan.engagements.ui.msg.activity

import com.scwang.smartrefresh.layout.a.j_2
import com.scwang.smartrefresh.layout.c.d_2

internal class EvaluationNoticeRefreshListener(private val activity: EvaluationNoticeActivity) : d_2 {

    /**
     * Each refresh resends the fixed request built by getRequestData.
     */
    override fun a(it: j_2) {
        activity.mPresenter.refreshMessages(activity.getRequestData())
    }

}
