/*
 * Lets UserMessagePresenter2 close its loading indicator when a DialogDismissEvent arrives.
 */
package com.gardavan.engagements.presenter

import com.gardavan.engagements.base.IView
import com.gardavan.engagements.model.event.DialogDismissEvent
import com.gardavan.engagements.rx.BaseObserver

class DialogDismissSubscriber2(private val presenter: UserMessagePresenter2, view: IView) : BaseObserver<DialogDismissEvent>(view) {
    /**
     * Any dismiss event closes the loading indicator.
     */
    override fun onNext(event: DialogDismissEvent?) {
        // With no attached view the event is dropped, and the event's content is never read.
        presenter.view?.closeLoading()
    }
}
