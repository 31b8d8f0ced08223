/*
 * Closes the loading indicator on the ApplyImgSetupPresenter's view each time a DialogDismissEvent
 * arrives; the event's contents are not read.
 */
package com.gardavan.engagements.presenter

import com.gardavan.engagements.base.IView
import com.gardavan.engagements.model.event.DialogDismissEvent
import com.gardavan.engagements.rx.BaseObserver

class DialogDismissSubscriber(private val applyPresenter: ApplyImgSetupPresenter,
                              view: IView) : BaseObserver<DialogDismissEvent>(view) {
    override fun onNext(event: DialogDismissEvent?) {
        applyPresenter.view?.closeLoading()
    }

}
