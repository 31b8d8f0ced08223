package com.gardavan.engagements.presenter

import com.gardavan.engagements.base.IView
import com.gardavan.engagements.model.event.IMUserRefreshEvent
import com.gardavan.engagements.rx.BaseObserver

/**
 * The IM kit asks for a user it doesn't know: name and avatar are fetched for it.
 */
class IMUserRefreshSubscriber(private val presenter: HelloDataPresenter, view: IView) : BaseObserver<IMUserRefreshEvent>(view) {
    override fun onNext(event: IMUserRefreshEvent) {
        presenter.loadUserData(event.uid)
    }
}
