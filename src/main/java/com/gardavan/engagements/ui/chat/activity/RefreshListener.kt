package com.gardavan.engagements.ui.chat.activity

import com.scwang.smartrefresh.layout.a.j_2
import com.scwang.smartrefresh.layout.c.d_2

/**
 * 刷新
 */
internal class RefreshListener(
        private val activity: SystemMsgActivity
) : d_2 {

    /**
     * This forwards to the presenter refresh and ignores refreshLayout.
     */
    override fun a(refreshLayout: j_2) {
        SystemMsgActivity.getPresenter(activity).refresh()
    }
}
