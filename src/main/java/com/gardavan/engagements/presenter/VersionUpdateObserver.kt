/*
 * Each VersionUpdateEvent hides the follow element on the attached HelloDataPresenter view, and
 * the event's content is ignored.
 */
package com.gardavan.engagements.presenter

import com.gardavan.engagements.base.IView
import com.gardavan.engagements.model.event.VersionUpdateEvent
import com.gardavan.engagements.rx.BaseObserver

class VersionUpdateObserver(private val presenter: HelloDataPresenter,
                            view: IView): BaseObserver<VersionUpdateEvent>(view) {
    override fun onNext(t: VersionUpdateEvent) {
        presenter.view?.hideFollow()
    }
}
