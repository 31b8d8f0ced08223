/*
 * Reacts to each WomanCheckRealEvent by having ChatPresenter show its auth dialog; the event's
 * contents are not read, so even a null event triggers it.
 */
package com.gardavan.engagements.presenter

import com.gardavan.engagements.base.IView
import com.gardavan.engagements.model.event.WomanCheckRealEvent
import com.gardavan.engagements.rx.BaseObserver

/**
 * Description: WomanCheckRealObserver
 */
internal class WomanCheckRealObserver(private val myPresenter: ChatPresenter, view: IView) :
    BaseObserver<WomanCheckRealEvent>(view) {
    override fun onNext(t: WomanCheckRealEvent?) {
        myPresenter.showAuthDialog()
    }
}
