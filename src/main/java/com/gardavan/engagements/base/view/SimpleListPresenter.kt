/*
 * Presenter contract for SimpleListView. requestUserMessages and refreshMessages both take a
 * RequestUserMessageByType.
 */
package com.gardavan.engagements.base.view

import com.gardavan.engagements.base.IPresenter
import com.gardavan.engagements.model.bean.RequestUserMessageByType

interface SimpleListPresenter : IPresenter<SimpleListView> {
    fun requestUserMessages(itemType: RequestUserMessageByType)
    fun refreshMessages(itemType: RequestUserMessageByType)
}
