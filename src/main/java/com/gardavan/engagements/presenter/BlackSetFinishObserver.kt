package com.gardavan.engagements.presenter

import com.gardavan.engagements.base.IView
import com.gardavan.engagements.base.view.HomeListView
import com.gardavan.engagements.model.event.BlackSetFinishEvent
import com.gardavan.engagements.rx.BaseObserver

/**
 * A user blacklisted from the profile or the chat leaves the home list.
 */
class BlackSetFinishObserver(private val presenter: HomePresenter, view: IView) : BaseObserver<BlackSetFinishEvent>(view) {
    override fun onNext(event: BlackSetFinishEvent) {
        (presenter.view as? HomeListView)?.showHint(event.coverUid)
    }
}
