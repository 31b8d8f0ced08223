package com.gardavan.engagements.rx

import io.reactivex.Flowable
import io.reactivex.FlowableTransformer

internal class SchedulerTransformer<T> : FlowableTransformer<T, T> {
    /**
     * Order matters: b is applied to the upstream first, and a after it.
     */
    override fun apply(observable: Flowable<T>): Flowable<T> {
        return observable
            .b(d.a.j.b_2.b())
            .a(d.a.a.b.b_2.a())
    }
}
