/*
 * Waits out a countdown stream, then has ProfilePresenter2 check payment for orderNo and payType.
 * The subscription is stored on the presenter so it can be cancelled from there; ticks are
 * ignored, and an error only cancels it.
 */
package com.gardavan.engagements.presenter

import org.reactivestreams.Subscriber
import org.reactivestreams.Subscription

class CountdownSubscriber(
    private val presenter: ProfilePresenter2,
    private val orderNo: String,
    private val payType: String
) : Subscriber<Long> {
    override fun onSubscribe(s: Subscription?) {
        presenter.subscription = s
        // Unbounded demand, so the source is never held back.
        s?.request(Long.MAX_VALUE)
    }

    override fun onNext(t: Long?) {}
    override fun onError(e: Throwable?) {
        presenter.subscription?.cancel()
    }

    override fun onComplete() {
        presenter.checkPay(orderNo, payType)
        presenter.subscription?.cancel()
    }
}
