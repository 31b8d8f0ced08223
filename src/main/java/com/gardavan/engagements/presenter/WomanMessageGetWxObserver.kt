/*
 * Opens the gift dialog on ChatPresenter's view for each WomanMessageGetWxEvent and skips it when
 * no view is attached; the event's contents are ignored.
 */
package com.gardavan.engagements.presenter

import com.gardavan.engagements.base.IView
import com.gardavan.engagements.model.event.WomanMessageGetWxEvent
import com.gardavan.engagements.rx.BaseObserver

/**
 * Description: WomanMessageGetWxObserver
 */
internal class WomanMessageGetWxObserver(private val myPresenter: ChatPresenter, view: IView) :
    BaseObserver<WomanMessageGetWxEvent>(
        view
    ) {
    override fun onNext(t: WomanMessageGetWxEvent?) {
        myPresenter.view?.showGiftDialog()
    }
}
