package com.gardavan.engagements.presenter

import io.reactivex.FlowableSubscriber
import org.reactivestreams.Subscription

/**
 * Waits out one polling round, then checks the order again unless the page is gone.
 */
class GiftPayPollObserver(private val presenter: GiftPresenter, private val orderNo: String) : FlowableSubscriber<Long> {

    override fun onSubscribe(s: Subscription) {
        presenter.payTimer = s
        s.request(Long.MAX_VALUE)
    }

    override fun onNext(t: Long) {
    }

    override fun onError(t: Throwable) {
        t.printStackTrace()
    }

    override fun onComplete() {
        if (presenter.view != null) {
            presenter.setOrderNum(orderNo)
        }
    }
}
