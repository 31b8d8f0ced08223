package com.gardavan.engagements.di.module

import com.gardavan.engagements.utils.AppModeUtils
import j.E
import j.S
import j.h

object CacheInterceptor : E {
    /**
     * This is 28 days in seconds: 60*60*24*28 = 2,419,200.
     */
    private val offlineCacheTime = 60 * 60 * 24 * 28 //离线的时候的缓存的过期时间
    override fun intercept(chain: E.a): S {
        var request = chain.request()
        // Connectivity is checked again after the call, so the two checks can disagree if the
        // network changes mid-request.
        if (!AppModeUtils.isNetworkConnected()) {
            //离线的时候修改请求的缓存控制
            val builder = request.f()
            builder.a(h.b)
            request = builder.a()
        }
        val originalResponse = chain.a(request)
        if (AppModeUtils.isNetworkConnected()) {
            //在线的时候拦截
            val maxAge: Int = 0
            originalResponse.w().b("Cache-Control", "public, max-age=$maxAge").b("Pragma").a()

        } else {
            originalResponse.w().b("Cache-Control", "public, only-if-cached, max-stale=$offlineCacheTime").b("Pragma").a()
        }
        return originalResponse
    }

}
