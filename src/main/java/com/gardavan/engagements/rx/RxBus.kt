/*
 * Process-wide event bus: post pushes any object into one PublishProcessor, and observeEvent
 * filters that stream by class. Subscribers only see events posted after they subscribe.
 */
package com.gardavan.engagements.rx

import io.reactivex.Flowable
import io.reactivex.processors.FlowableProcessor
import io.reactivex.processors.PublishProcessor

class RxBus private constructor() {
    companion object {
        val instance: RxBus
            get() = SingletonHolder.instance
    }

    private val bus: FlowableProcessor<Any>

    fun post(o: Any) {
        bus.onNext(o)
    }

    fun <T> observeEvent(eventType: Class<T>): Flowable<T> {
        return bus.ofType(eventType)
    }

    /**
     * A Kotlin object is initialised lazily on first access, which creates exactly one RxBus.
     */
    private object SingletonHolder {
        val instance = RxBus()
    }

    init {
        // toSerialized lets post be called from several threads while keeping onNext calls
        // sequential.
        bus = PublishProcessor.create<Any>().toSerialized()
    }
}
