package com.gardavan.engagements.rx

import io.reactivex.Flowable
import io.reactivex.FlowableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

internal class SchedulerTransformer<T> : FlowableTransformer<T, T> {
    /**
     * Work runs on the io scheduler and results are delivered on the main thread.
     */
    override fun apply(observable: Flowable<T>): Flowable<T> {
        return observable
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
