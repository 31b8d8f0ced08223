/*
 * For each successful chat request reply, posts an EditPersonalRefreshEvent on RxBus so any
 * observer of that event can refresh; neither the reply nor the presenter is read.
 */
package com.gardavan.engagements.presenter

import com.gardavan.engagements.base.IView
import com.gardavan.engagements.model.bean.ChatRequestBean
import com.gardavan.engagements.model.event.EditPersonalRefreshEvent
import com.gardavan.engagements.rx.BaseObserver
import com.gardavan.engagements.rx.RxBus

class ChatRequestSubscriber(private val presenter: ChatPresenter, view: IView) :
    BaseObserver<ChatRequestBean?>(view) {
    override fun onNext(bean: ChatRequestBean?) {
        RxBus.instance.post(EditPersonalRefreshEvent())
    }
}
