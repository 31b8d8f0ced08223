/*
 * Declares the store of per-device and per-session app state that the rest of the app reads and
 * writes. Values are exposed as properties: some are mutable vars, and others are read-only vals
 * paired with a save or set function. Most values are strings, flags or counters. A few hold whole
 * beans: login info, IM token, personal info, discount member and voice settings. The interface
 * fixes no keys or defaults, so each pair's read and write must agree in any implementation.
 */
package com.gardavan.engagements.model.prefs

import com.gardavan.engagements.model.bean.DiscountMemberCoreBean
import com.gardavan.engagements.model.bean.IMTokenBean
import com.gardavan.engagements.model.bean.LoginBean
import com.gardavan.engagements.model.bean.PersonalInfoBean
import com.gardavan.engagements.model.bean.UserIfVoiceBean

/**
 * Description: <SharedPreferences Helper><br>
 */
interface PreferencesHelper {

    fun setDeviceId(deviceId: String)

    /**
     * The caller passes a fallback, yet the return type is nullable, so callers must still handle
     * null.
     */
    fun getDeviceId(defaultVal: String): String?

    fun setLoginFlag(isLogin: Boolean)

    /**
     * 是否已登录
     */
    val isLogin: Boolean

    /**
     * 是否是新注册用户
     */
    var newRegister: Boolean

    /**
     * The beans are empty ones when nothing has been stored.
     */
    var loginInfo: LoginBean

    var iMTokenBean: IMTokenBean

    /**
     * Each read-only value in this pattern changes only through the save function declared next to
     * it.
     */
    val lastMsgListFromId: String
    fun saveLastMsgListFromId(string: String)
    val chatGiftFromId:String
    fun saveChatGiftFromId(string: String)

    val conversationId:String
    fun saveConversationId(string: String)

    val lastMsg: String
    fun saveLastMsg(string: String)
    /**
     * The read is named maxDynamictId and the write setMaxDynamicTid; search for both spellings
     * when changing this pair.
     */
    val maxDynamictId: String
    fun setMaxDynamicTid(string: String)
    var levelRule:String
    var releaseTips:Boolean
    var unionid:String
    var memberStatus:String

    var loginPhone:String
    var payType:String

    var personalInfo:PersonalInfoBean

    var isShowReleaseMai:Boolean
    var likeNum:String
    var likeMeNum:String
    var seeMeNum:String
    var askMeNum:String

    var isWoManHelloDialog:Boolean
    /**
     * This counter is a Long, the two below are Ints, and the like, see and ask counts above are
     * Strings.
     */
    var tonyMolyMsgNum:Long

    var systemUnreadNum:Int
    var systemBadgeCount:Int
    var loginType:String
    var isFirstJoin: Boolean


    val vipExpireDialogTime:String
    val vipOverDialogTime:String
    val walletBalance:String
    fun saveVipExpireDialogTime(string: String)
    fun saveVipOverDialogTime(string: String)


    fun saveWalletBalance(string: String)

    /**
     * Kept as a Long number, like discountMemberTime below, unlike the String-typed dialog times
     * above.
     */
    val floatingTimeOut:Long
    fun saveFloatingTimeOut(timeOut:Long)

    /**
     * An empty bean when nothing has been stored; this interface cannot clear it once saved.
     */
    val discountMemberCore: DiscountMemberCoreBean
    fun saveDiscountMemberCore(bean: DiscountMemberCoreBean)

    val discountMemberTime:Long
    fun saveDiscountMemberTime(time:Long)

    val userIfVoiceBean:UserIfVoiceBean
    fun saveUserIfVoiceBean(bean:UserIfVoiceBean)


    val manHelloDialogTime:String
    fun saveManHelloDialogTime(string: String)


    val lbs:String
    fun saveLbs(string: String)


    val urlDns:String
    fun saveUrlDns(string: String)

    val gfTime:String
    fun saveGfTime(string: String)

    val regularSele:String
    fun saveRegularSele(string: String)

    val regularSeleTwo:String
    fun saveRegularSeleTwo(string: String)

}
