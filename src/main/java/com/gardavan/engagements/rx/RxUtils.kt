/*
 * Helpers for stream pieces used with compose: a scheduler transformer and a response transformer.
 * ResponseMapper uses the internal helpers to build a one-item Flowable and to test the response
 * code.
 */
package com.gardavan.engagements.rx

import com.gardavan.engagements.model.http.response.SimpleResponse
import com.gardavan.engagements.utils.StringUtils
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.FlowableTransformer

object RxUtils {
    fun <T> ioMainTransformer(): FlowableTransformer<T, T> {
        return SchedulerTransformer()
    }

    fun <T> responseTransformer(): FlowableTransformer<SimpleResponse<T>, T> {
        return ResponseTransformer()
    }

    internal fun <T> createFlowable(t: T): Flowable<T> {
            // BUFFER holds the single item until it is requested, so a subscriber that requests
            // late still receives it.
            return Flowable.create(
            JustFlowable(t),
            BackpressureStrategy.BUFFER
        )

    }

    internal fun isSuccessful(response: SimpleResponse<*>): Boolean {
        // Success means the code is exactly "200"; for example null, empty or "201" all count as
        // failure.
        return StringUtils.isNotEmpty(response.code) && response.code == "200"
    }
}
