/*
 * Shows one UserMessageBean.Data item and also exposes finishRequest.
 */
package com.gardavan.engagements.base.view

import com.gardavan.engagements.base.IView
import com.gardavan.engagements.model.bean.UserMessageBean

interface MessageDetailView : IView {

    fun showMessageDetail(data: UserMessageBean.Data)

    fun finishRequest()
}
