package com.gardavan.engagements.presenter

import com.gardavan.engagements.base.IView
import com.gardavan.engagements.model.event.FloatingViewShowEvent
import com.gardavan.engagements.rx.BaseObserver

/**
 * Starts the member discount offer: its start time is kept, so the panel shows once meterTime
 * has passed and counts down (checkMembership goes on with it on later starts).
 */
class FloatingViewShowSubscriber(private val presenter: HelloDataPresenter, view: IView) : BaseObserver<FloatingViewShowEvent>(view) {
    override fun onNext(event: FloatingViewShowEvent) {
        presenter.startDiscountTimer(true)
    }
}
