package com.gardavan.engagements.presenter

import org.reactivestreams.Subscriber
import org.reactivestreams.Subscription

/**
 * Each tick refreshes the unread count and looks for new circle dynamics. The subscription is
 * kept in helloDisposable, which detachView cancels.
 */
class UnreadPollingSubscriber(private val presenter: HelloDataPresenter) : Subscriber<Long> {
    override fun onSubscribe(s: Subscription) {
        presenter.helloDisposable = s
        s.request(Long.MAX_VALUE)
    }

    override fun onNext(t: Long) {
        presenter.refreshUnreadCount()
        presenter.loadMaxDynamicId()
    }

    override fun onError(t: Throwable) {
        presenter.helloDisposable?.cancel()
    }

    override fun onComplete() {
        presenter.helloDisposable?.cancel()
    }
}
