/*
 * This application interceptor redirects requests to a host name saved in shared preferences and
 * adds a fixed common header to every request. Requests already on the saved host, or on
 * app.server.example, keep their URL. Only the host is ever replaced; scheme, port, path and query
 * stay the same.
 */
package com.gardavan.engagements.di.module

import android.content.Context
import com.gardavan.engagements.app.App
import com.gardavan.engagements.utils.StringUtils
import okhttp3.Interceptor
import okhttp3.Response

object DnsInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()

        var httpUrl = original.url()
        // Preferences are read on every request, so a newly saved host applies from the next call,
        // and an empty or missing value leaves URLs untouched.
        val dnsUrl = App.instance().getSharedPreferences("my_sp", Context.MODE_PRIVATE).getString("sp_url_dns", "")
        // 有保存的域名时替换请求的域名，固定服务器的请求除外
        if (StringUtils.isNotEmpty(dnsUrl)) {
            if (httpUrl.host() != dnsUrl && httpUrl.host() != "app.server.example") {
                val httpUrlBuilder = httpUrl.newBuilder()
                // The stored value is used as a bare host name, and OkHttp's builder throws
                // IllegalArgumentException if it is not a valid host.
                httpUrlBuilder.host(dnsUrl!!)
                httpUrl = httpUrlBuilder.build()
            }
        }

        // 设置公共参数
        val requestBuilder = original.newBuilder().url(httpUrl)
        requestBuilder.addHeader("commonHeader", "commonHeader")
        val request = requestBuilder.build()
        val response = chain.proceed(request)
        return response

    }
}
