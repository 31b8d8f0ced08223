/*
 * Presenter contract for MessageFeedView. loadUserMessages and refreshUserMessages take the same
 * RequestUserMessageByType, and setApplicationStatus takes two strings plus an Int position.
 */
package com.gardavan.engagements.base.view

import com.gardavan.engagements.base.IPresenter
import com.gardavan.engagements.model.bean.RequestUserMessageByType

interface MessageFeedPresenter : IPresenter<MessageFeedView> {
    fun loadUserMessages(requestData: RequestUserMessageByType)
    fun setApplicationStatus(dataId: String, status: String, position: Int)
    fun refreshUserMessages(requestData: RequestUserMessageByType)
}
