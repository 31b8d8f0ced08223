/*
 * Source for Flowable.create that delivers one stored value and then completion, so each
 * subscription replays the same value.
 */
package com.gardavan.engagements.rx

import io.reactivex.FlowableEmitter
import io.reactivex.FlowableOnSubscribe

/**
 * Emits the given value once and then completes.
 */
internal class JustFlowable<T>(value: T) : FlowableOnSubscribe<T> {
    private val value: T

    override fun subscribe(emitter: FlowableEmitter<T>) {
        // An exception thrown from downstream onNext or onComplete is sent to onError instead of
        // escaping subscribe.
        try {
            emitter.onNext(value)
            emitter.onComplete()
        } catch (e: Exception) {
            emitter.onError(e)
        }
    }

    init {
        this.value = value
    }
}
