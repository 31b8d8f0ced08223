package com.gardavan.engagements.di.module

import com.gardavan.engagements.utils.AppModeUtils
import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.Response

object CacheInterceptor : Interceptor {
    /**
     * 60 * 60 * 24 * 28 = 2,419,200 seconds, which allows 28 days of staleness.
     */
    private val offlineCacheTime = 60 * 60 * 24 * 28 //离线的时候的缓存的过期时间
    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        if (!AppModeUtils.isNetworkConnected()) {
            //离线的时候修改请求的缓存控制
            val builder = request.newBuilder()
            // If no cached copy exists, OkHttp answers a FORCE_CACHE request with a 504 response
            // instead of going to the network.
            builder.cacheControl(CacheControl.FORCE_CACHE)
            request = builder.build()
        }
        val originalResponse = chain.proceed(request)
        // Connectivity is checked again after the call, so the response headers follow the state
        // at that moment rather than the state used for the request.
        return if (AppModeUtils.isNetworkConnected()) {
            //在线的时候拦截
            val maxAge: Int = 0
            // max-age=0 means a cached online response must be revalidated before it is reused.
            originalResponse.newBuilder().header("Cache-Control", "public, max-age=$maxAge").removeHeader("Pragma").build()

        } else {
            originalResponse.newBuilder().header("Cache-Control", "public, only-if-cached, max-stale=$offlineCacheTime").removeHeader("Pragma").build()
        }
    }

}
