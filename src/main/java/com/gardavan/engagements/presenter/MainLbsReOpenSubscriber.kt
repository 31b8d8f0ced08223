/*
 * On each MainLbsReOpenEvent, asks HelloDataPresenter's view to showFollow. It does nothing if the
 * view is already detached.
 */
package com.gardavan.engagements.presenter

import com.gardavan.engagements.base.IView
import com.gardavan.engagements.model.event.MainLbsReOpenEvent
import com.gardavan.engagements.rx.BaseObserver

class MainLbsReOpenSubscriber(private val presenter: HelloDataPresenter, view: IView) :
    BaseObserver<MainLbsReOpenEvent>(view) {

    override fun onNext(t: MainLbsReOpenEvent) {
        presenter.view?.showFollow()
    }
}
