/*
 * Sets up the application process and gives the rest of the app shared access to its services.
 * onCreate first stores this instance, then measures the screen and starts the IM, social login,
 * push, toast, install tracking, identity, analytics and crash SDKs one after another. The
 * companion holds the Dagger component, which is built lazily through instance(), so it must not
 * be read before onCreate has assigned instance. Its helpers keep per-user data (last message,
 * gift count) as one JSON map string each in dataManager, reading and writing the whole map on
 * every call.
 */
package com.gardavan.engagements.app

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.provider.Settings
import android.util.DisplayMetrics
import android.view.WindowManager

import cn.jpush.android.api.JPushInterface

import com.alibaba.security.rp.RPSDK
import com.gardavan.engagements.di.AppComponent
import com.gardavan.engagements.di.DaggerAppComponent
import com.gardavan.engagements.di.module.AppModule
import com.gardavan.engagements.di.module.NetworkModule
import com.gardavan.engagements.model.bean.ChatGiftFromIdBean
import com.gardavan.engagements.model.bean.LastMsgBean
import com.gardavan.engagements.model.bean.LastMsgFromIdBean
import com.gardavan.engagements.model.bean.PersonalInfoBean
import com.gardavan.engagements.model.bean.RegularSeleTwoBean
import com.gardavan.engagements.utils.ActivityLifecycleTracker
import com.gardavan.engagements.utils.StringUtils
import com.gardavan.engagements.utils.AppModeUtils
import com.gardavan.engagements.utils.im.RongImManager
import com.fm.openinstall.OpenInstall
import com.google.gson.Gson
import com.hjq.toast.ToastUtils
import com.huawei.android.hms.agent.HMSAgent
import com.meizu.cloud.pushsdk.PushManager
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.tencent.bugly.Bugly
import com.tencent.bugly.beta.Beta
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.tauth.Tencent
import com.thirdparty.startup.StartupSdk
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import com.vivo.push.PushClient
import com.xiaomi.mipush.sdk.Logger
import com.xiaomi.mipush.sdk.MiPushClient

import java.util.HashSet

class App : Application() {

    companion object {
        /**
         * Set at the start of onCreate; reading it earlier throws
         * UninitializedPropertyAccessException.
         */
        private lateinit var instance: App

        /**
         * Both this and wxApi stay null until initSdkAccounts runs in onCreate.
         */
        var tencent: Tencent? = null

        var wxApi: IWXAPI? = null

        private var component: AppComponent? = null

        /**
         * Holds -1 until initScreenMetrics runs, then the shorter screen side in pixels;
         * screenMaxSide holds the longer side.
         */
        var screenMinSide = -1
            private set

        var screenMaxSide = -1
            private set

        private var density = -1f

        private var densityDpi = -1

        /**
         * Built once, on first read, from an AppModule wrapping instance(), and also kept in
         * component. Many helpers below dereference it with !!.
         */
        val appComponent: AppComponent? by lazy {

            component = DaggerAppComponent.builder()
                    .setAppModule(AppModule(instance()))
                    .setHttpModule(NetworkModule())
                    .build()

            component

        }

        @Synchronized
        fun instance(): App = instance

        /**
         * Gson returns null when nothing is stored, and a default RegularSeleTwoBean is returned
         * in that case.
         */
        val regularSeleTwoBean: RegularSeleTwoBean
            get() = Gson()
                    .fromJson<RegularSeleTwoBean>(appComponent!!.dataManager.regularSeleTwo,
                            RegularSeleTwoTypeToken().type)
                    ?: RegularSeleTwoBean()


        /**
         * If any link in the chain is null, an empty UserInfoBean is built through the nested
         * inner-class constructors.
         */
        val userInfo: PersonalInfoBean.Data.UserInfoBean
            get() = appComponent?.dataManager?.personalInfo?.data?.userInfo
                    ?: PersonalInfoBean().Data().UserInfoBean()

        val registrationId: String
            get() = JPushInterface.getRegistrationID(instance().applicationContext)

        /**
         * Returns "" when there is no login data.
         */
        val ftoken2: String
            get() {
                // Like dsuid2 and sex2, this reads the stored login info each time it is called,
                // so it reflects the latest saved login.
                val data = appComponent!!.dataManager.loginInfo.data
                return if (data == null) "" else data.ftoken
            }

        val dsuid2: String
            get() {
                val data = appComponent!!.dataManager.loginInfo.data
                return if (data == null) "" else data.dsuid
            }

        val sex2: String
            get() {
                val data = appComponent!!.dataManager.loginInfo.data
                return if (data == null) "" else data.sex
            }

        /**
         * Flags are stored as strings: only the exact value "1" counts as true, and here and in
         * isMember anything else counts as false.
         */
        val isAuthenticated: Boolean
            get() = userInfo.authentication == "1"

        val isMember: Boolean
            get() = userInfo.memberstatus == "1"

        val appMode: String
            get() = AppModeUtils.getAppMode(instance().applicationContext)!!

        /**
         * Returns the version name from the package manifest, or "" when it has none.
         */
        fun getVersionName(): String =
                instance().packageManager.getPackageInfo(instance().packageName, 0).versionName ?: ""

        /**
         * The stored device id, or the system's Android id until one is stored.
         */
        fun getIdfa(): String = appComponent!!.dataManager.getDeviceId(
                Settings.Secure.getString(instance().contentResolver, Settings.Secure.ANDROID_ID) ?: "") ?: ""


        /**
         * Looks uid up in the stored uid-to-message map. A fresh LastMsgBean is returned both when
         * no map is stored and when uid has no entry.
         */
        fun getLastMsg(uid: String): LastMsgBean {
            val lastMsgFromIdBean = Gson().fromJson<LastMsgFromIdBean>(
                    appComponent!!.dataManager.lastMsgListFromId,
                    LastMsgFromIdReadToken().type)
            if (lastMsgFromIdBean == null) {
                return LastMsgBean()
            }
            return lastMsgFromIdBean.msgMap[uid] ?: LastMsgBean()
        }

        /**
         * Read-modify-write of the whole map: parse the stored JSON, or start an empty bean when
         * nothing is stored, set one entry, then save the whole map again.
         */
        fun saveLastMsg(uid: String, msgList: LastMsgBean) {
            val gson = Gson()
            val lastMsgListFromId = appComponent!!.dataManager.lastMsgListFromId
            val type = LastMsgFromIdWriteToken().type

            val lastMsgFromIdBean = if (StringUtils.isEmpty(lastMsgListFromId)) {
                LastMsgFromIdBean()
            } else {
                gson.fromJson<Any>(lastMsgListFromId, type) as LastMsgFromIdBean
            }

            // Replaces any earlier entry for uid; entries for other uids are written back
            // unchanged.
            lastMsgFromIdBean.msgMap[uid] = msgList

            appComponent!!.dataManager.saveLastMsgListFromId(gson.toJson(lastMsgFromIdBean))
        }

        /**
         * Returns 0 when no map is stored or uid has no entry.
         */
        fun getChatGiftCount(uid: String): Int {
            val chatGiftFromIdBean = Gson().fromJson<ChatGiftFromIdBean>(
                    appComponent!!.dataManager.chatGiftFromId,
                    ChatGiftFromIdReadToken().type)
            if (chatGiftFromIdBean == null) {
                return 0
            }
            return chatGiftFromIdBean.data[uid] ?: 0
        }

        /**
         * Example: saveChatGiftCount("42", 3) stores {"42": 3} in the map, keeps the other uids,
         * and a later getChatGiftCount("42") returns 3.
         */
        fun saveChatGiftCount(uid: String, i: Int) {
            val gson = Gson()
            val chatGiftFromId = appComponent!!.dataManager.chatGiftFromId
            val type = ChatGiftFromIdWriteToken().type

            val chatGiftFromIdBean = if (StringUtils.isEmpty(chatGiftFromId)) {
                ChatGiftFromIdBean()
            } else {
                gson.fromJson<Any>(chatGiftFromId, type) as ChatGiftFromIdBean
            }

            chatGiftFromIdBean.data[uid] = i

            appComponent!!.dataManager.saveChatGiftFromId(gson.toJson(chatGiftFromIdBean))
        }


        /**
         * Applies only to the user stored as pdsuid; any other targetId gives false. Example:
         * count 3 with two recorded message uids gives true, and a third recorded uid makes it
         * false.
         */
        fun hasVoiceQuotaLeft(targetId: String): Boolean {
            return if (targetId.equals(appComponent!!.dataManager.userIfVoiceBean.data.pdsuid)) {

                appComponent!!.dataManager.userIfVoiceBean.data.messgeuid.size <
                        appComponent!!.dataManager.userIfVoiceBean.data.count

            } else false
        }

        /**
         * The result depends only on whether msgUid is among the recorded message uids.
         */
        fun hasMessageUid(targetId: String, msgUid: String): Boolean {
            return if (appComponent!!.dataManager.userIfVoiceBean.data.messgeuid.contains(msgUid)) {
                true
            } else false
        }

        /**
         * Runs when the App class is loaded, before onCreate, so refresh layouts created later use
         * these header and footer creators.
         */
        init {
            SmartRefreshLayout.setDefaultRefreshHeaderCreator(MaterialHeaderCreator)

            //设置全局的Footer构建器
            SmartRefreshLayout.setDefaultRefreshFooterCreator(ClassicsFooterCreator)
        }
    }

    override fun onCreate() {
        super.onCreate()
        // Must come first, because later steps and the lazy appComponent call instance().
        instance = this

        initScreenMetrics()

        RongImManager.getInstance().init(this)

        initSdkAccounts()

        initPush()

        ToastUtils.init(this)

        StartupSdk.with(this.packageName).start()

        initJPushSchedule()

        OpenInstall.init(this)
        // Registered once here, so it sees every activity the app creates from now on.
        registerActivityLifecycleCallbacks(ActivityLifecycleTracker())

        RPSDK.initialize(this)

        initUmeng()

        initBugly()

    }

    /**
     * Example: a 1920x1080 landscape reading is swapped, giving screenMinSide 1080 and
     * screenMaxSide 1920, the same values as in portrait.
     */
    private fun initScreenMetrics() {
        val manager = getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val dm = DisplayMetrics()
        manager.defaultDisplay.getMetrics(dm)

        density = dm.density / 1.0f

        densityDpi = dm.densityDpi

        screenMinSide = dm.widthPixels
        screenMaxSide = dm.heightPixels

        // keep the shorter side as min and the longer side as max
        val width = screenMinSide
        val height = screenMaxSide
        if (width > height) {
            screenMaxSide = width
            screenMinSide = height
        }
    }

    private fun initBugly() {
        Bugly.init(applicationContext, "YOUR_BUGLY_APP_ID", false)
        Beta.autoCheckUpgrade = false
    }

    private fun initPush() {
        JPushInterface.setDebugMode(false)
        JPushInterface.init(this)

        // Xiaomi push is registered only from the main process
        val mainProcess = isMainProcess()
        // The logger below is still installed in every process.
        if (mainProcess) {
            MiPushClient.registerPush(this,
                    "YOUR_MIPUSH_APP_ID",
                    "YOUR_MIPUSH_APP_KEY")
        }
        Logger.setLogger(this, MiPushLogger())


        // HMS is initialized only when the app runs in Huawei mode.
        if (AppModeUtils.isHuaweiAppMode) {
            HMSAgent.init(this)
        }

        //魅族
        PushManager.register(this,
                "YOUR_MEIZU_APP_ID",
                "YOUR_MEIZU_APP_KEY")

        // The vivo client is initialized before push is turned on; the listener ignores the
        // resulting state.
        PushClient.getInstance(this).initialize()
        PushClient.getInstance(this).turnOnPush(NoOpPushActionListener)
    }


    /**
     * The WeChat API is created and then registered under the same app id before it can be used.
     */
    private fun initSdkAccounts() {
        tencent = Tencent.createInstance("YOUR_QQ_APP_ID",
                applicationContext
        )
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true)
        wxApi!!.registerApp("YOUR_WECHAT_APP_ID")
    }

    private fun initUmeng() {
        // Umeng reports under the channel from AppModeUtils, as a phone device.
        UMConfigure.init(this, "YOUR_UMENG_APP_KEY", AppModeUtils.getChannel(this), UMConfigure.DEVICE_TYPE_PHONE, "")

        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO)

        UMConfigure.setProcessEvent(true)

        UMConfigure.setLogEnabled(false)

        MobclickAgent.setCatchUncaughtExceptions(true)
    }

    /**
     * Passes all seven day numbers and the hour window 6 to 23 to JPush, so the allowed push hours
     * are the same every day.
     */
    private fun initJPushSchedule() {
        val weekdays = HashSet<Int>()
        weekdays.add(1)
        weekdays.add(2)
        weekdays.add(3)
        weekdays.add(4)
        weekdays.add(5)
        weekdays.add(6)
        weekdays.add(7)
        JPushInterface.setPushTime(applicationContext, weekdays, 6, 23)
    }

    /**
     * True only when a running process has this pid and the main process name from
     * applicationInfo.
     */
    private fun isMainProcess(): Boolean {
        val am = this.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val processInfos = am.runningAppProcesses
        val mainProcessName = applicationInfo.processName
        val myPid = android.os.Process.myPid()
        for (info in processInfos) {
            if (info.pid == myPid && mainProcessName == info.processName) {
                return true
            }
        }
        return false
    }

    /**
     * Returns the name of the running process whose pid matches this one, or null when none is
     * listed.
     */
    fun getCurrentProcessName(context: Context): String? {
        val pid = android.os.Process.myPid()
        val mActivityManager = context
                .getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        for (appProcess in mActivityManager.runningAppProcesses) {
            if (appProcess.pid == pid) {
                return appProcess.processName
            }
        }
        return null
    }
}
