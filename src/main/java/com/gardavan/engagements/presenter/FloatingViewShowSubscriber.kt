package com.gardavan.engagements.presenter

import com.gardavan.engagements.base.IView
import com.gardavan.engagements.model.event.FloatingViewShowEvent
import com.gardavan.engagements.rx.BaseObserver

/**
 * Shows the member discount panel.
 */
class FloatingViewShowSubscriber(private val presenter: HelloDataPresenter, view: IView) : BaseObserver<FloatingViewShowEvent>(view) {
    override fun onNext(event: FloatingViewShowEvent) {
        presenter.showFloatingDiscount()
    }
}
