/*
 * Ticks of the timer stream are ignored; only its completion matters, and it re-runs
 * checkPayResult with the same pay type and order.
 */
package com.gardavan.engagements.presenter

import org.reactivestreams.Subscriber
import org.reactivestreams.Subscription

/**
 * Waits out the retry pause, then checks the order again.
 */
class RetryCheckPaySubscriber(private val presenter: HelloDataPresenter,
                              private val payType: String,
                              private val orderNo: String) : Subscriber<Long> {
    private var subscription: Subscription? = null

    override fun onSubscribe(s: Subscription) {
        subscription = s
        // An unbounded request lets the source reach completion without waiting on demand.
        s.request(Long.MAX_VALUE)
    }

    override fun onNext(t: Long) {}

    override fun onError(t: Throwable) {
        // An error ends the retry, and no further check runs.
        subscription?.cancel()
    }

    override fun onComplete() {
        presenter.checkPayResult(payType, orderNo)
    }
}
