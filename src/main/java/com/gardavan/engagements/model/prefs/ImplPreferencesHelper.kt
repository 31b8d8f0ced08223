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
     * Resolved once per helper instance; every key below lives in the private "my_sp" file.
     */
    private val mSPrefs: SharedPreferences =
        App.instance.getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE)

/* --------------------------------------------- 登录相关 -------------------------------------------------------------------------------------------------------------- */

    /**
     * 保存登录用户信息
     */
    override fun setLoginInfo(loginInfo: LoginBean) {
        // apply() updates the in-memory map at once and writes to disk in the background, so reads
        // through mSPrefs see the new value immediately, but a process kill right after may lose
        // it. Every setter here behaves this way.
        mSPrefs.edit().putString("sp_login_info", Gson().toJson(loginInfo)).apply()
    }

    /**
     * 获取登录用户信息
     */
    override fun getLoginInfo(): LoginBean {
        val gson = Gson()
        val string = mSPrefs.getString("sp_login_info", "")
        val type = object : TypeToken<LoginBean>() {}.type
        // A missing key yields "" from getString, so a default LoginBean is returned instead of
        // parsing; stored text that is not valid JSON makes Gson throw instead.
        return if (StringUtils.isEmpty(string)) {
            LoginBean()
        } else {
            gson.fromJson<LoginBean>(string, type)
        }
    }

    /**
     * 保存/更新登录方式
     */
    override fun setLoginType(type: String) {
        mSPrefs.edit().putString("sp_login_type", type).apply()
    }

    override fun getLoginType(): String {
        // The "" default means a missing key never gives null, so the !! holds. A key once written
        // with a different type makes the typed getter throw ClassCastException, and the same
        // holds for every getter here.
        return mSPrefs.getString("sp_login_type", "")!!
    }

    override fun setNewRegister(flag: Boolean) {
        mSPrefs.edit().putBoolean("sp_register_new", flag).apply()
    }

    /**
     * 是否第一次注册
     */
    override fun getNewRegister(): Boolean {
        // Unset reads as false, while sp_first_join below defaults to true.
        return mSPrefs.getBoolean("sp_register_new", false)
    }

    /**
     * 是否已登录
     */
    override fun isLogin(): Boolean {
        // Independent of sp_login_info: saving or replacing the login bean does not change this
        // flag.
        return mSPrefs.getBoolean("sp_is_login", false)
    }

    /**
     * 设置登录标志
     */
    override fun setLoginFlag(flag: Boolean) {
        mSPrefs.edit().putBoolean("sp_is_login", flag).apply()
    }

    /**
     * 是否是新用户
     */
    override fun setFirstJoin(flag: Boolean) {
        mSPrefs.edit().putBoolean("sp_first_join", flag).apply()
    }

    override fun isFirstJoin(): Boolean {
        // Defaults to true, so a fresh install counts as a first join until setFirstJoin(false) is
        // saved.
        return mSPrefs.getBoolean("sp_first_join", true)
    }

    /**
     * 本地机器ID
     */
    override fun setDeviceId(deviceId: String) {
        mSPrefs.edit().putString("sp_device_id", deviceId).apply()
    }

    /**
     * The argument is only returned as a fallback when nothing is stored; it is never saved.
     */
    override fun getDeviceId(deviceId: String): String? {
        return mSPrefs.getString("sp_device_id", deviceId)
    }

    /**
     * 设置微信联合id
     */
    override fun setUnionid(unionid: String) {
        mSPrefs.edit().putString("sp_login_unionid", unionid).apply()
    }

    /**
     * 获取微信登录联合id
     */
    override fun getUnionid(): String {
        return mSPrefs.getString("sp_login_unionid", "")!!
    }


    /**
     * 添加手机号
     */
    override fun setLoginPhone(phone: String) {
        mSPrefs.edit().putString("sp_login_phone", phone).apply()
    }

    /**
     * 获取手机号
     */
    override fun getLoginPhone(): String {
        return mSPrefs.getString("sp_login_phone", "")!!
    }

    override fun saveUrlDns(dns: String) {
        mSPrefs.edit().putString("sp_url_dns", dns).apply()
    }

    override fun getUrlDns(): String {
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
    override fun getLbs(): String {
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
    override fun getChatGiftFromId(): String {
        return mSPrefs.getString("sp_gift_from_id", "")!!
    }

    /**
     * 存最后消息列表来源id
     */
    override fun saveLastMsgListFromId(msg: String) {
        // Shares the "sp_chat_rule_two" prefix but is a separate entry from the one
        // saveRegularSeleTwo writes.
        mSPrefs.edit().putString("sp_chat_rule_two_from_id", msg).apply()
    }

    /**
     * 获取最后消息列表来源id
     */
    override fun getLastMsgListFromId(): String {
        return mSPrefs.getString("sp_chat_rule_two_from_id", "")!!
    }

    /**
     * 存会话id
     */
    override fun saveConversationId(uid: String) {
        mSPrefs.edit().putString("sp_conversation_uid", uid).apply()
    }

    /**
     * 获取会话id
     */
    override fun getConversationId(): String {
        return mSPrefs.getString("sp_conversation_uid", "")!!
    }

    /**
     * 存gf时间
     */
    override fun saveGfTime(time: String) {
        mSPrefs.edit().putString("sp_gf_time", time).apply()
    }

    /**
     * 获取gf时间
     */
    override fun getGfTime(): String {
        return mSPrefs.getString("sp_gf_time", "")!!
    }

    /**
     * 设置系统未读消息数
     */
    override fun setSystemUnreadNum(num: Int) {
        mSPrefs.edit().putInt("sp_system_unreadnum", num).apply()
    }

    /**
     * 获取系统未读消息数
     */
    override fun getSystemUnreadNum(): Int {
        return mSPrefs.getInt("sp_system_unreadnum", 0)
    }

    /**
     * 设置系统角标数
     */
    override fun setSystemBadgeCount(count: Int) {
        mSPrefs.edit().putInt("sp_system_badgecount", count).apply()
    }

    /**
     * 获取系统角标数
     */
    override fun getSystemBadgeCount(): Int {
        return mSPrefs.getInt("sp_system_badgecount", 0)
    }

    /**
     * 保存最大动态ID
     */
    override fun setMaxDynamicTid(rsid: String) {
        mSPrefs.edit().putString("sp_max_dynamic", rsid).apply()
    }

    /**
     * 获取最大动态ID
     */
    override fun getMaxDynamictId(): String {
        return mSPrefs.getString("sp_max_dynamic", "")!!
    }


    /* --------------------------------------------- 用户相关 -------------------------------------------------------------------------------------------------------------- */

    /**
     * 保存用户级别信息
     */
    override fun setLevelRule(rule: String) {
        mSPrefs.edit().putString("sp_level_rule", rule).apply()
    }

    /**
     * 获取用户级别信息
     */
    override fun getLevelRule(): String {
        return mSPrefs.getString("sp_level_rule", "")!!
    }

    /**
     * 保存会员状态
     */
    override fun setMemberStatus(memberStatus: String) {
        mSPrefs.edit().putString("sp_is_memberstatus", memberStatus).apply()
    }

    /**
     * 获取会员状态
     */
    override fun getMemberStatus(): String {
        return mSPrefs.getString("sp_is_memberstatus", "")!!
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
    override fun getRegularSele(): String {
        return mSPrefs.getString("sp_chat_rule", "")!!
    }

    /**
     * 更新个人信息
     */
    override fun setPersonalInfo(personalInfo: PersonalInfoBean) {
        // Each call replaces the whole stored bean; getPersonalInfo parses it back as a unit.
        mSPrefs.edit().putString("sp_personal_info", Gson().toJson(personalInfo)).apply()
    }


    /**
     * 获取个人信息
     */
    override fun getPersonalInfo(): PersonalInfoBean {
        val gson = Gson()
        val string = mSPrefs.getString("sp_personal_info", "")
        val type = object : TypeToken<PersonalInfoBean>() {}.type
        return if (StringUtils.isEmpty(string)) {
            // Same fallback as getLoginInfo: empty stored text gives a default bean.
            PersonalInfoBean()
        } else {
            gson.fromJson<PersonalInfoBean>(string, type)
        }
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
    override fun getRegularSeleTwo(): String {
        return mSPrefs.getString("sp_chat_rule_two", "")!!
    }

    /**
     * 消息最后一次接收的消息
     */
    override fun saveLastMsg(lastMsg: String) {
        mSPrefs.edit().putString("sp_last_msg", lastMsg).apply()
    }

    /**
     * 消息最后一次接收的消息
     */
    override fun getLastMsg(): String {
        return mSPrefs.getString("sp_last_msg", "")!!
    }

    /**
     * 设置TonyMoly消息数
     */
    override fun setTonyMolyMsgNum(num: Long) {
        mSPrefs.edit().putLong("sp_tony_moly_msg", num).apply()
    }

    /**
     * 获取TonyMoly消息数
     */
    override fun getTonyMolyMsgNum(): Long {
        return mSPrefs.getLong("sp_tony_moly_msg", 0L)
    }

    /**
     * 喜欢数
     */
    override fun setLikeNum(num: String) {
        // Unlike the Int and Long counters above, these counts are kept as strings, and their
        // getters default to "0" rather than "".
        mSPrefs.edit().putString("sp_like", num).apply()
    }

    override fun getLikeNum(): String {
        return mSPrefs.getString("sp_like", "0")!!
    }

    /**
     * 看过我的数
     */
    override fun setSeeMeNum(num: String) {
        mSPrefs.edit().putString("sp_see_me", num).apply()
    }

    override fun getSeeMeNum(): String {
        return mSPrefs.getString("sp_see_me", "0")!!
    }

    /**
     * 喜欢我的数
     */
    override fun setLikeMeNum(num: String) {
        mSPrefs.edit().putString("sp_like_me", num).apply()
    }

    override fun getLikeMeNum(): String {
        return mSPrefs.getString("sp_like_me", "0")!!
    }

    /**
     * 问我的数
     */
    override fun setAskMeNum(num: String) {
        mSPrefs.edit().putString("sp_ask", num).apply()
    }

    override fun getAskMeNum(): String {
        return mSPrefs.getString("sp_ask", "0")!!
    }

    /**
     * 悬浮球进入倒计时时间
     */
    override fun saveFloatingTimeOut(timeOut: Long) {
        mSPrefs.edit().putLong("sp_floating_time_out", timeOut).apply()
    }

    override fun getFloatingTimeOut(): Long {
        return mSPrefs.getLong("sp_floating_time_out", 0L)
    }

    /**
     * 设置会员优惠时间
     */
    override fun saveDiscountMemberTime(time: Long) {
        // Kept as a Long; an unset value reads as 0.
        mSPrefs.edit().putLong("sp_discount_member_time", time).apply()
    }

    /**
     * 获取会员优惠时间
     */
    override fun getDiscountMemberTime(): Long {
        return mSPrefs.getLong("sp_discount_member_time", 0L)
    }


    /**
     * 会员优惠信息
     */
    override fun saveDiscountMemberCore(bean: DiscountMemberCoreBean) {
        val gson = Gson()
        mSPrefs.edit().putString("sp_discount_member_core", gson.toJson(bean)).apply()
    }

    /**
     * 会员优惠信息
     */
    override fun getDiscountMemberCore(): DiscountMemberCoreBean {
        val gson = Gson()
        val string = mSPrefs.getString("sp_discount_member_core", "")
        val type = object : TypeToken<DiscountMemberCoreBean>() {}.type
        return if (StringUtils.isEmpty(string)) {
            DiscountMemberCoreBean()
        } else {
            gson.fromJson<DiscountMemberCoreBean>(string, type)
        }
    }

    override fun isShowReleaseMai(): Boolean {
        // Unset reads as true, so the flag is on until setShowReleaseMai(false) is saved.
        return mSPrefs.getBoolean("sp_show_release_mai", true)
    }

    override fun setShowReleaseMai(flag: Boolean) {
        mSPrefs.edit().putBoolean("sp_show_release_mai", flag).apply()
    }

    /**
     * VIP结束弹窗时间
     */
    override fun saveVipOverDialogTime(time: String) {
        mSPrefs.edit().putString("sp_vip_over", time).apply()
    }

    /**
     * VIP结束弹窗时间
     */
    override fun getVipOverDialogTime(): String {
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
    override fun getVipExpireDialogTime(): String {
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
    override fun getManHelloDialogTime(): String {
        return mSPrefs.getString("sp_man_hello", "")!!
    }

    /**
     * 女性用户欢迎去打招呼弹窗
     */
    override fun setWoManHelloDialog(flag: Boolean) {
        mSPrefs.edit().putBoolean("sp_woman_hello", flag).apply()
    }

    /**
     * 女性用户欢迎去打招呼弹窗
     */
    override fun isWoManHelloDialog(): Boolean {
        // Unlike the man greeting, which is stored as a time string, this one is only a flag;
        // unset reads as false.
        return mSPrefs.getBoolean("sp_woman_hello", false)
    }

    /**
     * 余额
     */
    override fun saveWalletBalance(money: String) {
        // Read back by getWalletBalance below, which defaults to "".
        mSPrefs.edit().putString("sp_wallet_balance", money).apply()
    }

    /**
     * 设置IM的token
     */
    override fun setIMTokenBean(iMTokenBean: IMTokenBean) {
        // Kept as JSON under sp_im_info; getIMTokenBean returns a default bean when nothing is
        // stored.
        val json = Gson().toJson(iMTokenBean)
        mSPrefs.edit().putString("sp_im_info", json).apply()
    }

    /**
     * 获取IM的token
     */
    override fun getIMTokenBean(): IMTokenBean {
        val gson = Gson()
        val string = mSPrefs.getString("sp_im_info", "")
        val type = object : TypeToken<IMTokenBean>() {}.type
        return if (StringUtils.isEmpty(string)) {
            IMTokenBean()
        } else {
            gson.fromJson<IMTokenBean>(string, type)
        }
    }

    /**
     * 余额
     */
    override fun getWalletBalance(): String {
        return mSPrefs.getString("sp_wallet_balance", "")!!
    }

    /* --------------------------------------------- 视频音频通话相关-------------------------------------------------------------------------------------------------------------- */

    /**
     * 存是否支持音视频
     */
    override fun saveUserIfVoiceBean(bean: UserIfVoiceBean) {
        val gson = Gson().toJson(bean)
        mSPrefs.edit().putString("sp_user_if_voicebean", gson).apply()
    }

    /**
     * 获取是否支持音视频
     */
    override fun getUserIfVoiceBean(): UserIfVoiceBean {
        val gson = Gson()
        val string = mSPrefs.getString("sp_user_if_voicebean", "")
        val type = object : TypeToken<UserIfVoiceBean>() {}.type
        return if (StringUtils.isEmpty(string)) {
            // Same fallback as getLoginInfo: empty stored text gives a default bean, and malformed
            // JSON throws from Gson.
            UserIfVoiceBean()
        } else {
            gson.fromJson<UserIfVoiceBean>(string, type)
        }

    }

    /**
     * 发布提示
     */
    override fun setReleaseTips(flag: Boolean) {
        mSPrefs.edit().putBoolean("sp_release_tips", flag).apply()
    }

    override fun getReleaseTips(): Boolean {
        // Unset reads as true, so the tips show until setReleaseTips(false) is saved.
        return mSPrefs.getBoolean("sp_release_tips", true)
    }

    /**
     * 支付方式
     */
    override fun setPayType(payType: String) {
        mSPrefs.edit().putString("sp_pay_type", payType).apply()
    }

    override fun getPayType(): String {
        // Unlike most string getters here, an unset pay type reads as "2", not "".
        return mSPrefs.getString("sp_pay_type", "2")!!
    }

    companion object {

        /**
         * Changing this name points every getter at a new, empty file, so all saved values read as
         * their defaults.
         */
        const val SHARED_PREFERENCES_NAME = "my_sp"
    }

}
