package com.gardavan.engagements.base.view

import com.gardavan.engagements.base.IView
import com.gardavan.engagements.model.bean.UserMessageByTypeBean

/**
 * Same paging callbacks as PagedListView, minus showMessage.
 */
interface UserMessageView : IView {

    fun finishRequest()

    fun loadData(list: List<UserMessageByTypeBean.Data>)

    fun refreshData(list: List<UserMessageByTypeBean.Data>)

    fun setLoadMoreEnabled(b: Boolean)
}
