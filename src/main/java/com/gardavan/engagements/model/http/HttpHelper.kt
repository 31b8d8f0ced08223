/*
 * Declares the program's HTTP-facing operations as one interface. Each method takes a request
 * object and returns an RxJava Flowable of its own response bean, so callers read results by
 * subscribing rather than from a return value. Most methods need only RequestData. Some also take
 * a headers map of OkHttp RequestBody values. fileUpload, releaseAppointmentDynamic and
 * releaseReport take a list of MultipartBody.Part for multipart uploads. The signatures share no
 * state and impose no call order, so any sequencing between calls is left to the caller; several
 * beans are reused across methods, letting one result handler serve more than one call.
 */
package com.gardavan.engagements.model.http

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

import io.reactivex.Flowable

import okhttp3.MultipartBody
import okhttp3.RequestBody

import java.util.HashMap

/**
 * Every call takes its parameters as one request object and returns a Flowable typed by its own
 * response bean. Some calls also take a headers map or a list of MultipartBody.Part nodes. Headers are declared
 * as java.util.HashMap rather than Map, so callers must build a HashMap; another Map type will not
 * compile. Where a call has two overloads, such as fetchRegisterInfo and headimgurlTesting, the
 * compiler picks one by whether a headers map is passed.
 */
interface HttpHelper {

    /**
     * Returns LoginBean, the same bean as both fetchRegisterInfo overloads, so code that reads a
     * login result can read either registration result without a second type. Passing a headers
     * map picks the two-argument fetchRegisterInfo; omitting it picks the one-argument form, and
     * both still produce a LoginBean.
     */
    fun fetchLoginInfo(map: RequestData): Flowable<LoginBean>

    //手机号 验证码登录
    fun fetchPhoneCode(map: RequestData): Flowable<PhoneCodeBean>

    //发送验证码
    fun fetchRegisterInfo(map: RequestData): Flowable<LoginBean>

    //一键登录或者快速登录
    fun fetchRegisterInfo(map: RequestData, headers: HashMap<String, RequestBody>): Flowable<LoginBean>

    //自动注册或登陆
    fun fileUpload(
        map: RequestData,
        nodes: List<MultipartBody.Part>
    ): Flowable<FileUploadBean>

    /**
     * IMTokenBean is returned by this method alone, so any other call that needs its value must
     * receive it from the caller through its own RequestData, since no signature here carries it.
     */
    fun getIMToken(map: RequestData): Flowable<IMTokenBean>

    /**
     * PersonalInfoBean comes only from this call. editPersonalInfo returns its own
     * EditPersonalInfoBean, so a caller that edits and then wants this bean must make a separate
     * call to this method.
     */
    fun fetchPersonalInfo(map: RequestData): Flowable<PersonalInfoBean>

    //判断是否需要编辑登陆，并返回个人信息
    fun editPersonalInfo(map: RequestData): Flowable<EditPersonalInfoBean>

    /**
     * ConfigBean comes only from this method. Nothing in the interface's signatures passes its
     * contents on, so a caller that needs them elsewhere has to keep them itself.
     */
    fun configSwitch(map: RequestData): Flowable<ConfigBean>

    //配置开关
    fun LbsUpdate(map: RequestData): Flowable<LbsUpdateBean>

    //经纬度更新
    fun deleteAlbum(map: RequestData): Flowable<DeleteImgDataBean>

    //删除相册
    fun updateAlbum(map: RequestData): Flowable<AlbumPhotoStateUpdateBean>

    //更新相册
    fun nameRandom(map: RequestData): Flowable<NameRandomBean>

    //随机昵称
    fun redEnvelopesDetails(map: RequestData): Flowable<EnvelopesDetailsBean>

    //红包详情
    fun applyImgSetup(map: RequestData): Flowable<ApplyImgBean>

    //图片（审核头像、申请相册、上传相册）
    fun checkVersion(map: RequestData): Flowable<VersionBean>

    //检测版本
    fun getHomeData(map: RequestData): Flowable<HomeDataBean>

    //主页列表内容
    fun getUserData(map: RequestData): Flowable<UserDataBean>

    //首页信息
    fun FansList(map: RequestData): Flowable<HomeDataBean>

    //喜欢我的
    fun registerGiveReceive(map: RequestData): Flowable<RegisterGiveReceiveBean>

    //新人应领取情况
    fun getNoOnlineMsg(map: RequestData): Flowable<NoOnlineMsgBean>

    //获取语音消息预览描述
    fun sendAccountNumber(map: RequestData): Flowable<SendAccountBean>

    //帐号异常发送后台
    fun userIfVoice(map: RequestData): Flowable<UserIfVoiceBean>

    /**
     * Returns ChangeTimesBean, which no other method returns. A handler written for the
     * PersonalOtherBean from getOthersData will not accept it, even if the two calls are made
     * together.
     */
    fun getOthersDataFrequencyoperation(map: RequestData): Flowable<ChangeTimesBean>

    //浏览量计次
    fun getOthersData(map: RequestData): Flowable<PersonalOtherBean>

    //查看其他人资料
    fun redPackReceiving(map: RequestData): Flowable<RedPackReceivingBean>

    //红包领取接口
    fun followGood(map: RequestData): Flowable<FollowBean>

    //关注
    fun cancelFollow(map: RequestData): Flowable<FollowBean>

    //取消关注
    fun followList(map: RequestData): Flowable<HomeDataBean>

    //关注列表接口新
    fun listCount(map: RequestData): Flowable<ListCountBean>

    //各个列表总数
    fun chatRequest(map: RequestData): Flowable<ChatRequestBean>

    //第一次请求带聊天界面验证
    fun rankingList(map: RequestData): Flowable<MonthLevelBean>

    //月冠军接口
    fun regularSele(map: RequestData): Flowable<RegularSeleBean>

    //大转盘
    fun regularSeleTwo(map: RequestData): Flowable<RegularSeleTwoBean>

    //大转盘
    fun getMemberCore(map: RequestData): Flowable<MemberCoreBean>

    //新人开会员
    fun DiscountMemberCore(map: RequestData): Flowable<DiscountMemberCoreBean>

    //限时会员
    fun sayHelloConfig(map: RequestData): Flowable<HelloConfigBean>

    //auth群发开关及消息
    fun sayHelloList(map: RequestData): Flowable<HelloListBean>

    //跟打招呼人聊天列表
    fun sayHello(map: RequestData): Flowable<SayHelloBean>

    /**
     * Returns BlackListBean, the same type as getBlackList, so one list adapter or parser can
     * serve both. historyFootprintAdd returns a separate HistoryFootBean, so adding and listing
     * need different handlers.
     */
    fun historyFootprintList(map: RequestData): Flowable<BlackListBean>

    //历史足迹
    fun historyFootprintAdd(map: RequestData): Flowable<HistoryFootBean>

    //历史足迹添加
    fun chatImgData(map: RequestData): Flowable<ChatImgDataBean>

    //群发图片消息
    fun ifChat(map: RequestData): Flowable<IfChatBean>

    //判断是否能聊天
    fun blackSet(map: RequestData): Flowable<BlackSetBean>

    //黑名单
    fun blackDel(map: RequestData): Flowable<BlackDelBean>

    //黑名单删除
    fun queryNotBroadcast(map: RequestData): Flowable<QueryNotBroadcastBean>

    //查询不再显示潜在客户
    fun deleNotBroadcast(map: RequestData): Flowable<DeleNotBroadcastBean>

    //查删除不再显示潜在客户
    fun sensitiveMessage(map: RequestData): Flowable<SensitiveMessageBean>

    /**
     * TextDetectionBean is distinct from the SensitiveMessageBean returned by sensitiveMessage
     * just above. The two calls take the same RequestData type but cannot share a result handler
     * unless the beans share a supertype.
     */
    fun textDetection(map: RequestData): Flowable<TextDetectionBean>

    /**
     * The paired activeSayhelloMan and activeSayhelloWoman methods return different beans,
     * ActiveSayhelloBeanMan and ActiveSayhelloBeanWomen. The caller chooses which method to call,
     * and each choice has its own result type to handle.
     */
    fun activeSayhelloMan(map: RequestData): Flowable<ActiveSayhelloBeanMan>

    //男生主动打招呼
    fun activeSayhelloWoman(map: RequestData): Flowable<ActiveSayhelloBeanWomen>

    //女生主动打招呼
    fun newsayHello(map: RequestData): Flowable<NewsayHelloBean>

    //主动触发打招呼弹框
    fun activeSayhelloSet(map: RequestData): Flowable<ActiveSayhelloSetBean>

    //主动触发打招呼开关
    fun evaluatePeople(map: RequestData, headers: java.util.HashMap<String, RequestBody>): Flowable<EvaluatePeopleBean>

    //评价开关及标签
    fun imgHeadChange(map: RequestData, headers: java.util.HashMap<String, RequestBody>): Flowable<ImgHeadChangeBean>

    //头像变更接口
    fun getMaxDynamicID(map: RequestData): Flowable<MaxDynamicBean>

    //动态查看最大id
    fun dynamictFabulous(map: RequestData): Flowable<DynamictFabulousBean>

    //点赞
    fun dynamictComment(map: RequestData): Flowable<DynamictCommentBean>

    //评论
    fun dynamictReply(map: RequestData): Flowable<DynamictReplyBean>

    //回复
    fun headimgurlTesting(map: RequestData): Flowable<HeadImgUrlTestBean>

    //头像检测
    fun headimgurlTesting(map: RequestData, headers: java.util.HashMap<String, RequestBody>): Flowable<HeadImgUrlTestBean>

    /**
     * Kotlin allows a function name to begin with a capital letter. Callers must write LabelSet
     * exactly, because a lowercase labelSet would not resolve. The same holds for LbsUpdate,
     * FansList, ZfbBinding and the other capitalised members.
     */
    fun LabelSet(map: RequestData): Flowable<LabelSetBean>

    //标签变更接口
    fun InvitationAuthentication(map: RequestData): Flowable<InvitationAuthenticationBean>

    //真实信息
    fun rotarySowing(map: RequestData): Flowable<RotarySowingBean>

    /**
     * Returns AuthenticationVideoBean and takes only RequestData. videoAuthentication below
     * returns VideoAuthenticationBean and also requires a headers map, so the two are not
     * interchangeable at the call site.
     */
    fun AuthenticationVideoSwitch(map: RequestData): Flowable<AuthenticationVideoBean>

    /**
     * UserMessageBean is distinct from the UserMessageByTypeBean returned next, so the full list
     * and the per-type query need separate result handling.
     */
    fun getUserMessageList(map: RequestData): Flowable<UserMessageBean>

    /**
     * This method's request parameter is declared as RequestUserMessageByType, where every other
     * method declares RequestData. Callers build that type for this call only.
     */
    fun getUserMessageByType(map: RequestUserMessageByType): Flowable<UserMessageByTypeBean>

    /**
     * FreeVipBean is separate from the MemberCoreBean of getMemberCore and the
     * DiscountMemberCoreBean of DiscountMemberCore. Each of these three calls has its own result
     * type.
     */
    fun getFreeVip(map: RequestData): Flowable<FreeVipBean>

    /**
     * Takes only RequestData and returns SeeFrequencyBean, a type no other method here returns.
     */
    fun seeFrequency(map: RequestData): Flowable<SeeFrequencyBean>

    //看信列表-》看信消息
    fun LivingthingToken(map: RequestData): Flowable<LivingthingTokenBean>

    //获取认证token
    fun videoAuthentication(map: RequestData, headers: java.util.HashMap<String, RequestBody>): Flowable<VideoAuthenticationBean>

    //视频认证
    fun goddessAuthentication(
        map: RequestData,
        headers: java.util.HashMap<String, RequestBody>
    ): Flowable<GoddessAuthenticationBean>

    //女神认证
    fun appointmentDynamicGet(map: RequestData): Flowable<MainHomeBean>

    /**
     * Like fileUpload and releaseReport, this takes a List<MultipartBody.Part> next to the RequestData. The
     * list is declared with Kotlin's read-only List type, so this signature offers no way to add
     * to or remove from it.
     */
    fun releaseAppointmentDynamic(
        map: RequestData,
        nodes: List<MultipartBody.Part>
    ): Flowable<ReleaseAppointmentDynamicBean>

    //预约(发布动态接口）
    fun dynamictAppointment(
        map: RequestData,
        headers: java.util.HashMap<String, RequestBody>
    ): Flowable<DynamictAppointmentBean>

    //预约secdata
    fun getUserEvaluate(map: RequestData): Flowable<UserEvaluateBean>

    /**
     * Like dynamictFabulous, dynamictComment and dynamictReply, this takes only RequestData and
     * yields its own bean, so each dynamict call needs a handler for its specific type.
     */
    fun dynamictOperation(map: RequestData): Flowable<DynamictOperationBean>

    //动态操作
    fun prePay(map: RequestData): Flowable<PayInfoBean>

    //微信支付sign预下单
    fun checkPay(map: RequestData): Flowable<CheckPayBean>

    //查询支付结果
    fun walletBalance(map: RequestData): Flowable<WalletBalanceBean>

    //余额
    fun otherAlbumPhotoStateUpdate(map: RequestData): Flowable<PhotoStateBean>

    //查看他人相册刷新
    fun othersDataViewapplicationsSetup(map: RequestData): Flowable<OthersDataViewSetupBean>

    //查看他人相册设置
    fun othersDataViewapplications(
        map: RequestData,
        headers: java.util.HashMap<String, RequestBody>
    ): Flowable<OthersDataViewBean>

    //查看他人相册申请
    fun userOffline(map: RequestData): Flowable<UserOfflineBean>

    //下线玩家
    fun lianMaiDele(map: RequestData): Flowable<LianMaiDelBean>

    /**
     * ZfbBinding and ZfbCashWithdrawal each take only RequestData, with no headers map or
     * multipart list. Everything the call needs therefore travels in that one object.
     */
    fun ZfbBinding(map: RequestData): Flowable<ZfbBindingBean>

    //支付宝绑定
    fun ZfbCashWithdrawal(map: RequestData): Flowable<ZfbCashWithdrawalBean>

    //支付宝提现

    fun ExtensionData(map: RequestData): Flowable<ExtensionDataBean>//推广首页数据

    /**
     * Returns ExtensionRecordBean. Each Extension call has a distinct bean, so the home data,
     * records, rules and withdrawal results are parsed separately.
     */
    fun ExtensionRecordData(map: RequestData): Flowable<ExtensionRecordBean>//获取推广记录数据

    /**
     * ExtensionRuleBean is returned by this method alone. It shares no type with the other
     * Extension results.
     */
    fun ExtensionRuleData(map: RequestData): Flowable<ExtensionRuleBean>//获取推广规则数据

    /**
     * Returns ExtensionOutBean, not ExtensionDataBean, so a withdrawal result cannot be handled by
     * code written for ExtensionData.
     */
    fun ExtensionWithdrawal(map: RequestData): Flowable<ExtensionOutBean>//推广提现

    /**
     * LivingthingToken returns a separate LivingthingTokenBean, and neither signature links the
     * two calls. Any value carried from one to the other has to go inside the RequestData the
     * caller builds.
     */
    fun LivingthingResult(map: RequestData): Flowable<LivingthingResultBean>

    /**
     * ReplyDeleteBean differs from the DynamictReplyBean of dynamictReply. Creating and deleting a
     * reply therefore return different types.
     */
    fun DynamictReplyDele(map: RequestData): Flowable<ReplyDeleteBean>//回复删除

    /**
     * Shares DynamictSingleBean with dynamictDetail, so the list call and the detail call can feed
     * the same parsing code.
     */
    fun getDynamicList(map: RequestData): Flowable<DynamictSingleBean>

    /**
     * Uses the same DynamictSingleBean as getDynamicList above, even though it is a separate call.
     */
    fun dynamictDetail(map: RequestData): Flowable<DynamictSingleBean>

    //获取单个资料
    fun getBlackList(map: RequestData): Flowable<BlackListBean>

    //获取拉黑列表
    fun releaseReport(map: RequestData, nodes: List<MultipartBody.Part>): Flowable<ReportBean>

    //提交举报资料
    fun GiftConfig(map: RequestData): Flowable<GiftListBean>

    //礼物配置
    fun fastGiftGivin(map: RequestData): Flowable<FastGiftGivinBean>

    /**
     * ScreenRecordBean comes from this method only, and the method takes nothing beyond
     * RequestData.
     */
    fun screenshotsRecord(map: RequestData): Flowable<ScreenRecordBean>//截屏记录
    /**
     * RedPackageBean is separate from the RedPackReceivingBean of redPackReceiving and the
     * EnvelopesDetailsBean of redEnvelopesDetails, so each of these three calls has its own result
     * handler.
     */
    fun circlesRedEnvelopesReceive(map: RequestData): Flowable<RedPackageBean>

    /**
     * Returns CouponBean, a type no other method declares, from a RequestData-only request.
     */
    fun couponData(map: RequestData): Flowable<CouponBean>//优惠券列表

    /**
     * EditMessageSettingBean is returned only here. Any message-setting values the caller needs
     * afterwards come from this bean.
     */
    fun editMessageSetting(map: RequestData): Flowable<EditMessageSettingBean>

    /**
     * Takes only RequestData and returns ReceivingAddressBean, which appears in no other
     * signature.
     */
    fun receivingAddress(map: RequestData): Flowable<ReceivingAddressBean>

    /**
     * PhoneBdBean is distinct from PhoneCodeBean (fetchPhoneCode) and PhoneCheckCodeBean
     * (checkPhoneCode). The three phone-related calls therefore each have their own result type.
     */
    fun PhoneBd(map: RequestData): Flowable<PhoneBdBean>

    /**
     * AppealUserBean is returned by this method alone, from a RequestData-only request.
     */
    fun appealUser(map: RequestData): Flowable<AppealUserBean>

    /**
     * Returns PhoneCheckCodeBean, not the PhoneCodeBean of fetchPhoneCode. Code that handles the
     * send result cannot be reused unchanged for the check result.
     */
    fun checkPhoneCode(map: RequestData): Flowable<PhoneCheckCodeBean>

    /**
     * InsideDailyDataBean is one of three separate inside beans. This call, insideExtensionData
     * and insideRecordData each need their own handling.
     */
    fun insideDailyData(map: RequestData): Flowable<InsideDailyDataBean>

    /**
     * Returns InsideExtensionBean. It shares no type with the Extension family above, despite the
     * similar naming.
     */
    fun insideExtensionData(map: RequestData): Flowable<InsideExtensionBean>

    /**
     * InsideRecordBean differs from ExtensionRecordBean, so record results from the inside calls
     * and the Extension calls are parsed separately.
     */
    fun insideRecordData(map: RequestData): Flowable<InsideRecordBean>

    /**
     * Returns NewestOnlineUserBean, a type that appears in no other signature here.
     */
    fun newestOnlineUser(map: RequestData): Flowable<NewestOnlineUserBean>

    /**
     * OneKeyClearBean is returned only here. Like most methods in this interface, the call needs
     * just a RequestData.
     */
    fun oneKeyClear(map: RequestData): Flowable<OneKeyClearBean>
}
