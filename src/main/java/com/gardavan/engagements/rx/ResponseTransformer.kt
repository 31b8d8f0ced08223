/*
 * Used with compose, it flatMaps each SimpleResponse through ResponseMapper, so a non-200 response
 * ends the stream with an ApiException.
 */
package com.gardavan.engagements.rx

import com.gardavan.engagements.model.http.response.SimpleResponse
import io.reactivex.Flowable
import io.reactivex.FlowableTransformer

internal class ResponseTransformer<T> : FlowableTransformer<SimpleResponse<T>, T> {
    override fun apply(httpResponseFlowable: Flowable<SimpleResponse<T>>): Flowable<T> {
        return httpResponseFlowable.flatMap(ResponseMapper<T>())
    }
}
