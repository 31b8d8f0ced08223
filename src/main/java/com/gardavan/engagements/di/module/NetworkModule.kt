/*
 * Builds the networking stack. One OkHttpClient setup combines a disk cache, the DNS and cache
 * interceptors, timeouts and TLS, and two Retrofit instances use it: one for AppConfig's base URL
 * and one for its config URL. BaseApi and ConfigApi are created from these two instances. A
 * request for an API goes through the named Retrofit provider, which pulls in a fresh
 * Retrofit.Builder and a newly built OkHttpClient. None of the providers is scoped, so every
 * request repeats this chain and creates new objects.
 */
package com.gardavan.engagements.di.module

import com.gardavan.engagements.app.AppConfig
import com.gardavan.engagements.model.http.api.BaseApi
import com.gardavan.engagements.model.http.api.ConfigApi
import com.gardavan.engagements.rx.JsonConverterFactory
import dagger.Module
import dagger.Provides
import okhttp3.Cache
import okhttp3.OkHttpClient
import java.io.File
import java.security.SecureRandom
import java.util.concurrent.TimeUnit
import javax.inject.Named
import javax.net.ssl.SSLContext
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

@Module
class NetworkModule() {
    /**
     * This provider is unscoped, so the base and config Retrofits each start from a separate
     * builder and the factories added in buildRetrofit never pile up on one builder.
     */
    @Provides
    fun provideRetrofitBuilder() : Retrofit.Builder {
        return Retrofit.Builder()
    }

    @Provides
    fun provideConfigApi(@Named("config") retrofit: Retrofit) : ConfigApi {
        return retrofit.create(ConfigApi::class.java)
    }

    @Provides
    fun provideBaseApi(@Named("base") retrofit: Retrofit) : BaseApi {
        return retrofit.create(BaseApi::class.java)
    }

    @Provides
    fun provideOkHttpBuilder() : OkHttpClient.Builder {
        return OkHttpClient.Builder()
    }

    @Provides
    fun provideOkHttpClient(builder: OkHttpClient.Builder) : OkHttpClient {

        val fileCacheDir = File(AppConfig.config.cacheDir)
        // 50 * 1024 * 1024 = 52,428,800 bytes, a 50 MiB cap on the disk cache.
        val cacheSize = (50 * 1024L * 1024L).toLong()
        val cache = Cache(fileCacheDir, cacheSize)
        val cacheInterceptor = CacheInterceptor
        val headerInterceptor = DnsInterceptor

        // This must run before builder.build() below, or the client is created without this socket
        // factory.
        configureSsl(builder);

        // The same CacheInterceptor object is added as network and application interceptor, and DnsInterceptor is
        // added first. The 20 values all use seconds.
        builder
                .addInterceptor(headerInterceptor)
                .addNetworkInterceptor(cacheInterceptor)
                .addInterceptor(cacheInterceptor)
                .cache(cache)
                .connectTimeout(20, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true)

        return builder.build()
    }

    @Provides
    @Named("base")
    fun provideRetrofit(builder: Retrofit.Builder, client: OkHttpClient): Retrofit {
        val baseUrl = AppConfig.config.baseUrl;
        return buildRetrofit(builder, client, baseUrl)
    }

    @Provides
    @Named("config")
    fun provideFixedRetrofit(builder: Retrofit.Builder, client: OkHttpClient): Retrofit {
        return buildRetrofit(builder, client, AppConfig.config.configUrl)
    }

    private fun configureSsl(builder: OkHttpClient.Builder) {
        try {
            // If creating or installing the factory throws, the error is only printed and the
            // client keeps OkHttp's default TLS setup.
            builder.sslSocketFactory(createSslSocketFactory())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun buildRetrofit(builder: Retrofit.Builder, client: OkHttpClient, baseUrl: String): Retrofit {
        // Retrofit requires the base URL's path to end with '/', and baseUrl throws
        // IllegalArgumentException otherwise.
        return builder.baseUrl(baseUrl)
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(JsonConverterFactory.create())
                .build()
    }

    @Throws(Exception::class)
    fun createSslSocketFactory(): javax.net.ssl.SSLSocketFactory {
        val TLS = "TLS"
        val sc = SSLContext.getInstance(TLS)
        // Null key and trust managers make the context fall back to the platform defaults, so
        // server certificates are checked against the system trust store.
        sc.init(null, null, SecureRandom())
        return sc.socketFactory
    }
}
