package com.gardavan.engagements.presenter

import com.gardavan.engagements.base.IView
import com.gardavan.engagements.model.event.CircleRedDotEvent
import com.gardavan.engagements.rx.BaseObserver

/**
 * New dynamics in the circle: the circle tab shows its red dot.
 */
class CircleRedDotSubscriber(private val presenter: HelloDataPresenter, view: IView) : BaseObserver<CircleRedDotEvent>(view) {
    override fun onNext(event: CircleRedDotEvent) {
        presenter.view?.setFollowed(true)
    }
}
