package com.gardavan.engagements.presenter

import com.imuxuan.floatingview.FloatingView
import org.reactivestreams.Subscriber
import org.reactivestreams.Subscription

/**
 * Counts the discount offer down on both panels, keeping the seconds left so a later visit goes
 * on from there; at the end the panel goes away.
 */
class FloatingCountdownSubscriber(private val presenter: HelloDataPresenter, private val timeOut: Long) : Subscriber<Long> {
    override fun onSubscribe(s: Subscription) {
        presenter.floatingDisposable = s
        s.request(Long.MAX_VALUE)
    }

    override fun onNext(t: Long) {
        val left = timeOut - t - 1
        presenter.dataManager.saveFloatingTimeOut(left)
        presenter.countdownText?.text = presenter.formatCountdown(left.toInt())
        presenter.discountSmallText?.text = presenter.formatCountdown(left.toInt())
    }

    override fun onError(t: Throwable) {
        presenter.floatingDisposable?.cancel()
    }

    override fun onComplete() {
        FloatingView.get().remove()
    }
}
