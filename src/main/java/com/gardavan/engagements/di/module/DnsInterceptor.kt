package com.gardavan.engagements.di.module

import android.content.Context
import com.gardavan.engagements.app.App
import com.gardavan.engagements.utils.StringUtils
import j.E
import j.S

object DnsInterceptor : E {
    override fun intercept(chain: E.a): S {
        val original = chain.request()

        var httpUrl = original.g()
        // The value is read on every request, so a host saved under sp_url_dns applies from the
        // next call without rebuilding the client.
        val dnsUrl = App.instance.getSharedPreferences("my_sp", Context.MODE_PRIVATE).getString("sp_url_dns", "")
        // 有保存的域名时替换请求的域名，固定服务器的请求除外
        if (StringUtils.isNotEmpty(dnsUrl)) {
            // The host is replaced only when it differs and is not the fixed config host, which
            // keeps its own host.
            if (httpUrl.g() != dnsUrl && httpUrl.g() != "app.server.example") {
                val httpUrlBuilder = httpUrl.i()
                httpUrlBuilder.b(dnsUrl)
                httpUrl = httpUrlBuilder.a()
            }
        }

        // 设置公共参数
        val requestBuilder = original.f().a(httpUrl)
        requestBuilder.a("commonHeader", "commonHeader")
        val request = requestBuilder.a()
        val response = chain.a(request)
        return response

    }
}
