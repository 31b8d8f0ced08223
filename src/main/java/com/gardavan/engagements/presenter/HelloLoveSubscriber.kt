package com.gardavan.engagements.presenter

import com.gardavan.engagements.base.IView
import com.gardavan.engagements.model.bean.HelloLoveEvent
import com.gardavan.engagements.rx.BaseObserver

/**
 * Like or skip the top swipe card from outside the card panel.
 */
class HelloLoveSubscriber(private val presenter: HelloDataPresenter, view: IView) : BaseObserver<HelloLoveEvent>(view) {
    override fun onNext(event: HelloLoveEvent) {
        presenter.view?.setCollapsed(event.isLove)
    }
}
