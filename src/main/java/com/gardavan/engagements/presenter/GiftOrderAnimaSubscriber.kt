package com.gardavan.engagements.presenter

import com.gardavan.engagements.base.IView
import com.gardavan.engagements.model.event.GiftOrderAnimaEvent
import com.gardavan.engagements.rx.BaseObserver

/**
 * A gift order was paid elsewhere: the gifts not yet played are fetched and animated.
 */
class GiftOrderAnimaSubscriber(private val presenter: ChatPresenter, view: IView) : BaseObserver<GiftOrderAnimaEvent>(view) {
    override fun onNext(event: GiftOrderAnimaEvent) {
        presenter.loadNotBroadcast()
    }
}
