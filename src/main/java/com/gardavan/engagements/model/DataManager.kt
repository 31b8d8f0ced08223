/*
 * Puts network calls and locally stored settings behind one object that implements both HttpHelper
 * and PreferencesHelper. Each network method hands its arguments to the wrapped httpHelper and
 * returns that Flowable unchanged. Each stored value is read or written through the wrapped
 * preferencesHelper. No member adds logic, caching, threading or error handling. A result fetched
 * over the network is never saved here, so a caller that wants to keep it, such as a login result
 * or a rule string, must pass it to the matching save method or setter itself.
 */
package com.gardavan.engagements.model

import com.gardavan.engagements.model.bean.ActiveSayhelloBeanMan
import com.gardavan.engagements.model.bean.ActiveSayhelloBeanWomen
import com.gardavan.engagements.model.bean.ActiveSayhelloSetBean
import com.gardavan.engagements.model.bean.AlbumPhotoStateUpdateBean
import com.gardavan.engagements.model.bean.AppealUserBean
import com.gardavan.engagements.model.bean.ApplyImgBean
import com.gardavan.engagements.model.bean.AuthenticationVideoBean
import com.gardavan.engagements.model.bean.BlackDelBean
import com.gardavan.engagements.model.bean.BlackListBean
import com.gardavan.engagements.model.bean.BlackSetBean
import com.gardavan.engagements.model.bean.ChangeTimesBean
import com.gardavan.engagements.model.bean.ChatImgDataBean
import com.gardavan.engagements.model.bean.ChatRequestBean
import com.gardavan.engagements.model.bean.CheckPayBean
import com.gardavan.engagements.model.bean.ConfigBean
import com.gardavan.engagements.model.bean.CouponBean
import com.gardavan.engagements.model.bean.DeleNotBroadcastBean
import com.gardavan.engagements.model.bean.DeleteImgDataBean
import com.gardavan.engagements.model.bean.DiscountMemberCoreBean
import com.gardavan.engagements.model.bean.DynamictAppointmentBean
import com.gardavan.engagements.model.bean.DynamictCommentBean
import com.gardavan.engagements.model.bean.DynamictFabulousBean
import com.gardavan.engagements.model.bean.DynamictOperationBean
import com.gardavan.engagements.model.bean.DynamictReplyBean
import com.gardavan.engagements.model.bean.DynamictSingleBean
import com.gardavan.engagements.model.bean.EditMessageSettingBean
import com.gardavan.engagements.model.bean.EditPersonalInfoBean
import com.gardavan.engagements.model.bean.EnvelopesDetailsBean
import com.gardavan.engagements.model.bean.EvaluatePeopleBean
import com.gardavan.engagements.model.bean.ExtensionDataBean
import com.gardavan.engagements.model.bean.ExtensionOutBean
import com.gardavan.engagements.model.bean.ExtensionRecordBean
import com.gardavan.engagements.model.bean.ExtensionRuleBean
import com.gardavan.engagements.model.bean.FastGiftGivinBean
import com.gardavan.engagements.model.bean.FileUploadBean
import com.gardavan.engagements.model.bean.FollowBean
import com.gardavan.engagements.model.bean.FreeVipBean
import com.gardavan.engagements.model.bean.GiftListBean
import com.gardavan.engagements.model.bean.GoddessAuthenticationBean
import com.gardavan.engagements.model.bean.HeadImgUrlTestBean
import com.gardavan.engagements.model.bean.HelloConfigBean
import com.gardavan.engagements.model.bean.HelloListBean
import com.gardavan.engagements.model.bean.HistoryFootBean
import com.gardavan.engagements.model.bean.HomeDataBean
import com.gardavan.engagements.model.bean.IMTokenBean
import com.gardavan.engagements.model.bean.IfChatBean
import com.gardavan.engagements.model.bean.ImgHeadChangeBean
import com.gardavan.engagements.model.bean.InsideDailyDataBean
import com.gardavan.engagements.model.bean.InsideExtensionBean
import com.gardavan.engagements.model.bean.InsideRecordBean
import com.gardavan.engagements.model.bean.InvitationAuthenticationBean
import com.gardavan.engagements.model.bean.LabelSetBean
import com.gardavan.engagements.model.bean.LbsUpdateBean
import com.gardavan.engagements.model.bean.LianMaiDelBean
import com.gardavan.engagements.model.bean.ListCountBean
import com.gardavan.engagements.model.bean.LivingthingResultBean
import com.gardavan.engagements.model.bean.LivingthingTokenBean
import com.gardavan.engagements.model.bean.LoginBean
import com.gardavan.engagements.model.bean.MainHomeBean
import com.gardavan.engagements.model.bean.MaxDynamicBean
import com.gardavan.engagements.model.bean.MemberCoreBean
import com.gardavan.engagements.model.bean.MonthLevelBean
import com.gardavan.engagements.model.bean.NameRandomBean
import com.gardavan.engagements.model.bean.NewestOnlineUserBean
import com.gardavan.engagements.model.bean.NewsayHelloBean
import com.gardavan.engagements.model.bean.NoOnlineMsgBean
import com.gardavan.engagements.model.bean.OneKeyClearBean
import com.gardavan.engagements.model.bean.OthersDataViewBean
import com.gardavan.engagements.model.bean.OthersDataViewSetupBean
import com.gardavan.engagements.model.bean.PayInfoBean
import com.gardavan.engagements.model.bean.PersonalInfoBean
import com.gardavan.engagements.model.bean.PersonalOtherBean
import com.gardavan.engagements.model.bean.PhoneBdBean
import com.gardavan.engagements.model.bean.PhoneCheckCodeBean
import com.gardavan.engagements.model.bean.PhoneCodeBean
import com.gardavan.engagements.model.bean.PhotoStateBean
import com.gardavan.engagements.model.bean.QueryNotBroadcastBean
import com.gardavan.engagements.model.bean.ReceivingAddressBean
import com.gardavan.engagements.model.bean.RedPackReceivingBean
import com.gardavan.engagements.model.bean.RedPackageBean
import com.gardavan.engagements.model.bean.RegisterGiveReceiveBean
import com.gardavan.engagements.model.bean.RegularSeleBean
import com.gardavan.engagements.model.bean.RegularSeleTwoBean
import com.gardavan.engagements.model.bean.ReleaseAppointmentDynamicBean
import com.gardavan.engagements.model.bean.ReplyDeleteBean
import com.gardavan.engagements.model.bean.ReportBean
import com.gardavan.engagements.model.bean.RequestData
import com.gardavan.engagements.model.bean.RequestUserMessageByType
import com.gardavan.engagements.model.bean.RotarySowingBean
import com.gardavan.engagements.model.bean.SayHelloBean
import com.gardavan.engagements.model.bean.ScreenRecordBean
import com.gardavan.engagements.model.bean.SeeFrequencyBean
import com.gardavan.engagements.model.bean.SendAccountBean
import com.gardavan.engagements.model.bean.SensitiveMessageBean
import com.gardavan.engagements.model.bean.TextDetectionBean
import com.gardavan.engagements.model.bean.UserDataBean
import com.gardavan.engagements.model.bean.UserEvaluateBean
import com.gardavan.engagements.model.bean.UserIfVoiceBean
import com.gardavan.engagements.model.bean.UserMessageBean
import com.gardavan.engagements.model.bean.UserMessageByTypeBean
import com.gardavan.engagements.model.bean.UserOfflineBean
import com.gardavan.engagements.model.bean.VersionBean
import com.gardavan.engagements.model.bean.VideoAuthenticationBean
import com.gardavan.engagements.model.bean.WalletBalanceBean
import com.gardavan.engagements.model.bean.ZfbBindingBean
import com.gardavan.engagements.model.bean.ZfbCashWithdrawalBean
import com.gardavan.engagements.model.http.HttpHelper
import com.gardavan.engagements.model.prefs.PreferencesHelper
import io.reactivex.Flowable
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.util.HashMap

/*
 * describe: 数据处理类（api数据和本地数据处理）
 */
class DataManager(
    private val httpHelper: HttpHelper,
    private val preferencesHelper: PreferencesHelper
) : HttpHelper, PreferencesHelper {

    /**
     * Every network method follows this shape: the RequestData goes to httpHelper as received and
     * its Flowable is returned as is. Subscribing, choosing schedulers and handling errors are
     * left to the caller. The LoginBean produced here is not written to loginInfo; the caller
     * assigns it if it should be kept.
     */
    override fun fetchLoginInfo(data: RequestData): Flowable<LoginBean> = httpHelper.fetchLoginInfo(data)

    /**
     * Overload without parts. The overload at 243 takes the same RequestData plus a map of
     * RequestBody parts, and Kotlin picks between the two from the caller's argument list.
     */
    override fun fetchRegisterInfo(data: RequestData): Flowable<LoginBean> = httpHelper.fetchRegisterInfo(data)

    /**
     * Overload without parts, paired with the map-taking overload at 241; both return
     * HeadImgUrlTestBean.
     */
    override fun headimgurlTesting(data: RequestData): Flowable<HeadImgUrlTestBean> = httpHelper.headimgurlTesting(data)

    override fun checkVersion(data: RequestData): Flowable<VersionBean> = httpHelper.checkVersion(data)

    override fun fetchPhoneCode(data: RequestData): Flowable<PhoneCodeBean> = httpHelper.fetchPhoneCode(data)

    /**
     * This call and fetchPhoneCode are independent forwards; nothing here ties a check to an
     * earlier fetch or keeps the code between the two calls.
     */
    override fun checkPhoneCode(data: RequestData): Flowable<PhoneCheckCodeBean> = httpHelper.checkPhoneCode(data)

    /**
     * Fetches over the network only; the stored copy in personalInfo at 231 is not updated by this
     * call or by editPersonalInfo at 237.
     */
    override fun fetchPersonalInfo(data: RequestData): Flowable<PersonalInfoBean> = httpHelper.fetchPersonalInfo(data)

    /**
     * The capitalised name is kept as it stands because an override must match the interface
     * member's name exactly.
     */
    override fun PhoneBd(data: RequestData): Flowable<PhoneBdBean> = httpHelper.PhoneBd(data)

    /**
     * Read-only through this class. The only write path here is saveConversationId, which goes to
     * the same preferencesHelper this getter reads.
     */
    override val conversationId: String
        get() = preferencesHelper.conversationId

    override fun saveConversationId(uid: String) = preferencesHelper.saveConversationId(uid)

    /**
     * Fetches a token bean. The stored iMTokenBean property below is separate, and this call does
     * not assign it.
     */
    override fun getIMToken(data: RequestData): Flowable<IMTokenBean> = httpHelper.getIMToken(data)

    /**
     * No backing field exists in this class. Each get and each set goes straight to
     * preferencesHelper, so no copy is held here that could drift from what preferences return.
     */
    override var iMTokenBean: IMTokenBean
        get() = preferencesHelper.iMTokenBean
        set(iMTokenBean) {
            preferencesHelper.iMTokenBean = iMTokenBean
        }

    /**
     * Like every var here, a read right after a write returns whatever preferencesHelper returns;
     * this class adds no check on the value passed in.
     */
    override var loginType: String
        get() = preferencesHelper.loginType
        set(type) {
            preferencesHelper.loginType = type
        }

    override var unionid: String
        get() = preferencesHelper.unionid
        set(unionid) {
            preferencesHelper.unionid = unionid
        }

    override var loginPhone: String
        get() = preferencesHelper.loginPhone
        set(phone) {
            preferencesHelper.loginPhone = phone
        }

    /**
     * Stored login result, separate from the network calls at 125 and 127 that return the same
     * LoginBean type.
     */
    override var loginInfo: LoginBean
        get() = preferencesHelper.loginInfo
        set(loginInfo) {
            preferencesHelper.loginInfo = loginInfo
        }

    /**
     * Login state is split between this writer and the read-only isLogin below; through this class
     * the flag can only be changed by this method.
     */
    override fun setLoginFlag(value: Boolean) = preferencesHelper.setLoginFlag(value)

    override val isLogin: Boolean
        get() = preferencesHelper.isLogin

    /**
     * Boolean forwarded both ways with no default chosen here; the value on a fresh install is
     * whatever preferencesHelper returns.
     */
    override var newRegister: Boolean
        get() = preferencesHelper.newRegister
        set(value) {
            preferencesHelper.newRegister = value
        }

    /**
     * Saved as a Long and read back from discountMemberTime. This class applies no unit or range,
     * so any conversion or comparison with the current time belongs to the caller.
     */
    override fun saveDiscountMemberTime(value: Long) = preferencesHelper.saveDiscountMemberTime(value)

    override val discountMemberTime: Long
        get() = preferencesHelper.discountMemberTime

    override fun saveFloatingTimeOut(value: Long) = preferencesHelper.saveFloatingTimeOut(value)

    override val floatingTimeOut: Long
        get() = preferencesHelper.floatingTimeOut

    /**
     * Stores a bean of the same type that the network call DiscountMemberCore at 391 returns. That
     * call does not store its result through this method.
     */
    override fun saveDiscountMemberCore(bean: DiscountMemberCoreBean) = preferencesHelper.saveDiscountMemberCore(bean)

    /**
     * The property name differs from the network method DiscountMemberCore only in the case of its
     * first letter. Kotlin treats the two as distinct members, one a property and one a function.
     */
    override val discountMemberCore: DiscountMemberCoreBean
        get() = preferencesHelper.discountMemberCore

    /**
     * Takes a String and returns a nullable String straight from preferencesHelper. Callers must
     * handle null, because nothing here supplies a fallback.
     */
    override fun getDeviceId(deviceId: String): String? = preferencesHelper.getDeviceId(deviceId)

    override fun setDeviceId(deviceId: String) = preferencesHelper.setDeviceId(deviceId)

    /**
     * Boolean flag passed through; the other hello-dialog state, manHelloDialogTime, is kept as a
     * String via a separate save method at 454.
     */
    override var isWoManHelloDialog: Boolean
        get() = preferencesHelper.isWoManHelloDialog
        set(value) {
            preferencesHelper.isWoManHelloDialog = value
        }

    /**
     * The time is stored and returned as a String, so any parsing or comparison is done by the
     * caller.
     */
    override fun saveGfTime(time: String) = preferencesHelper.saveGfTime(time)

    override val gfTime: String
        get() = preferencesHelper.gfTime

    /**
     * prePay and checkPay are separate forwards. Nothing here links a check to an earlier prepay
     * or records the payType below.
     */
    override fun prePay(data: RequestData): Flowable<PayInfoBean> = httpHelper.prePay(data)

    override fun checkPay(data: RequestData): Flowable<CheckPayBean> = httpHelper.checkPay(data)

    override var payType: String
        get() = preferencesHelper.payType
        set(payType) {
            preferencesHelper.payType = payType
        }

    /**
     * Returns HomeDataBean, the same response type that followList at 317 and FansList at 319
     * return.
     */
    override fun getHomeData(data: RequestData): Flowable<HomeDataBean> = httpHelper.getHomeData(data)

    /**
     * Stored profile, read and written whole as a PersonalInfoBean. Assigning a new bean replaces
     * what preferencesHelper holds.
     */
    override var personalInfo: PersonalInfoBean
        get() = preferencesHelper.personalInfo
        set(personalInfo) {
            preferencesHelper.personalInfo = personalInfo
        }

    override fun editPersonalInfo(data: RequestData): Flowable<EditPersonalInfoBean> = httpHelper.editPersonalInfo(data)

    override fun textDetection(data: RequestData): Flowable<TextDetectionBean> = httpHelper.textDetection(data)

    /**
     * Multipart overload. This class passes on the same HashMap instance it received, so the
     * caller builds the complete part map before calling.
     */
    override fun headimgurlTesting(data: RequestData, body: HashMap<String, RequestBody>): Flowable<HeadImgUrlTestBean> = httpHelper.headimgurlTesting(data, body)

    override fun fetchRegisterInfo(data: RequestData, body: HashMap<String, RequestBody>): Flowable<LoginBean> = httpHelper.fetchRegisterInfo(data, body)

    /**
     * Like the other map-taking methods, it returns whatever httpHelper produces for the
     * RequestData and the map together.
     */
    override fun videoAuthentication(data: RequestData, body: HashMap<String, RequestBody>): Flowable<VideoAuthenticationBean> = httpHelper.videoAuthentication(data, body)

    override fun circlesRedEnvelopesReceive(data: RequestData): Flowable<RedPackageBean> = httpHelper.circlesRedEnvelopesReceive(data)

    override fun redEnvelopesDetails(data: RequestData): Flowable<EnvelopesDetailsBean> = httpHelper.redEnvelopesDetails(data)

    override fun redPackReceiving(data: RequestData): Flowable<RedPackReceivingBean> = httpHelper.redPackReceiving(data)

    override fun receivingAddress(data: RequestData): Flowable<ReceivingAddressBean> = httpHelper.receivingAddress(data)

    override fun getUserMessageList(data: RequestData): Flowable<UserMessageBean> = httpHelper.getUserMessageList(data)

    /**
     * The only network method in this class that takes a RequestUserMessageByType instead of a
     * RequestData.
     */
    override fun getUserMessageByType(data: RequestUserMessageByType): Flowable<UserMessageByTypeBean> = httpHelper.getUserMessageByType(data)

    override fun insideDailyData(data: RequestData): Flowable<InsideDailyDataBean> = httpHelper.insideDailyData(data)

    override fun insideExtensionData(data: RequestData): Flowable<InsideExtensionBean> = httpHelper.insideExtensionData(data)

    /**
     * Saves a bean of the type the network call userIfVoice at 274 returns; that call does not
     * save it.
     */
    override fun saveUserIfVoiceBean(bean: UserIfVoiceBean) = preferencesHelper.saveUserIfVoiceBean(bean)

    override val userIfVoiceBean: UserIfVoiceBean
        get() = preferencesHelper.userIfVoiceBean

    /**
     * Returns MemberCoreBean, a different type from the discount variant DiscountMemberCoreBean
     * used at 199 and 391.
     */
    override fun getMemberCore(data: RequestData): Flowable<MemberCoreBean> = httpHelper.getMemberCore(data)

    override fun LivingthingToken(data: RequestData): Flowable<LivingthingTokenBean> = httpHelper.LivingthingToken(data)

    override fun LivingthingResult(data: RequestData): Flowable<LivingthingResultBean> = httpHelper.LivingthingResult(data)

    override fun userIfVoice(data: RequestData): Flowable<UserIfVoiceBean> = httpHelper.userIfVoice(data)

    override fun blackDel(data: RequestData): Flowable<BlackDelBean> = httpHelper.blackDel(data)

    override fun dynamictFabulous(data: RequestData): Flowable<DynamictFabulousBean> = httpHelper.dynamictFabulous(data)

    override fun dynamictComment(data: RequestData): Flowable<DynamictCommentBean> = httpHelper.dynamictComment(data)

    /**
     * Takes an ordered list of MultipartBody.Part rather than the name-keyed map used at 241. The
     * list goes to httpHelper in the order given.
     */
    override fun releaseReport(data: RequestData, parts: List<MultipartBody.Part>): Flowable<ReportBean> = httpHelper.releaseReport(data, parts)

    override fun dynamictDetail(data: RequestData): Flowable<DynamictSingleBean> = httpHelper.dynamictDetail(data)

    override fun evaluatePeople(data: RequestData, body: HashMap<String, RequestBody>): Flowable<EvaluatePeopleBean> = httpHelper.evaluatePeople(data, body)

    override fun seeFrequency(data: RequestData): Flowable<SeeFrequencyBean> = httpHelper.seeFrequency(data)

    /**
     * Stores a location string that lbs reads back. LbsUpdate at 299 is a separate network call,
     * and neither updates the other.
     */
    override fun saveLbs(lbs: String) = preferencesHelper.saveLbs(lbs)

    override val lbs: String
        get() = preferencesHelper.lbs

    override fun configSwitch(data: RequestData): Flowable<ConfigBean> = httpHelper.configSwitch(data)

    override fun LabelSet(data: RequestData): Flowable<LabelSetBean> = httpHelper.LabelSet(data)

    override fun LbsUpdate(data: RequestData): Flowable<LbsUpdateBean> = httpHelper.LbsUpdate(data)

    override fun insideRecordData(data: RequestData): Flowable<InsideRecordBean> = httpHelper.insideRecordData(data)

    /**
     * The Extension network methods from here through 309 each forward one RequestData and return
     * their own bean type; none of their results is stored here.
     */
    override fun ExtensionData(data: RequestData): Flowable<ExtensionDataBean> = httpHelper.ExtensionData(data)

    override fun ExtensionRuleData(data: RequestData): Flowable<ExtensionRuleBean> = httpHelper.ExtensionRuleData(data)

    override fun ExtensionRecordData(data: RequestData): Flowable<ExtensionRecordBean> = httpHelper.ExtensionRecordData(data)

    override fun ExtensionWithdrawal(data: RequestData): Flowable<ExtensionOutBean> = httpHelper.ExtensionWithdrawal(data)

    override fun historyFootprintAdd(data: RequestData): Flowable<HistoryFootBean> = httpHelper.historyFootprintAdd(data)

    override fun getBlackList(data: RequestData): Flowable<BlackListBean> = httpHelper.getBlackList(data)

    /**
     * Returns BlackListBean, the same response type as getBlackList at 313.
     */
    override fun historyFootprintList(data: RequestData): Flowable<BlackListBean> = httpHelper.historyFootprintList(data)

    override fun followList(data: RequestData): Flowable<HomeDataBean> = httpHelper.followList(data)

    override fun FansList(data: RequestData): Flowable<HomeDataBean> = httpHelper.FansList(data)

    override fun sensitiveMessage(data: RequestData): Flowable<SensitiveMessageBean> = httpHelper.sensitiveMessage(data)

    /**
     * Uses the ordered part-list form, like releaseReport at 282 and releaseAppointmentDynamic at
     * 352.
     */
    override fun fileUpload(data: RequestData, parts: List<MultipartBody.Part>): Flowable<FileUploadBean> = httpHelper.fileUpload(data, parts)

    /**
     * Shares its name with the String property regularSele at 329. The function fetches over the
     * network, the property reads preferences, and fetching does not save.
     */
    override fun regularSele(data: RequestData): Flowable<RegularSeleBean> = httpHelper.regularSele(data)

    /**
     * The only way to change the stored rule through this class; the network call at 325 never
     * writes it.
     */
    override fun saveRegularSele(rule: String) = preferencesHelper.saveRegularSele(rule)

    override val regularSele: String
        get() = preferencesHelper.regularSele

    override fun saveRegularSeleTwo(rule: String) = preferencesHelper.saveRegularSeleTwo(rule)

    override val regularSeleTwo: String
        get() = preferencesHelper.regularSeleTwo

    /**
     * Same pairing as regularSele: a network function and a String property share this name.
     * saveRegularSeleTwo at 332 is the only writer.
     */
    override fun regularSeleTwo(data: RequestData): Flowable<RegularSeleTwoBean> = httpHelper.regularSeleTwo(data)

    override fun screenshotsRecord(data: RequestData): Flowable<ScreenRecordBean> = httpHelper.screenshotsRecord(data)

    /**
     * Stored as a plain String and read back from chatGiftFromId; this class gives it no format.
     */
    override fun saveChatGiftFromId(chatGift: String) = preferencesHelper.saveChatGiftFromId(chatGift)

    override val chatGiftFromId: String
        get() = preferencesHelper.chatGiftFromId

    override fun chatRequest(data: RequestData): Flowable<ChatRequestBean> = httpHelper.chatRequest(data)

    override fun chatImgData(data: RequestData): Flowable<ChatImgDataBean> = httpHelper.chatImgData(data)

    override fun deleteAlbum(data: RequestData): Flowable<DeleteImgDataBean> = httpHelper.deleteAlbum(data)

    override fun releaseAppointmentDynamic(data: RequestData, parts: List<MultipartBody.Part>): Flowable<ReleaseAppointmentDynamicBean> = httpHelper.releaseAppointmentDynamic(data, parts)

    override fun sendAccountNumber(data: RequestData): Flowable<SendAccountBean> = httpHelper.sendAccountNumber(data)

    /**
     * Saved and read back as a String through urlDns. Any effect on how requests are sent depends
     * on code that reads it, not on this class.
     */
    override fun saveUrlDns(dns: String) = preferencesHelper.saveUrlDns(dns)

    override val urlDns: String
        get() = preferencesHelper.urlDns

    override fun rotarySowing(data: RequestData): Flowable<RotarySowingBean> = httpHelper.rotarySowing(data)

    /**
     * The counters from here through askMeNum are held as Strings, so arithmetic on them needs a
     * parse by the caller. The counters at 468, 489 and 495 are numeric types instead.
     */
    override var likeMeNum: String
        get() = preferencesHelper.likeMeNum
        set(num) {
            preferencesHelper.likeMeNum = num
        }

    override var seeMeNum: String
        get() = preferencesHelper.seeMeNum
        set(num) {
            preferencesHelper.seeMeNum = num
        }

    override var likeNum: String
        get() = preferencesHelper.likeNum
        set(num) {
            preferencesHelper.likeNum = num
        }

    override var askMeNum: String
        get() = preferencesHelper.askMeNum
        set(num) {
            preferencesHelper.askMeNum = num
        }

    override fun fastGiftGivin(data: RequestData): Flowable<FastGiftGivinBean> = httpHelper.fastGiftGivin(data)

    override fun rankingList(data: RequestData): Flowable<MonthLevelBean> = httpHelper.rankingList(data)

    override fun DiscountMemberCore(data: RequestData): Flowable<DiscountMemberCoreBean> = httpHelper.DiscountMemberCore(data)

    override fun couponData(data: RequestData): Flowable<CouponBean> = httpHelper.couponData(data)

    /**
     * cancelFollow and followGood both return FollowBean, so a caller tells their results apart
     * only by which call it made.
     */
    override fun cancelFollow(data: RequestData): Flowable<FollowBean> = httpHelper.cancelFollow(data)

    override fun followGood(data: RequestData): Flowable<FollowBean> = httpHelper.followGood(data)

    override fun AuthenticationVideoSwitch(data: RequestData): Flowable<AuthenticationVideoBean> = httpHelper.AuthenticationVideoSwitch(data)

    override fun newestOnlineUser(data: RequestData): Flowable<NewestOnlineUserBean> = httpHelper.newestOnlineUser(data)

    override fun appointmentDynamicGet(data: RequestData): Flowable<MainHomeBean> = httpHelper.appointmentDynamicGet(data)

    override fun oneKeyClear(data: RequestData): Flowable<OneKeyClearBean> = httpHelper.oneKeyClear(data)

    override fun listCount(data: RequestData): Flowable<ListCountBean> = httpHelper.listCount(data)

    override fun ZfbBinding(data: RequestData): Flowable<ZfbBindingBean> = httpHelper.ZfbBinding(data)

    override fun ZfbCashWithdrawal(data: RequestData): Flowable<ZfbCashWithdrawalBean> = httpHelper.ZfbCashWithdrawal(data)

    /**
     * Shares its name with the String property at 415. The network result is a WalletBalanceBean,
     * and it is not saved automatically.
     */
    override fun walletBalance(data: RequestData): Flowable<WalletBalanceBean> = httpHelper.walletBalance(data)

    override val walletBalance: String
        get() = preferencesHelper.walletBalance

    /**
     * Stores the balance as a String, which the walletBalance property at 415 then returns.
     */
    override fun saveWalletBalance(money: String) = preferencesHelper.saveWalletBalance(money)

    override fun DynamictReplyDele(data: RequestData): Flowable<ReplyDeleteBean> = httpHelper.DynamictReplyDele(data)

    override fun newsayHello(data: RequestData): Flowable<NewsayHelloBean> = httpHelper.newsayHello(data)

    override fun blackSet(data: RequestData): Flowable<BlackSetBean> = httpHelper.blackSet(data)

    override fun GiftConfig(data: RequestData): Flowable<GiftListBean> = httpHelper.GiftConfig(data)

    /**
     * The hello methods from here through 438 are independent forwards. The stored hello-dialog
     * state at 208 and 454 is not touched by any of them.
     */
    override fun sayHello(data: RequestData): Flowable<SayHelloBean> = httpHelper.sayHello(data)

    override fun sayHelloConfig(data: RequestData): Flowable<HelloConfigBean> = httpHelper.sayHelloConfig(data)

    override fun sayHelloList(data: RequestData): Flowable<HelloListBean> = httpHelper.sayHelloList(data)

    override fun activeSayhelloSet(data: RequestData): Flowable<ActiveSayhelloSetBean> = httpHelper.activeSayhelloSet(data)

    override fun activeSayhelloMan(data: RequestData): Flowable<ActiveSayhelloBeanMan> = httpHelper.activeSayhelloMan(data)

    override fun activeSayhelloWoman(data: RequestData): Flowable<ActiveSayhelloBeanWomen> = httpHelper.activeSayhelloWoman(data)

    /**
     * The network result, a MaxDynamicBean, is not written to maxDynamictId. Storing an id is done
     * separately through setMaxDynamicTid at 474.
     */
    override fun getMaxDynamicID(data: RequestData): Flowable<MaxDynamicBean> = httpHelper.getMaxDynamicID(data)

    override fun editMessageSetting(data: RequestData): Flowable<EditMessageSettingBean> = httpHelper.editMessageSetting(data)

    /**
     * Dialog times are Strings read from preferencesHelper. Each has its own save method, at 447
     * and 452, rather than a setter.
     */
    override val vipOverDialogTime: String
        get() = preferencesHelper.vipOverDialogTime

    override fun saveVipOverDialogTime(time: String) = preferencesHelper.saveVipOverDialogTime(time)

    override val vipExpireDialogTime: String
        get() = preferencesHelper.vipExpireDialogTime

    override fun saveVipExpireDialogTime(time: String) = preferencesHelper.saveVipExpireDialogTime(time)

    override fun saveManHelloDialogTime(time: String) = preferencesHelper.saveManHelloDialogTime(time)

    override val manHelloDialogTime: String
        get() = preferencesHelper.manHelloDialogTime

    /**
     * Read and written as a String; any allowed status values are not checked here.
     */
    override var memberStatus: String
        get() = preferencesHelper.memberStatus
        set(memberStatus) {
            preferencesHelper.memberStatus = memberStatus
        }


    /**
     * Returns DynamictSingleBean, the same type as dynamictDetail at 284.
     */
    override fun getDynamicList(data: RequestData): Flowable<DynamictSingleBean> = httpHelper.getDynamicList(data)

    /**
     * A Long counter, unlike the String counters at 363 and the Int counters at 489 and 495.
     */
    override var tonyMolyMsgNum: Long
        get() = preferencesHelper.tonyMolyMsgNum
        set(value) {
            preferencesHelper.tonyMolyMsgNum = value
        }

    /**
     * The writer and the reader have the differently spelled names setMaxDynamicTid and
     * maxDynamictId. Both still go to preferencesHelper.
     */
    override fun setMaxDynamicTid(rsid: String) = preferencesHelper.setMaxDynamicTid(rsid)

    override val maxDynamictId: String
        get() = preferencesHelper.maxDynamictId

    override fun nameRandom(data: RequestData): Flowable<NameRandomBean> = httpHelper.nameRandom(data)

    override fun dynamictReply(data: RequestData): Flowable<DynamictReplyBean> = httpHelper.dynamictReply(data)

    override fun getUserData(data: RequestData): Flowable<UserDataBean> = httpHelper.getUserData(data)

    override fun getUserEvaluate(data: RequestData): Flowable<UserEvaluateBean> = httpHelper.getUserEvaluate(data)

    override fun userOffline(data: RequestData): Flowable<UserOfflineBean> = httpHelper.userOffline(data)

    /**
     * Int counter forwarded both ways. This class does not clamp it, so a negative or overflowing
     * value is stored as given.
     */
    override var systemBadgeCount: Int
        get() = preferencesHelper.systemBadgeCount
        set(count) {
            preferencesHelper.systemBadgeCount = count
        }

    /**
     * Separate from systemBadgeCount; updating one does not change the other.
     */
    override var systemUnreadNum: Int
        get() = preferencesHelper.systemUnreadNum
        set(count) {
            preferencesHelper.systemUnreadNum = count
        }
    /**
     * Boolean forwarded both ways; any change to this flag comes from the caller, not from this
     * class.
     */
    override var isFirstJoin: Boolean
        get() = preferencesHelper.isFirstJoin
        set(value) {
            preferencesHelper.isFirstJoin = value
        }

    /**
     * Map-based multipart upload, the same shape as 241, 243 and 245.
     */
    override fun imgHeadChange(data: RequestData, body: HashMap<String, RequestBody>): Flowable<ImgHeadChangeBean> = httpHelper.imgHeadChange(data, body)

    override fun getOthersData(data: RequestData): Flowable<PersonalOtherBean> = httpHelper.getOthersData(data)

    /**
     * Map-based overload, while the setup call at 512 takes only RequestData.
     */
    override fun othersDataViewapplications(data: RequestData, body: HashMap<String, RequestBody>): Flowable<OthersDataViewBean> = httpHelper.othersDataViewapplications(data, body)

    override fun othersDataViewapplicationsSetup(data: RequestData): Flowable<OthersDataViewSetupBean> = httpHelper.othersDataViewapplicationsSetup(data)

    override fun getOthersDataFrequencyoperation(data: RequestData): Flowable<ChangeTimesBean> = httpHelper.getOthersDataFrequencyoperation(data)

    override fun dynamictAppointment(data: RequestData, body: HashMap<String, RequestBody>): Flowable<DynamictAppointmentBean> = httpHelper.dynamictAppointment(data, body)

    override fun getFreeVip(data: RequestData): Flowable<FreeVipBean> = httpHelper.getFreeVip(data)

    /**
     * lastMsg and lastMsgListFromId are stored independently, so saving one leaves the other
     * unchanged.
     */
    override fun saveLastMsg(lastMsg: String) = preferencesHelper.saveLastMsg(lastMsg)

    override val lastMsg: String
        get() = preferencesHelper.lastMsg

    override fun saveLastMsgListFromId(msg: String) = preferencesHelper.saveLastMsgListFromId(msg)

    override val lastMsgListFromId: String
        get() = preferencesHelper.lastMsgListFromId

    /**
     * String forwarded both ways; nothing here fetches or checks the rule.
     */
    override var levelRule: String
        get() = preferencesHelper.levelRule
        set(rule) {
            preferencesHelper.levelRule = rule
        }

    override fun ifChat(data: RequestData): Flowable<IfChatBean> = httpHelper.ifChat(data)

    override fun getNoOnlineMsg(data: RequestData): Flowable<NoOnlineMsgBean> = httpHelper.getNoOnlineMsg(data)

    /**
     * Boolean forwarded both ways with no default set in this class.
     */
    override var isShowReleaseMai: Boolean
        get() = preferencesHelper.isShowReleaseMai
        set(value) {
            preferencesHelper.isShowReleaseMai = value
        }

    override fun lianMaiDele(data: RequestData): Flowable<LianMaiDelBean> = httpHelper.lianMaiDele(data)

    override fun dynamictOperation(data: RequestData): Flowable<DynamictOperationBean> = httpHelper.dynamictOperation(data)

    override fun appealUser(data: RequestData): Flowable<AppealUserBean> = httpHelper.appealUser(data)

    override fun otherAlbumPhotoStateUpdate(data: RequestData): Flowable<PhotoStateBean> = httpHelper.otherAlbumPhotoStateUpdate(data)

    override fun registerGiveReceive(data: RequestData): Flowable<RegisterGiveReceiveBean> = httpHelper.registerGiveReceive(data)

    override fun applyImgSetup(data: RequestData): Flowable<ApplyImgBean> = httpHelper.applyImgSetup(data)

    override fun deleNotBroadcast(data: RequestData): Flowable<DeleNotBroadcastBean> = httpHelper.deleNotBroadcast(data)

    override fun queryNotBroadcast(data: RequestData): Flowable<QueryNotBroadcastBean> = httpHelper.queryNotBroadcast(data)

    override fun updateAlbum(data: RequestData): Flowable<AlbumPhotoStateUpdateBean> = httpHelper.updateAlbum(data)

    /**
     * Boolean forwarded both ways; this class never sets it on its own.
     */
    override var releaseTips: Boolean
        get() = preferencesHelper.releaseTips
        set(value) {
            preferencesHelper.releaseTips = value
        }

    override fun InvitationAuthentication(data: RequestData): Flowable<InvitationAuthenticationBean> = httpHelper.InvitationAuthentication(data)

    /**
     * The map is written as java.util.HashMap, which is the same type as the imported HashMap used
     * by the other map-taking methods.
     */
    override fun goddessAuthentication(data: RequestData, body: java.util.HashMap<String, RequestBody>): Flowable<GoddessAuthenticationBean> = httpHelper.goddessAuthentication(data, body)

}
