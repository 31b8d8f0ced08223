/*
 * Listens for the app coming back to the foreground and cancels HelloDataPresenter's
 * chatDisposable; when that field is null nothing happens.
 */
package com.gardavan.engagements.presenter

import com.gardavan.engagements.base.IView
import com.gardavan.engagements.model.event.LifecycleForegroundEvent
import com.gardavan.engagements.rx.BaseObserver

class ForegroundSubscriber(
    private val presenter: HelloDataPresenter,
    view: IView
) : BaseObserver<LifecycleForegroundEvent>(view) {
    override fun onNext(t: LifecycleForegroundEvent) {
        //回到前台时取消计时订阅
        presenter.chatDisposable?.cancel()
    }
}
