/*
 * Persists login state, device and session identifiers, chat values, counters, dialog times,
 * membership values and several beans in one private SharedPreferences file, pairing each value
 * with a getter and a setter or save method. Plain values are kept under fixed keys through
 * getString, getBoolean, getInt or getLong, each with a fixed default for a missing key. Bean
 * values are written as Gson JSON strings and parsed back on every read. Every write goes through
 * edit().put…().apply(), so the in-memory value changes at once and the disk write happens later
 * in the background. A key must keep the same type for both reads and writes, because a typed
 * getter throws ClassCastException when the stored value has another type.
 */
package com.gardavan.engagements.model.prefs

import android.content.Context
import android.content.SharedPreferences
import com.gardavan.engagements.app.App
import com.gardavan.engagements.model.bean.DiscountMemberCoreBean
import com.gardavan.engagements.model.bean.IMTokenBean
import com.gardavan.engagements.model.bean.LoginBean
import com.gardavan.engagements.model.bean.PersonalInfoBean
import com.gardavan.engagements.model.bean.UserIfVoiceBean
import com.gardavan.engagements.utils.StringUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * 配置文件存储管理
 */
class ImplPreferencesHelper : PreferencesHelper {

    /**
     * Looked up once at construction, so App.instance() must already be available when this helper
     * is created; Android returns the same SharedPreferences object for the same name, so every
     * instance of this helper sees the same data.
     */
    private val mSPrefs: SharedPreferences =
        App.instance().getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE)

/* --------------------------------------------- 登录相关 -------------------------------------------------------------------------------------------------------------- */

    /**
     * 获取登录用户信息
     */
    override var loginInfo: LoginBean
        get() {
            // A new Gson is built on every read, and the returned LoginBean is a fresh object, so
            // changing its fields does not change what is stored until the bean is assigned back
            // through the setter.
            val gson = Gson()
            val string = mSPrefs.getString("sp_login_info", "")
            val type = object : TypeToken<LoginBean>() {}.type
            // A missing key yields the default "", which leads to a new empty LoginBean instead of
            // parsing; stored text that Gson cannot parse makes this getter throw.
            return if (StringUtils.isEmpty(string)) {
                LoginBean()
            } else {
                gson.fromJson<LoginBean>(string, type)
            }
        }
        /**
         * 保存登录用户信息
         */
        set(loginInfo) {
            // Replaces the whole stored JSON; apply() updates memory immediately but writes to
            // disk asynchronously, so the value can be lost if the process dies before the write
            // finishes.
            mSPrefs.edit().putString("sp_login_info", Gson().toJson(loginInfo)).apply()
        }

    override var loginType: String
        get() {
            // The !! cannot fail for a missing key, because getString then returns the non-null
            // default "", and the setter only accepts non-null strings.
            return mSPrefs.getString("sp_login_type", "")!!
        }
        /**
         * 保存/更新登录方式
         */
        set(type) {
            mSPrefs.edit().putString("sp_login_type", type).apply()
        }

    /**
     * 是否第一次注册
     */
    override var newRegister: Boolean
        get() {
            // Defaults to false, the opposite default of isFirstJoin, so on a new install the two
            // flags start out different.
            return mSPrefs.getBoolean("sp_register_new", false)
        }
        set(flag) {
            mSPrefs.edit().putBoolean("sp_register_new", flag).apply()
        }

    /**
     * 是否已登录
     */
    override val isLogin: Boolean
        get() {
            // Kept under its own key and written only by setLoginFlag; saving loginInfo does not
            // touch it, so the flag and the stored login bean change independently.
            return mSPrefs.getBoolean("sp_is_login", false)
        }

    /**
     * 设置登录标志
     */
    override fun setLoginFlag(flag: Boolean) {
        // The value read by isLogin; because apply() updates memory first, isLogin sees the new
        // flag at once within this process.
        mSPrefs.edit().putBoolean("sp_is_login", flag).apply()
    }

    override var isFirstJoin: Boolean
        get() {
            // Defaults to true, so a fresh install counts as a first join until false is written.
            return mSPrefs.getBoolean("sp_first_join", true)
        }
        /**
         * 是否是新用户
         */
        set(flag) {
            mSPrefs.edit().putBoolean("sp_first_join", flag).apply()
        }

    /**
     * 本地机器ID
     */
    override fun setDeviceId(deviceId: String) {
        // Overwrites any saved id; from then on getDeviceId returns this value and ignores its
        // fallback argument.
        mSPrefs.edit().putString("sp_device_id", deviceId).apply()
    }

    /**
     * The argument is only a fallback and is never stored: with nothing saved, getDeviceId("abc")
     * returns "abc", and after setDeviceId("x") it returns "x".
     */
    override fun getDeviceId(deviceId: String): String? {
        return mSPrefs.getString("sp_device_id", deviceId)
    }

    /**
     * 获取微信登录联合id
     */
    override var unionid: String
        get() {
            // Like the other String getters, this returns an empty string for a missing key, never
            // null.
            return mSPrefs.getString("sp_login_unionid", "")!!
        }
        /**
         * 设置微信联合id
         */
        set(unionid) {
            mSPrefs.edit().putString("sp_login_unionid", unionid).apply()
        }

    /**
     * 获取手机号
     */
    override var loginPhone: String
        get() {
            return mSPrefs.getString("sp_login_phone", "")!!
        }
        /**
         * 添加手机号
         */
        set(phone) {
            mSPrefs.edit().putString("sp_login_phone", phone).apply()
        }

    /**
     * Paired with the read-only urlDns below, which returns an empty string until this has been
     * called.
     */
    override fun saveUrlDns(dns: String) {
        mSPrefs.edit().putString("sp_url_dns", dns).apply()
    }

    override val urlDns: String
        get() {
            return mSPrefs.getString("sp_url_dns", "")!!
        }

    /* --------------------------------------------- 应用相关 -------------------------------------------------------------------------------------------------------------- */

    /**
     * 存服务器计算距离定位信息
     */
    override fun saveLbs(lbs: String) {
        mSPrefs.edit().putString("sp_lbs", lbs).apply()
    }

    /**
     * 获取服务器计算距离定位信息
     */
    override val lbs: String
        get() {
            // Returns the text exactly as it was given to saveLbs; nothing here parses it.
            return mSPrefs.getString("sp_lbs", "")!!
        }

    /**
     * 存聊天礼物来源id
     */
    override fun saveChatGiftFromId(chatGift: String) {
        mSPrefs.edit().putString("sp_gift_from_id", chatGift).apply()
    }

    /**
     * 获取聊天礼物来源id
     */
    override val chatGiftFromId: String
        get() {
            return mSPrefs.getString("sp_gift_from_id", "")!!
        }

    /**
     * 存最后消息列表来源id
     */
    override fun saveLastMsgListFromId(msg: String) {
        // Written under sp_chat_rule_two_from_id, a key separate from sp_chat_rule_two used by
        // saveRegularSeleTwo, so the two values never overwrite each other.
        mSPrefs.edit().putString("sp_chat_rule_two_from_id", msg).apply()
    }

    /**
     * 获取最后消息列表来源id
     */
    override val lastMsgListFromId: String
        get() {
            return mSPrefs.getString("sp_chat_rule_two_from_id", "")!!
        }

    /**
     * 存会话id
     */
    override fun saveConversationId(uid: String) {
        // Only one conversation id is kept, and each save replaces the previous one.
        mSPrefs.edit().putString("sp_conversation_uid", uid).apply()
    }

    /**
     * 获取会话id
     */
    override val conversationId: String
        get() {
            return mSPrefs.getString("sp_conversation_uid", "")!!
        }

    /**
     * 存gf时间
     */
    override fun saveGfTime(time: String) {
        // Stored as a String, so the time is kept verbatim in whatever format the caller passes.
        mSPrefs.edit().putString("sp_gf_time", time).apply()
    }

    /**
     * 获取gf时间
     */
    override val gfTime: String
        get() {
            return mSPrefs.getString("sp_gf_time", "")!!
        }

    /**
     * 获取系统未读消息数
     */
    override var systemUnreadNum: Int
        get() {
            // Read with getInt; writing this key through any other typed put method would make
            // this getter throw ClassCastException.
            return mSPrefs.getInt("sp_system_unreadnum", 0)
        }
        /**
         * 设置系统未读消息数
         */
        set(num) {
            // Stores whatever number is passed, including zero or negatives; nothing here clamps
            // it.
            mSPrefs.edit().putInt("sp_system_unreadnum", num).apply()
        }

    /**
     * 获取系统角标数
     */
    override var systemBadgeCount: Int
        get() {
            return mSPrefs.getInt("sp_system_badgecount", 0)
        }
        /**
         * 设置系统角标数
         */
        set(count) {
            // Independent of systemUnreadNum: updating one count never updates the other.
            mSPrefs.edit().putInt("sp_system_badgecount", count).apply()
        }

    /**
     * 保存最大动态ID
     */
    override fun setMaxDynamicTid(rsid: String) {
        // Read back through maxDynamictId below, under the same sp_max_dynamic key.
        mSPrefs.edit().putString("sp_max_dynamic", rsid).apply()
    }

    /**
     * 获取最大动态ID
     */
    override val maxDynamictId: String
        get() {
            return mSPrefs.getString("sp_max_dynamic", "")!!
        }

    /* --------------------------------------------- 用户相关 -------------------------------------------------------------------------------------------------------------- */

    /**
     * 获取用户级别信息
     */
    override var levelRule: String
        get() {
            return mSPrefs.getString("sp_level_rule", "")!!
        }
        /**
         * 保存用户级别信息
         */
        set(rule) {
            // The rule is kept as raw text; nothing here parses it.
            mSPrefs.edit().putString("sp_level_rule", rule).apply()
        }

    /**
     * 获取会员状态
     */
    override var memberStatus: String
        get() {
            // Default empty; this string is stored apart from the discount member time and bean
            // further down.
            return mSPrefs.getString("sp_is_memberstatus", "")!!
        }
        /**
         * 保存会员状态
         */
        set(memberStatus) {
            mSPrefs.edit().putString("sp_is_memberstatus", memberStatus).apply()
        }

    /**
     * 保存本地聊天规则
     */
    override fun saveRegularSele(rule: String) {
        mSPrefs.edit().putString("sp_chat_rule", rule).apply()
    }

    /**
     * 获取本地聊天规则
     */
    override val regularSele: String
        get() {
            return mSPrefs.getString("sp_chat_rule", "")!!
        }

    /**
     * 获取个人信息
     */
    override var personalInfo: PersonalInfoBean
        get() {
            // Same read path as loginInfo: missing or empty text gives a new PersonalInfoBean, and
            // otherwise Gson parses a fresh copy.
            val gson = Gson()
            val string = mSPrefs.getString("sp_personal_info", "")
            val type = object : TypeToken<PersonalInfoBean>() {}.type
            return if (StringUtils.isEmpty(string)) {
                PersonalInfoBean()
            } else {
                gson.fromJson<PersonalInfoBean>(string, type)
            }
        }
        /**
         * 更新个人信息
         */
        set(personalInfo) {
            // Serializes the whole bean, replacing the previous JSON.
            mSPrefs.edit().putString("sp_personal_info", Gson().toJson(personalInfo)).apply()
        }

    /**
     * 保存本地第二套聊天规则
     */
    override fun saveRegularSeleTwo(rule: String) {
        mSPrefs.edit().putString("sp_chat_rule_two", rule).apply()
    }

    /**
     * 获取本地第二套聊天规则
     */
    override val regularSeleTwo: String
        get() {
            return mSPrefs.getString("sp_chat_rule_two", "")!!
        }

    /**
     * 消息最后一次接收的消息
     */
    override fun saveLastMsg(lastMsg: String) {
        // Holds only the most recent value, because each save overwrites it.
        mSPrefs.edit().putString("sp_last_msg", lastMsg).apply()
    }

    /**
     * 消息最后一次接收的消息
     */
    override val lastMsg: String
        get() {
            return mSPrefs.getString("sp_last_msg", "")!!
        }

    /**
     * 获取TonyMoly消息数
     */
    override var tonyMolyMsgNum: Long
        get() {
            // Stored as a Long with default 0L, unlike the four string counters that follow.
            return mSPrefs.getLong("sp_tony_moly_msg", 0L)
        }
        /**
         * 设置TonyMoly消息数
         */
        set(num) {
            mSPrefs.edit().putLong("sp_tony_moly_msg", num).apply()
        }

    override var likeNum: String
        get() {
            // The four counters from here to askMeNum are strings that default to "0" rather than
            // "", so anything parsing them as numbers gets 0 before a value is saved.
            return mSPrefs.getString("sp_like", "0")!!
        }
        /**
         * 喜欢数
         */
        set(num) {
            mSPrefs.edit().putString("sp_like", num).apply()
        }

    override var seeMeNum: String
        get() {
            return mSPrefs.getString("sp_see_me", "0")!!
        }
        /**
         * 看过我的数
         */
        set(num) {
            mSPrefs.edit().putString("sp_see_me", num).apply()
        }

    override var likeMeNum: String
        get() {
            return mSPrefs.getString("sp_like_me", "0")!!
        }
        /**
         * 喜欢我的数
         */
        set(num) {
            mSPrefs.edit().putString("sp_like_me", num).apply()
        }

    override var askMeNum: String
        get() {
            return mSPrefs.getString("sp_ask", "0")!!
        }
        /**
         * 问我的数
         */
        set(num) {
            mSPrefs.edit().putString("sp_ask", num).apply()
        }

    /**
     * 悬浮球进入倒计时时间
     */
    override fun saveFloatingTimeOut(timeOut: Long) {
        // Saved with putLong and read back by floatingTimeOut with getLong under the same key,
        // which gives 0L until this is called.
        mSPrefs.edit().putLong("sp_floating_time_out", timeOut).apply()
    }

    override val floatingTimeOut: Long
        get() {
            return mSPrefs.getLong("sp_floating_time_out", 0L)
        }

    /**
     * 设置会员优惠时间
     */
    override fun saveDiscountMemberTime(time: Long) {
        mSPrefs.edit().putLong("sp_discount_member_time", time).apply()
    }

    /**
     * 获取会员优惠时间
     */
    override val discountMemberTime: Long
        get() {
            // Returns 0L when no discount time has been saved.
            return mSPrefs.getLong("sp_discount_member_time", 0L)
        }

    /**
     * 会员优惠信息
     */
    override fun saveDiscountMemberCore(bean: DiscountMemberCoreBean) {
        // Read back by discountMemberCore, which returns a new empty DiscountMemberCoreBean when
        // nothing is stored.
        val gson = Gson()
        mSPrefs.edit().putString("sp_discount_member_core", gson.toJson(bean)).apply()
    }

    /**
     * 会员优惠信息
     */
    override val discountMemberCore: DiscountMemberCoreBean
        get() {
            val gson = Gson()
            val string = mSPrefs.getString("sp_discount_member_core", "")
            val type = object : TypeToken<DiscountMemberCoreBean>() {}.type
            return if (StringUtils.isEmpty(string)) {
                DiscountMemberCoreBean()
            } else {
                // A fresh object on every call, as with the other bean getters.
                gson.fromJson<DiscountMemberCoreBean>(string, type)
            }
        }

    override var isShowReleaseMai: Boolean
        get() {
            // Defaults to true, so the flag reads as set until false is written.
            return mSPrefs.getBoolean("sp_show_release_mai", true)
        }
        set(flag) {
            mSPrefs.edit().putBoolean("sp_show_release_mai", flag).apply()
        }

    /**
     * VIP结束弹窗时间
     */
    override fun saveVipOverDialogTime(time: String) {
        // The three dialog times from here to manHelloDialogTime are plain strings stored as
        // given; nothing here compares them, and each getter returns an empty string until a time
        // is saved.
        mSPrefs.edit().putString("sp_vip_over", time).apply()
    }

    /**
     * VIP结束弹窗时间
     */
    override val vipOverDialogTime: String
        get() {
            return mSPrefs.getString("sp_vip_over", "")!!
        }

    /**
     * VIP到期弹窗时间
     */
    override fun saveVipExpireDialogTime(time: String) {
        mSPrefs.edit().putString("sp_vip_expire", time).apply()
    }

    /**
     * VIP到期弹窗时间
     */
    override val vipExpireDialogTime: String
        get() {
            return mSPrefs.getString("sp_vip_expire", "")!!
        }

    /**
     * 男性用户欢迎去打招呼弹窗
     */
    override fun saveManHelloDialogTime(time: String) {
        mSPrefs.edit().putString("sp_man_hello", time).apply()
    }

    /**
     * 男性用户欢迎去打招呼弹窗
     */
    override val manHelloDialogTime: String
        get() {
            return mSPrefs.getString("sp_man_hello", "")!!
        }

    /**
     * 女性用户欢迎去打招呼弹窗
     */
    override var isWoManHelloDialog: Boolean
        get() {
            // Unlike the dialog times above, this is a Boolean flag that defaults to false.
            return mSPrefs.getBoolean("sp_woman_hello", false)
        }
        /**
         * 女性用户欢迎去打招呼弹窗
         */
        set(flag) {
            mSPrefs.edit().putBoolean("sp_woman_hello", flag).apply()
        }

    /**
     * 余额
     */
    override fun saveWalletBalance(money: String) {
        // Read back through walletBalance further down, under the same key.
        mSPrefs.edit().putString("sp_wallet_balance", money).apply()
    }

    /**
     * 获取IM的token
     */
    override var iMTokenBean: IMTokenBean
        get() {
            val gson = Gson()
            val string = mSPrefs.getString("sp_im_info", "")
            val type = object : TypeToken<IMTokenBean>() {}.type
            return if (StringUtils.isEmpty(string)) {
                IMTokenBean()
            } else {
                // When nothing is stored, a new empty IMTokenBean is returned instead of null.
                gson.fromJson<IMTokenBean>(string, type)
            }
        }
        /**
         * 设置IM的token
         */
        set(iMTokenBean) {
            // The JSON is built before the editor opens, and the whole token bean replaces any
            // earlier value.
            val json = Gson().toJson(iMTokenBean)
            mSPrefs.edit().putString("sp_im_info", json).apply()
        }

    /**
     * 余额
     */
    override val walletBalance: String
        get() {
            // Returns an empty string, not "0", when no balance has been saved, unlike the counter
            // values above.
            return mSPrefs.getString("sp_wallet_balance", "")!!
        }

    /* --------------------------------------------- 视频音频通话相关-------------------------------------------------------------------------------------------------------------- */

    /**
     * 存是否支持音视频
     */
    override fun saveUserIfVoiceBean(bean: UserIfVoiceBean) {
        // The local named gson holds the JSON string, not a Gson instance.
        val gson = Gson().toJson(bean)
        mSPrefs.edit().putString("sp_user_if_voicebean", gson).apply()
    }

    /**
     * 获取是否支持音视频
     */
    override val userIfVoiceBean: UserIfVoiceBean
        get() {
            val gson = Gson()
            val string = mSPrefs.getString("sp_user_if_voicebean", "")
            val type = object : TypeToken<UserIfVoiceBean>() {}.type
            return if (StringUtils.isEmpty(string)) {
                UserIfVoiceBean()
            } else {
                gson.fromJson<UserIfVoiceBean>(string, type)
            }
    
        }

    override var releaseTips: Boolean
        get() {
            // Defaults to true while the key is unset.
            return mSPrefs.getBoolean("sp_release_tips", true)
        }
        /**
         * 发布提示
         */
        set(flag) {
            mSPrefs.edit().putBoolean("sp_release_tips", flag).apply()
        }

    override var payType: String
        get() {
            // Returns "2" while no pay type has been saved; the setter accepts any string.
            return mSPrefs.getString("sp_pay_type", "2")!!
        }
        /**
         * 支付方式
         */
        set(payType) {
            mSPrefs.edit().putString("sp_pay_type", payType).apply()
        }

    companion object {

        /**
         * Changing this name would make existing installs read every value at its default, because
         * the old data stays in the file under the old name.
         */
        const val SHARED_PREFERENCES_NAME = "my_sp"
    }

}
