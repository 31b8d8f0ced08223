package com.gardavan.engagements.presenter

import com.gardavan.engagements.base.IView
import com.gardavan.engagements.model.event.LifecycleVisibleEvent
import com.gardavan.engagements.rx.BaseObserver

/**
 * The app became visible again: the unread count may have changed.
 */
class LifecycleVisibleSubscriber(private val presenter: HelloDataPresenter, view: IView) : BaseObserver<LifecycleVisibleEvent>(view) {
    override fun onNext(event: LifecycleVisibleEvent) {
        presenter.refreshUnreadCount()
    }
}
