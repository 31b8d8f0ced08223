package com.gardavan.engagements.ui.msg.activity

import com.scwang.smartrefresh.layout.a.j_2
import com.scwang.smartrefresh.layout.c.d_2

class SocialAccountRefreshListener(private val activity: SocialAccountActivity) : d_2 {
    /**
     * Reloads with the activity's current request data on every callback. The argument is not
     * used.
     */
    override fun a(it: j_2) {
        activity.presenter.loadData(activity.getRequestData())
    }
}
