package com.gardavan.engagements.ui.home.activity

import com.scwang.smartrefresh.layout.a.j_2
import com.scwang.smartrefresh.layout.c.d_2

internal class PersonalInfoRefreshListener(private val activity: PersonalInfoActivity) : d_2 {
    /**
     * Each refresh reloads the profile for coverUid; the callback argument is not used.
     */
    override fun a(it: j_2) {
        activity.presenter.loadOtherInfo(activity.coverUid)
    }
}
