/*
 * Closes the loading state of the presenter's view each time a DialogDismissEvent arrives. The
 * view must be a SimpleListView or null, and null is skipped.
 */
package com.gardavan.engagements.presenter

import com.gardavan.engagements.base.BasePresenter
import com.gardavan.engagements.base.IView
import com.gardavan.engagements.base.view.SimpleListView
import com.gardavan.engagements.model.event.DialogDismissEvent
import com.gardavan.engagements.rx.BaseObserver

class DialogDismissObserver(private val presenter: BasePresenter<*>, view: IView) : BaseObserver<DialogDismissEvent>(view) {
    override fun onNext(dismissEvent: DialogDismissEvent) {
        (presenter.view as SimpleListView?)?.closeLoading()
    }
}
