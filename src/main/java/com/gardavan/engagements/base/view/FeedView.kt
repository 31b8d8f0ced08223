/*
 * Paged list contract over UserMessageByTypeBean.Data. loadData and refreshData each take a List,
 * alongside finishRequest and load-more switching.
 */
package com.gardavan.engagements.base.view

import com.gardavan.engagements.base.IView
import com.gardavan.engagements.model.bean.UserMessageByTypeBean

interface FeedView : IView {

    fun finishRequest()

    fun loadData(list: List<UserMessageByTypeBean.Data>)

    fun refreshData(list: List<UserMessageByTypeBean.Data>)

    fun setLoadMoreEnabled(b: Boolean)
}
