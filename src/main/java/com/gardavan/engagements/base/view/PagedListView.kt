/*
 * Has the same four list methods as SimpleListView for UserMessageByTypeBean.Data, plus
 * showMessage with an Int code. It does not extend SimpleListView.
 */
package com.gardavan.engagements.base.view

import com.gardavan.engagements.base.IView
import com.gardavan.engagements.model.bean.UserMessageByTypeBean

interface PagedListView : IView {

    fun finishRequest()

    fun loadData(list: List<UserMessageByTypeBean.Data>)

    fun refreshData(list: List<UserMessageByTypeBean.Data>)

    fun setLoadMoreEnabled(b: Boolean)

    fun showMessage(msg: String, code: Int)
}
