package com.gardavan.engagements.ui.msg.activity

import com.scwang.smartrefresh.layout.a.j_2
import com.scwang.smartrefresh.layout.c.d_2

/**
 * Every refresh callback reloads the list using the activity's current request data. The callback
 * argument is not used.
 */
class ReminderIncomeRefreshListener(private val activity: ReminderIncomeActivity) : d_2 {
    override fun a(it: j_2) {
        // getRequestData() is read on each call, so any change the activity makes to its request
        // state applies to the next load.
        activity.presenter.loadData(activity.getRequestData())
    }
}
