package com.gardavan.engagements.presenter

import com.gardavan.engagements.base.IView
import com.gardavan.engagements.model.event.WomanCheckGoddessEvent
import com.gardavan.engagements.rx.BaseObserver
import com.gardavan.engagements.utils.PopupDialogs

/**
 * Asking for a reward needs a finished authentication: the dialog for the event's step is shown.
 */
class WomanCheckGoddessSubscriber(private val presenter: ChatPresenter, view: IView) : BaseObserver<WomanCheckGoddessEvent>(view) {
    override fun onNext(event: WomanCheckGoddessEvent) {
        PopupDialogs.showIndexedDialog(event.userType, presenter.context!!, AuthDialogCallback(presenter))
    }
}
