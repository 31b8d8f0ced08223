/*
 * Forwards the errorMsg of each received ErrorMessageEvent to the presenter's
 * checkSensitiveContent, which performs all the handling.
 */
package com.gardavan.engagements.presenter

import com.gardavan.engagements.base.IView
import com.gardavan.engagements.model.event.ErrorMessageEvent
import com.gardavan.engagements.rx.BaseObserver

class ErrorMessageObserver(private val presenter: HelloDataPresenter,
                           view: IView): BaseObserver<ErrorMessageEvent>(view) {
    override fun onNext(t: ErrorMessageEvent) {
       presenter.checkSensitiveContent(t.errorMsg)
    }
}
