/*
 * Observes a NoOnlineMsgBean result for ChatPresenter. onNext takes no action, and error and
 * completion are left to BaseObserver.
 */
package com.gardavan.engagements.presenter

import com.gardavan.engagements.base.IView
import com.gardavan.engagements.model.bean.NoOnlineMsgBean
import com.gardavan.engagements.rx.BaseObserver

class NoOnlineMsgSubscriber(private val presenter: ChatPresenter, view: IView) :
    BaseObserver<NoOnlineMsgBean>(view) {

    override fun onNext(t: NoOnlineMsgBean) {
    }
}
