/*
 * Waits for a timed stream of Long ticks to finish, then has the presenter run checkPay with the
 * three strings it holds. The ticks themselves are ignored.
 */
package com.gardavan.engagements.presenter

import org.reactivestreams.Subscriber
import org.reactivestreams.Subscription

class CompletionSubscriber(val presenter:PersonalPresenter,val personalPhoneNum:String,val callPhoneNum:String,val callTime:String) : Subscriber<Long> {
    override fun onComplete() {
        presenter.checkPay(personalPhoneNum, callPhoneNum, callTime)
        presenter.disposable?.cancel()
    }

    override fun onSubscribe(s: Subscription?) {
        // Stored on the presenter so that onComplete and onError can cancel it.
        presenter.disposable = s
        // Requests every tick at once, so the stream can run to completion.
        s?.request(Long.MAX_VALUE)
    }

    override fun onNext(t: Long?) {

    }

    override fun onError(e: Throwable?) {
        presenter.disposable?.cancel()
    }

}
