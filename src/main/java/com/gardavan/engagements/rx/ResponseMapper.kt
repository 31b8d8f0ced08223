/*
 * Converts each SimpleResponse into a Flowable: code 200 emits the response object itself, and any
 * other code becomes an ApiException carrying the response msg and code.
 */
package com.gardavan.engagements.rx

import com.gardavan.engagements.model.http.exception.ApiException
import com.gardavan.engagements.model.http.response.SimpleResponse
import io.reactivex.Flowable
import io.reactivex.functions.Function

internal class ResponseMapper<T> : Function<SimpleResponse<T>, Flowable<T>> {
    @Suppress("UNCHECKED_CAST")
    @Throws(Exception::class)
    override fun apply(simpleResponse: SimpleResponse<T>): Flowable<T> {
        // a successful response is passed on as a whole
        return if (RxUtils.isSuccessful(simpleResponse)) {
            // Unchecked cast: the SimpleResponse instance itself is emitted as T, so callers must
            // choose a T that the response object really is, or the mismatch surfaces downstream.
            RxUtils.createFlowable(simpleResponse as T)
        } else Flowable.error(ApiException(simpleResponse.msg, simpleResponse.code))
    }
}
