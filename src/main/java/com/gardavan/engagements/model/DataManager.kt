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
import d.a.f_2
import j.G
import j.Q
import java.util.HashMap

/*
 * describe: 数据处理类（api数据和本地数据处理）
 */
class DataManager(
    private val httpHelper: HttpHelper,
    private val preferencesHelper: PreferencesHelper
) : HttpHelper, PreferencesHelper {

    /**
     * Every member forwards unchanged, either to httpHelper for server calls or to
     * preferencesHelper for locally stored values, so this class holds no state of its own.
     * Because it implements both interfaces, callers can use one object for remote and local data.
     * An abstract member added to either interface must be forwarded here or this class will not
     * compile. A member that gets a default body in the interface is not forwarded unless it is
     * overridden here as well.
     */
    override fun fetchLoginInfo(data: RequestData): f_2<LoginBean> = httpHelper.fetchLoginInfo(data)

    /**
     * This one-argument fetchRegisterInfo and the overload that also takes a body map are separate
     * interface members. Kotlin picks one by whether a map is passed, so both forwards must stay.
     */
    override fun fetchRegisterInfo(data: RequestData): f_2<LoginBean> = httpHelper.fetchRegisterInfo(data)

    override fun headimgurlTesting(data: RequestData): f_2<HeadImgUrlTestBean> = httpHelper.headimgurlTesting(data)

    override fun checkVersion(data: RequestData): f_2<VersionBean> = httpHelper.checkVersion(data)

    override fun fetchPhoneCode(data: RequestData): f_2<PhoneCodeBean> = httpHelper.fetchPhoneCode(data)

    override fun checkPhoneCode(data: RequestData): f_2<PhoneCheckCodeBean> = httpHelper.checkPhoneCode(data)

    override fun fetchPersonalInfo(data: RequestData): f_2<PersonalInfoBean> = httpHelper.fetchPersonalInfo(data)

    override fun PhoneBd(data: RequestData): f_2<PhoneBdBean> = httpHelper.PhoneBd(data)

    /**
     * The conversation id lives only in preferencesHelper. saveConversationId names its parameter
     * uid, but the value is passed through as given.
     */
    override fun getConversationId(): String = preferencesHelper.getConversationId()

    override fun saveConversationId(uid: String) = preferencesHelper.saveConversationId(uid)

    override fun getIMToken(data: RequestData): f_2<IMTokenBean> = httpHelper.getIMToken(data)

    /**
     * This returns the locally stored token bean, while getIMToken above asks the server. The
     * stored bean changes only through setIMTokenBean, and nothing here copies a fetched token
     * into it.
     */
    override fun getIMTokenBean(): IMTokenBean = preferencesHelper.getIMTokenBean()

    override fun setIMTokenBean(iMTokenBean: IMTokenBean) = preferencesHelper.setIMTokenBean(iMTokenBean)

    override fun getLoginType(): String = preferencesHelper.getLoginType()

    override fun setLoginType(type: String) = preferencesHelper.setLoginType(type)

    override fun getUnionid(): String = preferencesHelper.getUnionid()

    override fun setUnionid(unionid: String) = preferencesHelper.setUnionid(unionid)

    override fun getLoginPhone(): String = preferencesHelper.getLoginPhone()

    override fun setLoginPhone(phone: String) = preferencesHelper.setLoginPhone(phone)

    override fun setLoginInfo(loginInfo: LoginBean) = preferencesHelper.setLoginInfo(loginInfo)

    /**
     * This returns whatever setLoginInfo last stored. The flag read by isLogin is a separate value
     * written by setLoginFlag, and setLoginInfo here does not touch it.
     */
    override fun getLoginInfo(): LoginBean = preferencesHelper.getLoginInfo()

    override fun setLoginFlag(value: Boolean) = preferencesHelper.setLoginFlag(value)

    override fun isLogin(): Boolean = preferencesHelper.isLogin()

    override fun setNewRegister(value: Boolean) = preferencesHelper.setNewRegister(value)

    override fun getNewRegister(): Boolean = preferencesHelper.getNewRegister()

    /**
     * The discount member time is kept as a Long, while the gift and dialog times further down are
     * kept as strings.
     */
    override fun saveDiscountMemberTime(value: Long) = preferencesHelper.saveDiscountMemberTime(value)

    override fun getDiscountMemberTime(): Long = preferencesHelper.getDiscountMemberTime()

    override fun saveFloatingTimeOut(value: Long) = preferencesHelper.saveFloatingTimeOut(value)

    override fun getFloatingTimeOut(): Long = preferencesHelper.getFloatingTimeOut()

    override fun saveDiscountMemberCore(bean: DiscountMemberCoreBean) = preferencesHelper.saveDiscountMemberCore(bean)

    override fun getDiscountMemberCore(): DiscountMemberCoreBean = preferencesHelper.getDiscountMemberCore()

    /**
     * Unlike the other getters, this one takes a deviceId argument and hands it to
     * preferencesHelper unchanged. What is done with it is decided there.
     */
    override fun getDeviceId(deviceId: String): String = preferencesHelper.getDeviceId(deviceId)

    override fun setDeviceId(deviceId: String) = preferencesHelper.setDeviceId(deviceId)

    override fun isWoManHelloDialog(): Boolean = preferencesHelper.isWoManHelloDialog()

    override fun setWoManHelloDialog(value: Boolean) = preferencesHelper.setWoManHelloDialog(value)

    override fun saveGfTime(time: String) = preferencesHelper.saveGfTime(time)

    override fun getGfTime(): String = preferencesHelper.getGfTime()

    override fun prePay(data: RequestData): f_2<PayInfoBean> = httpHelper.prePay(data)

    override fun checkPay(data: RequestData): f_2<CheckPayBean> = httpHelper.checkPay(data)

    override fun getPayType(): String = preferencesHelper.getPayType()

    override fun setPayType(payType: String) = preferencesHelper.setPayType(payType)

    override fun getHomeData(data: RequestData): f_2<HomeDataBean> = httpHelper.getHomeData(data)

    /**
     * This is the local copy of personal info. Neither fetchPersonalInfo nor editPersonalInfo
     * updates it here; it changes only through setPersonalInfo.
     */
    override fun getPersonalInfo(): PersonalInfoBean = preferencesHelper.getPersonalInfo()

    override fun setPersonalInfo(personalInfo: PersonalInfoBean) = preferencesHelper.setPersonalInfo(personalInfo)

    override fun editPersonalInfo(data: RequestData): f_2<EditPersonalInfoBean> = httpHelper.editPersonalInfo(data)

    override fun textDetection(data: RequestData): f_2<TextDetectionBean> = httpHelper.textDetection(data)

    /**
     * This overload sends a body map along with data. The one-argument headimgurlTesting above is
     * a separate member, and both must keep forwarding.
     */
    override fun headimgurlTesting(data: RequestData, body: HashMap<String, Q>): f_2<HeadImgUrlTestBean> = httpHelper.headimgurlTesting(data, body)

    override fun fetchRegisterInfo(data: RequestData, body: HashMap<String, Q>): f_2<LoginBean> = httpHelper.fetchRegisterInfo(data, body)

    override fun videoAuthentication(data: RequestData, body: HashMap<String, Q>): f_2<VideoAuthenticationBean> = httpHelper.videoAuthentication(data, body)

    override fun circlesRedEnvelopesReceive(data: RequestData): f_2<RedPackageBean> = httpHelper.circlesRedEnvelopesReceive(data)

    override fun redEnvelopesDetails(data: RequestData): f_2<EnvelopesDetailsBean> = httpHelper.redEnvelopesDetails(data)

    override fun redPackReceiving(data: RequestData): f_2<RedPackReceivingBean> = httpHelper.redPackReceiving(data)

    override fun receivingAddress(data: RequestData): f_2<ReceivingAddressBean> = httpHelper.receivingAddress(data)

    override fun getUserMessageList(data: RequestData): f_2<UserMessageBean> = httpHelper.getUserMessageList(data)

    /**
     * This is the only request here that takes RequestUserMessageByType instead of RequestData.
     */
    override fun getUserMessageByType(data: RequestUserMessageByType): f_2<UserMessageByTypeBean> = httpHelper.getUserMessageByType(data)

    override fun insideDailyData(data: RequestData): f_2<InsideDailyDataBean> = httpHelper.insideDailyData(data)

    override fun insideExtensionData(data: RequestData): f_2<InsideExtensionBean> = httpHelper.insideExtensionData(data)

    override fun saveUserIfVoiceBean(bean: UserIfVoiceBean) = preferencesHelper.saveUserIfVoiceBean(bean)

    override fun getUserIfVoiceBean(): UserIfVoiceBean = preferencesHelper.getUserIfVoiceBean()

    override fun getMemberCore(data: RequestData): f_2<MemberCoreBean> = httpHelper.getMemberCore(data)

    override fun LivingthingToken(data: RequestData): f_2<LivingthingTokenBean> = httpHelper.LivingthingToken(data)

    override fun LivingthingResult(data: RequestData): f_2<LivingthingResultBean> = httpHelper.LivingthingResult(data)

    override fun userIfVoice(data: RequestData): f_2<UserIfVoiceBean> = httpHelper.userIfVoice(data)

    override fun blackDel(data: RequestData): f_2<BlackDelBean> = httpHelper.blackDel(data)

    override fun dynamictFabulous(data: RequestData): f_2<DynamictFabulousBean> = httpHelper.dynamictFabulous(data)

    override fun dynamictComment(data: RequestData): f_2<DynamictCommentBean> = httpHelper.dynamictComment(data)

    /**
     * The parts list is passed on as the same list in the same order. This class neither copies
     * nor reorders it.
     */
    override fun releaseReport(data: RequestData, parts: List<G.b_2>): f_2<ReportBean> = httpHelper.releaseReport(data, parts)

    override fun dynamictDetail(data: RequestData): f_2<DynamictSingleBean> = httpHelper.dynamictDetail(data)

    /**
     * The body map is handed on as given, and this class does not add, remove or copy entries.
     */
    override fun evaluatePeople(data: RequestData, body: HashMap<String, Q>): f_2<EvaluatePeopleBean> = httpHelper.evaluatePeople(data, body)

    override fun seeFrequency(data: RequestData): f_2<SeeFrequencyBean> = httpHelper.seeFrequency(data)

    override fun saveLbs(lbs: String) = preferencesHelper.saveLbs(lbs)

    override fun getLbs(): String = preferencesHelper.getLbs()

    override fun configSwitch(data: RequestData): f_2<ConfigBean> = httpHelper.configSwitch(data)

    override fun LabelSet(data: RequestData): f_2<LabelSetBean> = httpHelper.LabelSet(data)

    override fun LbsUpdate(data: RequestData): f_2<LbsUpdateBean> = httpHelper.LbsUpdate(data)

    override fun insideRecordData(data: RequestData): f_2<InsideRecordBean> = httpHelper.insideRecordData(data)

    override fun ExtensionData(data: RequestData): f_2<ExtensionDataBean> = httpHelper.ExtensionData(data)

    override fun ExtensionRuleData(data: RequestData): f_2<ExtensionRuleBean> = httpHelper.ExtensionRuleData(data)

    override fun ExtensionRecordData(data: RequestData): f_2<ExtensionRecordBean> = httpHelper.ExtensionRecordData(data)

    override fun ExtensionWithdrawal(data: RequestData): f_2<ExtensionOutBean> = httpHelper.ExtensionWithdrawal(data)

    override fun historyFootprintAdd(data: RequestData): f_2<HistoryFootBean> = httpHelper.historyFootprintAdd(data)

    override fun getBlackList(data: RequestData): f_2<BlackListBean> = httpHelper.getBlackList(data)

    /**
     * historyFootprintList returns BlackListBean, the same type as getBlackList. A change to that
     * bean affects both calls.
     */
    override fun historyFootprintList(data: RequestData): f_2<BlackListBean> = httpHelper.historyFootprintList(data)

    /**
     * followList and FansList both return HomeDataBean, the same type as getHomeData. All three
     * depend on that bean's shape.
     */
    override fun followList(data: RequestData): f_2<HomeDataBean> = httpHelper.followList(data)

    override fun FansList(data: RequestData): f_2<HomeDataBean> = httpHelper.FansList(data)

    override fun sensitiveMessage(data: RequestData): f_2<SensitiveMessageBean> = httpHelper.sensitiveMessage(data)

    /**
     * The parts list is forwarded in the order given, just as in releaseReport and
     * releaseAppointmentDynamic.
     */
    override fun fileUpload(data: RequestData, parts: List<G.b_2>): f_2<FileUploadBean> = httpHelper.fileUpload(data, parts)

    override fun regularSele(data: RequestData): f_2<RegularSeleBean> = httpHelper.regularSele(data)

    /**
     * The two rule strings are stored separately. The regularSele and regularSeleTwo requests do
     * not write them here; only the save methods do.
     */
    override fun saveRegularSele(rule: String) = preferencesHelper.saveRegularSele(rule)

    override fun getRegularSele(): String = preferencesHelper.getRegularSele()

    override fun saveRegularSeleTwo(rule: String) = preferencesHelper.saveRegularSeleTwo(rule)

    override fun getRegularSeleTwo(): String = preferencesHelper.getRegularSeleTwo()

    override fun regularSeleTwo(data: RequestData): f_2<RegularSeleTwoBean> = httpHelper.regularSeleTwo(data)

    override fun screenshotsRecord(data: RequestData): f_2<ScreenRecordBean> = httpHelper.screenshotsRecord(data)

    override fun saveChatGiftFromId(chatGift: String) = preferencesHelper.saveChatGiftFromId(chatGift)

    override fun getChatGiftFromId(): String = preferencesHelper.getChatGiftFromId()

    override fun chatRequest(data: RequestData): f_2<ChatRequestBean> = httpHelper.chatRequest(data)

    override fun chatImgData(data: RequestData): f_2<ChatImgDataBean> = httpHelper.chatImgData(data)

    override fun deleteAlbum(data: RequestData): f_2<DeleteImgDataBean> = httpHelper.deleteAlbum(data)

    override fun releaseAppointmentDynamic(data: RequestData, parts: List<G.b_2>): f_2<ReleaseAppointmentDynamicBean> = httpHelper.releaseAppointmentDynamic(data, parts)

    override fun sendAccountNumber(data: RequestData): f_2<SendAccountBean> = httpHelper.sendAccountNumber(data)

    override fun saveUrlDns(dns: String) = preferencesHelper.saveUrlDns(dns)

    override fun getUrlDns(): String = preferencesHelper.getUrlDns()

    override fun rotarySowing(data: RequestData): f_2<RotarySowingBean> = httpHelper.rotarySowing(data)

    /**
     * These four counters are stored and returned as String values, while the badge and unread
     * counts below are Int and the message count is Long. Callers must convert them themselves.
     */
    override fun getLikeMeNum(): String = preferencesHelper.getLikeMeNum()

    override fun setLikeMeNum(num: String) = preferencesHelper.setLikeMeNum(num)

    override fun getSeeMeNum(): String = preferencesHelper.getSeeMeNum()

    override fun setSeeMeNum(num: String) = preferencesHelper.setSeeMeNum(num)

    override fun getLikeNum(): String = preferencesHelper.getLikeNum()

    override fun setLikeNum(num: String) = preferencesHelper.setLikeNum(num)

    override fun getAskMeNum(): String = preferencesHelper.getAskMeNum()

    override fun setAskMeNum(num: String) = preferencesHelper.setAskMeNum(num)

    override fun fastGiftGivin(data: RequestData): f_2<FastGiftGivinBean> = httpHelper.fastGiftGivin(data)

    override fun rankingList(data: RequestData): f_2<MonthLevelBean> = httpHelper.rankingList(data)

    override fun DiscountMemberCore(data: RequestData): f_2<DiscountMemberCoreBean> = httpHelper.DiscountMemberCore(data)

    override fun couponData(data: RequestData): f_2<CouponBean> = httpHelper.couponData(data)

    override fun cancelFollow(data: RequestData): f_2<FollowBean> = httpHelper.cancelFollow(data)

    override fun followGood(data: RequestData): f_2<FollowBean> = httpHelper.followGood(data)

    override fun AuthenticationVideoSwitch(data: RequestData): f_2<AuthenticationVideoBean> = httpHelper.AuthenticationVideoSwitch(data)

    override fun newestOnlineUser(data: RequestData): f_2<NewestOnlineUserBean> = httpHelper.newestOnlineUser(data)

    override fun appointmentDynamicGet(data: RequestData): f_2<MainHomeBean> = httpHelper.appointmentDynamicGet(data)

    override fun oneKeyClear(data: RequestData): f_2<OneKeyClearBean> = httpHelper.oneKeyClear(data)

    override fun listCount(data: RequestData): f_2<ListCountBean> = httpHelper.listCount(data)

    override fun ZfbBinding(data: RequestData): f_2<ZfbBindingBean> = httpHelper.ZfbBinding(data)

    override fun ZfbCashWithdrawal(data: RequestData): f_2<ZfbCashWithdrawalBean> = httpHelper.ZfbCashWithdrawal(data)

    /**
     * walletBalance asks the server. getWalletBalance returns only the string last given to
     * saveWalletBalance, so it is as current as the last save.
     */
    override fun walletBalance(data: RequestData): f_2<WalletBalanceBean> = httpHelper.walletBalance(data)

    override fun getWalletBalance(): String = preferencesHelper.getWalletBalance()

    override fun saveWalletBalance(money: String) = preferencesHelper.saveWalletBalance(money)

    override fun DynamictReplyDele(data: RequestData): f_2<ReplyDeleteBean> = httpHelper.DynamictReplyDele(data)

    override fun newsayHello(data: RequestData): f_2<NewsayHelloBean> = httpHelper.newsayHello(data)

    override fun blackSet(data: RequestData): f_2<BlackSetBean> = httpHelper.blackSet(data)

    override fun GiftConfig(data: RequestData): f_2<GiftListBean> = httpHelper.GiftConfig(data)

    override fun sayHello(data: RequestData): f_2<SayHelloBean> = httpHelper.sayHello(data)

    override fun sayHelloConfig(data: RequestData): f_2<HelloConfigBean> = httpHelper.sayHelloConfig(data)

    override fun sayHelloList(data: RequestData): f_2<HelloListBean> = httpHelper.sayHelloList(data)

    override fun activeSayhelloSet(data: RequestData): f_2<ActiveSayhelloSetBean> = httpHelper.activeSayhelloSet(data)

    override fun activeSayhelloMan(data: RequestData): f_2<ActiveSayhelloBeanMan> = httpHelper.activeSayhelloMan(data)

    override fun activeSayhelloWoman(data: RequestData): f_2<ActiveSayhelloBeanWomen> = httpHelper.activeSayhelloWoman(data)

    /**
     * getMaxDynamicID fetches from the server. The locally kept id further down changes only
     * through setMaxDynamicTid.
     */
    override fun getMaxDynamicID(data: RequestData): f_2<MaxDynamicBean> = httpHelper.getMaxDynamicID(data)

    override fun editMessageSetting(data: RequestData): f_2<EditMessageSettingBean> = httpHelper.editMessageSetting(data)

    /**
     * Dialog times are kept as strings, so any comparison or parsing happens in the caller.
     */
    override fun getVipOverDialogTime(): String = preferencesHelper.getVipOverDialogTime()

    override fun saveVipOverDialogTime(time: String) = preferencesHelper.saveVipOverDialogTime(time)

    override fun getVipExpireDialogTime(): String = preferencesHelper.getVipExpireDialogTime()

    override fun saveVipExpireDialogTime(time: String) = preferencesHelper.saveVipExpireDialogTime(time)

    override fun saveManHelloDialogTime(time: String) = preferencesHelper.saveManHelloDialogTime(time)

    override fun getManHelloDialogTime(): String = preferencesHelper.getManHelloDialogTime()

    override fun setMemberStatus(memberStatus: String) = preferencesHelper.setMemberStatus(memberStatus)

    override fun getMemberStatus(): String = preferencesHelper.getMemberStatus()


    /**
     * getDynamicList and dynamictDetail both return DynamictSingleBean, so list and single-item
     * results share one bean shape.
     */
    override fun getDynamicList(data: RequestData): f_2<DynamictSingleBean> = httpHelper.getDynamicList(data)

    /**
     * This message count is a Long, unlike the Int badge and unread counts below.
     */
    override fun getTonyMolyMsgNum(): Long = preferencesHelper.getTonyMolyMsgNum()

    override fun setTonyMolyMsgNum(value: Long) = preferencesHelper.setTonyMolyMsgNum(value)

    /**
     * The setter and getter names differ in spelling. Both are fixed by PreferencesHelper, so
     * renaming either one means changing the interface too.
     */
    override fun setMaxDynamicTid(rsid: String) = preferencesHelper.setMaxDynamicTid(rsid)

    override fun getMaxDynamictId(): String = preferencesHelper.getMaxDynamictId()

    override fun nameRandom(data: RequestData): f_2<NameRandomBean> = httpHelper.nameRandom(data)

    override fun dynamictReply(data: RequestData): f_2<DynamictReplyBean> = httpHelper.dynamictReply(data)

    override fun getUserData(data: RequestData): f_2<UserDataBean> = httpHelper.getUserData(data)

    override fun getUserEvaluate(data: RequestData): f_2<UserEvaluateBean> = httpHelper.getUserEvaluate(data)

    override fun userOffline(data: RequestData): f_2<UserOfflineBean> = httpHelper.userOffline(data)

    /**
     * The badge count and the unread number are two separate Int values. Setting one does not
     * change the other.
     */
    override fun getSystemBadgeCount(): Int = preferencesHelper.getSystemBadgeCount()

    override fun setSystemBadgeCount(count: Int) = preferencesHelper.setSystemBadgeCount(count)

    override fun getSystemUnreadNum(): Int = preferencesHelper.getSystemUnreadNum()
    override fun setSystemUnreadNum(count: Int) = preferencesHelper.setSystemUnreadNum(count)

    override fun setFirstJoin(value: Boolean) = preferencesHelper.setFirstJoin(value)

    override fun isFirstJoin(): Boolean = preferencesHelper.isFirstJoin()

    /**
     * This is one of the calls that send a body map alongside data. The map is passed through
     * untouched.
     */
    override fun imgHeadChange(data: RequestData, body: HashMap<String, Q>): f_2<ImgHeadChangeBean> = httpHelper.imgHeadChange(data, body)

    override fun getOthersData(data: RequestData): f_2<PersonalOtherBean> = httpHelper.getOthersData(data)

    override fun othersDataViewapplications(data: RequestData, body: HashMap<String, Q>): f_2<OthersDataViewBean> = httpHelper.othersDataViewapplications(data, body)

    override fun othersDataViewapplicationsSetup(data: RequestData): f_2<OthersDataViewSetupBean> = httpHelper.othersDataViewapplicationsSetup(data)

    override fun getOthersDataFrequencyoperation(data: RequestData): f_2<ChangeTimesBean> = httpHelper.getOthersDataFrequencyoperation(data)

    override fun dynamictAppointment(data: RequestData, body: HashMap<String, Q>): f_2<DynamictAppointmentBean> = httpHelper.dynamictAppointment(data, body)

    override fun getFreeVip(data: RequestData): f_2<FreeVipBean> = httpHelper.getFreeVip(data)

    /**
     * The last message and the id it came from are stored as two separate strings. Saving one does
     * not update the other.
     */
    override fun saveLastMsg(lastMsg: String) = preferencesHelper.saveLastMsg(lastMsg)

    override fun getLastMsg(): String = preferencesHelper.getLastMsg()

    override fun saveLastMsgListFromId(msg: String) = preferencesHelper.saveLastMsgListFromId(msg)

    override fun getLastMsgListFromId(): String = preferencesHelper.getLastMsgListFromId()

    override fun setLevelRule(rule: String) = preferencesHelper.setLevelRule(rule)

    override fun getLevelRule(): String = preferencesHelper.getLevelRule()

    override fun ifChat(data: RequestData): f_2<IfChatBean> = httpHelper.ifChat(data)

    override fun getNoOnlineMsg(data: RequestData): f_2<NoOnlineMsgBean> = httpHelper.getNoOnlineMsg(data)

    /**
     * This boolean flag is read back through isShowReleaseMai. Only setShowReleaseMai changes it.
     */
    override fun setShowReleaseMai(value: Boolean) = preferencesHelper.setShowReleaseMai(value)

    override fun isShowReleaseMai(): Boolean = preferencesHelper.isShowReleaseMai()

    override fun lianMaiDele(data: RequestData): f_2<LianMaiDelBean> = httpHelper.lianMaiDele(data)

    override fun dynamictOperation(data: RequestData): f_2<DynamictOperationBean> = httpHelper.dynamictOperation(data)

    override fun appealUser(data: RequestData): f_2<AppealUserBean> = httpHelper.appealUser(data)

    override fun otherAlbumPhotoStateUpdate(data: RequestData): f_2<PhotoStateBean> = httpHelper.otherAlbumPhotoStateUpdate(data)

    override fun registerGiveReceive(data: RequestData): f_2<RegisterGiveReceiveBean> = httpHelper.registerGiveReceive(data)

    override fun applyImgSetup(data: RequestData): f_2<ApplyImgBean> = httpHelper.applyImgSetup(data)

    override fun deleNotBroadcast(data: RequestData): f_2<DeleNotBroadcastBean> = httpHelper.deleNotBroadcast(data)

    override fun queryNotBroadcast(data: RequestData): f_2<QueryNotBroadcastBean> = httpHelper.queryNotBroadcast(data)

    override fun updateAlbum(data: RequestData): f_2<AlbumPhotoStateUpdateBean> = httpHelper.updateAlbum(data)

    override fun setReleaseTips(value: Boolean) = preferencesHelper.setReleaseTips(value)

    override fun getReleaseTips(): Boolean = preferencesHelper.getReleaseTips()

    override fun InvitationAuthentication(data: RequestData): f_2<InvitationAuthenticationBean> = httpHelper.InvitationAuthentication(data)

    /**
     * java.util.HashMap is the same type as the imported HashMap, so this body parameter matches
     * the other map-taking calls.
     */
    override fun goddessAuthentication(data: RequestData, body: java.util.HashMap<String, Q>): f_2<GoddessAuthenticationBean> = httpHelper.goddessAuthentication(data, body)

}
