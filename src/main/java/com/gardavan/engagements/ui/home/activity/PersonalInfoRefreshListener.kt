/*
 * Pull-to-refresh on PersonalInfoActivity reloads the viewed user's data by passing the activity's
 * coverUid to mPresenter.loadOthersData.
 */
package com.gardavan.engagements.ui.home.activity

import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

internal class PersonalInfoRefreshListener(private val activity: PersonalInfoActivity) : OnRefreshListener {
    override fun onRefresh(it: RefreshLayout) {
        activity.mPresenter.loadOthersData(activity.coverUid)
    }
}
