/*
 * Paged list contract over UserMessageByTypeBean.Data with load and refresh lists, load-more
 * switching and an empty state. showStatus takes a message with an Int code.
 */
package com.gardavan.engagements.base.view

import com.gardavan.engagements.base.IView
import com.gardavan.engagements.model.bean.UserMessageByTypeBean

interface MessageFeedView : IView {

    fun finishRequest()

    fun loadData(list: List<UserMessageByTypeBean.Data>)

    fun refreshData(list: List<UserMessageByTypeBean.Data>)

    fun setLoadMoreEnabled(b: Boolean)

    fun showMessageEmpty()

    fun showStatus(msg: String, code: Int)
}
