/*
 * View contract for a paged list of UserMessageByTypeBean.Data, with refresh, appended pages, a
 * refresh toggle and request completion.
 */
package com.gardavan.engagements.base.view

import com.gardavan.engagements.base.IView
import com.gardavan.engagements.model.bean.UserMessageByTypeBean

interface UserMessageView2 : IView {

    fun refreshData(list: MutableList<UserMessageByTypeBean.Data>)

    fun setRefreshEnabled(b: Boolean)

    fun finishRequest()

    fun loadData(list: List<UserMessageByTypeBean.Data>)
}
