/*
 * Extends SimpleListView and redeclares its four methods as overrides with identical signatures,
 * so it adds no new methods.
 */
package com.gardavan.engagements.base.view

import com.gardavan.engagements.base.IView
import com.gardavan.engagements.model.bean.UserMessageByTypeBean

interface UserMessageView : SimpleListView {

    override fun finishRequest()

    override fun loadData(list: List<UserMessageByTypeBean.Data>)

    override fun refreshData(list: List<UserMessageByTypeBean.Data>)

    override fun setLoadMoreEnabled(b: Boolean)
}
