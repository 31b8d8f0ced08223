package com.gardavan.engagements.presenter

import com.gardavan.engagements.base.IView
import com.gardavan.engagements.model.event.HomeDataHelloEvent
import com.gardavan.engagements.rx.BaseObserver

/**
 * A quick hello from the home list is sent as a greeting message.
 */
class HomeDataHelloSubscriber(private val presenter: HelloDataPresenter, view: IView) : BaseObserver<HomeDataHelloEvent>(view) {
    override fun onNext(event: HomeDataHelloEvent) {
        presenter.sayHello(event.dsuid, "2")
    }
}
