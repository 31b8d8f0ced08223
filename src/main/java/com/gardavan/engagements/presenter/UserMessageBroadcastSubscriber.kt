/*
 * Hands the response's data to ChatPresenter.scheduleNotBroadcastRemind and reads nothing else
 * from it.
 */
package com.gardavan.engagements.presenter

import com.gardavan.engagements.base.IView
import com.gardavan.engagements.model.bean.QueryNotBroadcastBean
import com.gardavan.engagements.rx.BaseObserver

class UserMessageBroadcastSubscriber(private val notificationPresenter: ChatPresenter,
                                     view: IView) :
    BaseObserver<QueryNotBroadcastBean>(view){
    override fun onNext(bean: QueryNotBroadcastBean) {
        notificationPresenter.scheduleNotBroadcastRemind(bean.data)
    }
}
