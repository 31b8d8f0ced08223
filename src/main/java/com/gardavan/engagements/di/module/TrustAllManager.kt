package com.gardavan.engagements.di.module

import java.security.cert.X509Certificate
import javax.net.ssl.X509TrustManager

/**
 * 信任所有证书的信任管理器
 */
class TrustAllManager : X509TrustManager {

    override fun checkClientTrusted(
            chain: Array<X509Certificate>,
            authType: String
    ) {
    }

    /**
     * This returns for any chain and never throws.
     */
    override fun checkServerTrusted(
            chain: Array<X509Certificate>,
            authType: String
    ) {

    }

    /**
     * An empty array means no issuer is advertised.
     */
    override fun getAcceptedIssuers(): Array<X509Certificate> {
        return arrayOf()
    }
}
