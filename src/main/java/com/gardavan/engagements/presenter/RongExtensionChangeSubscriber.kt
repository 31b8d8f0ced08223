/*
 * Passes each RongExtensionChangeEvent to the chat view, which enables sending when isShow is
 * true; nothing happens if no view is attached.
 */
package com.gardavan.engagements.presenter

import com.gardavan.engagements.base.IView
import com.gardavan.engagements.model.event.RongExtensionChangeEvent
import com.gardavan.engagements.rx.BaseObserver

class RongExtensionChangeSubscriber(private val presenter: ChatPresenter, baseView: IView):BaseObserver<RongExtensionChangeEvent>(baseView){
    override fun onNext(t: RongExtensionChangeEvent) {
        presenter.view?.setSendEnabled(t.isShow)
    }
}
