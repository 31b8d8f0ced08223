package com.gardavan.engagements.presenter

import io.reactivex.FlowableSubscriber
import org.reactivestreams.Subscription

/**
 * Waits out one polling round; when the ticks run out the order is checked again. The
 * subscription is handed to the presenter so detachView can cancel a round still running.
 */
class PayPollObserver(private val presenter: PayOrderPresenter, private val orderStr: String) :
    FlowableSubscriber<Long> {

    override fun onSubscribe(s: Subscription) {
        presenter.setTimerDisposable(s)
        s.request(Long.MAX_VALUE)
    }

    override fun onNext(t: Long) {
    }

    override fun onError(t: Throwable) {
        t.printStackTrace()
    }

    override fun onComplete() {
        // A view detached meanwhile means the screen is gone; nothing is checked then.
        if (presenter.view != null) {
            presenter.checkOrder(orderStr)
        }
    }
}
