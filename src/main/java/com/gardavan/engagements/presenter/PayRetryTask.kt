/*
 * Subscriber for a timer Flowable: it stores its Subscription in the chat presenter's
 * firstDisposable and requests every tick. On completion it calls verifyPayment with the saved
 * status and order number.
 */
package com.gardavan.engagements.presenter

import org.reactivestreams.Subscriber
import org.reactivestreams.Subscription

/**
 * Waits out the retry interval, then asks for the order's state again.
 */
class PayRetryTask(
    private val presenter: ChatPresenter,
    private val payStatus: String,
    private val outTradeNo: String
) : Subscriber<Long> {
    override fun onSubscribe(s: Subscription?) {
        presenter.firstDisposable = s
        s?.request(Long.MAX_VALUE)
    }

    override fun onNext(t: Long?) {}

    override fun onError(e: Throwable?) {
        presenter.firstDisposable?.cancel()
    }

    override fun onComplete() {
        // Verification runs before the cancel; on error nothing is checked, and the subscription
        // is only cancelled.
        presenter.verifyPayment(payStatus, outTradeNo)
        presenter.firstDisposable?.cancel()
    }
}
