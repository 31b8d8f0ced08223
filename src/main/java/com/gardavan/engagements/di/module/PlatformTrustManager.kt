/*
 * This X509 trust manager passes server-certificate checks to the platform's default trust
 * manager. That manager is looked up lazily, the first time a server chain is checked.
 */
package com.gardavan.engagements.di.module

import java.security.KeyStore
import java.security.cert.X509Certificate
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

/**
 * 按系统默认规则校验服务器证书的信任管理器
 */
class PlatformTrustManager : X509TrustManager {

    /**
     * Initialising with a null KeyStore loads the system's default trust anchors, and first()
     * throws NoSuchElementException if the factory yields no X509 manager.
     */
    private val defaultTrustManager: X509TrustManager by lazy {
        val factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        factory.init(null as KeyStore?)
        factory.trustManagers.filterIsInstance<X509TrustManager>().first()
    }

    override fun checkClientTrusted(
            chain: Array<X509Certificate>,
            authType: String
    ) {
    }

    /**
     * This validates the chain with the platform's default trust manager and throws if it is not trusted.
     */
    override fun checkServerTrusted(
            chain: Array<X509Certificate>,
            authType: String
    ) {
        defaultTrustManager.checkServerTrusted(chain, authType)
    }

    /**
     * Reports no accepted issuers, whatever the default manager accepts.
     */
    override fun getAcceptedIssuers(): Array<X509Certificate> {
        return arrayOf()
    }
}
