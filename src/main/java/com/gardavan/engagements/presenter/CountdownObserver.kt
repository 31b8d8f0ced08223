package com.gardavan.engagements.presenter

import android.widget.TextView
import org.reactivestreams.Subscriber
import org.reactivestreams.Subscription

/**
 * Shows the seconds left on the resend label, which can be tapped again once it reaches the end.
 * keep hands the running countdown to its presenter, which cancels it on detach or restart.
 */
class CountdownObserver(private val keep: (Subscription?) -> Unit, private val clock: TextView) : Subscriber<Long> {
    override fun onSubscribe(s: Subscription) {
        keep(s)
        s.request(Long.MAX_VALUE)
    }

    override fun onNext(t: Long) {
        clock.isEnabled = false
        clock.text = "${t}s后重新获取"
    }

    override fun onError(t: Throwable) {
        clock.isEnabled = true
        clock.text = "重新获取"
    }

    override fun onComplete() {
        clock.isEnabled = true
        clock.text = "重新获取"
    }
}
