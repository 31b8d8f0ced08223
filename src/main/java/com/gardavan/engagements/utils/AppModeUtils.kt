package com.gardavan.engagements.utils

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.os.Build
import com.gardavan.engagements.app.App
import com.gardavan.engagements.model.bean.RequestData
import com.gardavan.engagements.utils.image.ImageLoader
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import java.io.File
import java.util.Locale

/**
 * Build-flavour switches of this package and the device facts sent with requests. This build is
 * the plain one: app mode "1" (红包约会), no store-review, audit, lite, WeChat-only or Huawei variant.
 */
object AppModeUtils {

    /**
     * "1" 红包约会, "2" 圈圈约会 (App.appMode).
     */
    private const val APP_MODE = "1"

    /**
     * Manifest meta-data that names the distribution channel; absent, the channel is DEFAULT_CHANNEL.
     */
    private const val CHANNEL_META_KEY = "CHANNEL"
    private const val DEFAULT_CHANNEL = "official"

    /** Huawei store build (HMS push). */
    @JvmStatic
    val isHuaweiAppMode: Boolean = false

    /** Store-review build: hides WeChat and gifts in chat and blocks unreviewed users. */
    @JvmStatic
    fun isAppMode(): Boolean = false

    /** Labels the party program 活动聚会 instead of 夜蒲聚会. */
    @JvmStatic
    fun isActivityMode(): Boolean = false

    /** Audit build: softer titles, no WeChat pay in the pay chooser. */
    @JvmStatic
    fun isAuditMode(): Boolean = false

    /** Review build: conversation texts are replaced by a neutral notice. */
    @JvmStatic
    fun isReviewMode(): Boolean = false

    /** Lite build: no customer service, referral or share entries. */
    @JvmStatic
    fun isLiteMode(): Boolean = false

    /** Short tab labels (红包 / 动态). */
    @JvmStatic
    fun isDefaultMode(): Boolean = false

    @JvmStatic
    fun isCustomerServiceHidden(): Boolean = false

    /** WeChat pay hidden when publishing a red packet. */
    @JvmStatic
    fun isWechatMode(): Boolean = false

    @JvmStatic
    fun getAppMode(context: Context): String? = APP_MODE

    /**
     * The channel in the manifest meta-data CHANNEL, or DEFAULT_CHANNEL.
     */
    @JvmStatic
    fun getChannel(context: Context): String {
        return try {
            val info = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            info.metaData?.get(CHANNEL_META_KEY)?.toString() ?: DEFAULT_CHANNEL
        } catch (e: PackageManager.NameNotFoundException) {
            DEFAULT_CHANNEL
        }
    }

    @JvmStatic
    fun getSystemVersion(): String = Build.VERSION.RELEASE ?: ""

    /**
     * Whether the device has a connected network right now.
     */
    @JvmStatic
    fun isNetworkConnected(): Boolean {
        val manager = App.instance().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val info = manager.activeNetworkInfo
        return info != null && info.isConnected
    }

    /**
     * The switches of this build are constants, so a logout leaves nothing to reset.
     */
    @JvmStatic
    fun reset() {
    }

    /**
     * Adds the device fields (model, network, language, push id) to a login or register request.
     */
    @JvmStatic
    fun fillRequestData(data: RequestData, context: Context) {
        data.deviceName = Build.MANUFACTURER + " " + Build.MODEL
        data.networkingInfo = getNetworkType(context)
        data.language = Locale.getDefault().language
        data.registrationID = App.registrationId
    }

    /**
     * Adds the device fields to a login request and, when the caller has no location, the last
     * stored one.
     */
    @JvmStatic
    fun checkAddLbs(data: RequestData, context: Context) {
        fillRequestData(data, context)
        if (data.lbs.isEmpty()) {
            data.lbs = App.appComponent!!.dataManager.lbs
        }
    }

    /**
     * Empties the image caches and the app's cache folder. Glide's disk cache is cleared on a
     * worker thread, as Glide requires.
     */
    @JvmStatic
    fun clearAllCache(context: Context) {
        ImageLoader.clearMemoryCache(context)
        Thread(ImageCacheClearTask(context.applicationContext)).start()
        deleteContents(context.cacheDir)
        context.externalCacheDir?.let { deleteContents(it) }
    }

    /**
     * Opens one image full screen in the picture selector's preview.
     */
    @JvmStatic
    fun previewImage(activity: Activity, url: String) {
        val media = LocalMedia()
        media.path = ImageLoader.resolveUrl(url)
        PictureSelector.create(activity).externalPicturePreview(0, arrayListOf(media))
    }

    /**
     * Puts text on the clipboard.
     */
    @JvmStatic
    fun copyText(context: Context, text: String) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text))
    }

    private fun getNetworkType(context: Context): String {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val info = manager.activeNetworkInfo
        return when {
            info == null || !info.isConnected -> "none"
            info.type == ConnectivityManager.TYPE_WIFI -> "wifi"
            else -> "mobile"
        }
    }

    private fun deleteContents(dir: File) {
        dir.listFiles()?.forEach {
            if (it.isDirectory) {
                deleteContents(it)
            }
            it.delete()
        }
    }
}
