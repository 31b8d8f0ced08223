package com.gardavan.engagements.app

import java.io.File
import java.util.concurrent.atomic.AtomicReference

/**
 * Server addresses and the switches that the config call (tid Configswitch) hands out; the splash
 * stores them here. config.baseUrl is the one setting that points the app at its server.
 */
object AppConfig {

    class ServerConfig {
        var baseUrl: String = "https://app.server.example/petphp/"

        /**
         * The fixed server of the config call (tid Configswitch); DnsInterceptor leaves its default
         * host (app.server.example) unchanged.
         */
        var configUrl: String = "https://app.server.example/petphp/"

        /**
         * Prefix of the image and video paths the server returns (ConfigBean.data.ossUrl).
         */
        var imageHost: String = ""

        val cacheDir: String
            get() = File(App.instance().cacheDir, "httpCache").path
    }

    class Prefs {
        /**
         * Inviter id from install attribution, sent along at registration.
         */
        var dsuid: String = ""

        /**
         * Appended to image urls by the viewers that show them.
         */
        var imageSuffix: String = ""
    }

    val config = ServerConfig()

    val prefs = Prefs()

    var huaweiSwitch: String = "0"

    /**
     * ConfigBean.data.chatGiftShowType: "0" or "1" picks how the chat shows its gift entry.
     */
    val giftMode = AtomicReference("1")

    /**
     * Page paths from ConfigBean.data.client; relative ones are opened under webBaseUrl.
     */
    var client: com.gardavan.engagements.model.bean.ConfigBean.Client? = null

    fun webBaseUrl(): String = config.baseUrl

    fun techSupportPath(): String = client?.TECHNICAL_SUPPORT ?: ""

    fun registerAgreementPath(): String = client?.REGISTER_SUPPORT ?: ""

    fun userAgreementPath(): String = client?.PRIVACY ?: ""

    fun getSharePath(): String = client?.SHARE_URL ?: ""
}
