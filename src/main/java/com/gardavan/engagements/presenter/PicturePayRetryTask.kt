package com.gardavan.engagements.presenter

import io.reactivex.subscribers.DisposableSubscriber

/**
 * Waits out the retry pause, then asks for the order's state again.
 */
class PicturePayRetryTask(
    private val presenter: DataManagerClientP,
    private val type: String,
    private val orderNo: String
) : DisposableSubscriber<Long>() {
    override fun onNext(t: Long) {}

    override fun onError(t: Throwable) {}

    override fun onComplete() {
        presenter.checkPayment(type, orderNo)
    }
}
