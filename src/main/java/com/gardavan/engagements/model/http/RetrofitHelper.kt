/*
 * Turns each app-level request into a call on one of two API interfaces, first wrapping the
 * caller's data in an encrypted envelope. Every method pairs its data with a fixed operation name
 * (tid). The helpers at the bottom put that tid, the current App.ftoken2 and the data into JSON
 * with Gson, encrypt the JSON through DesUtils and store the resulting string under the key
 * "info". Plain requests hand that over as a Map<String, Any>. Upload requests hand it over as a
 * multipart RequestBody map, together with one or more file parts. configSwitch goes to configApi
 * and every other method goes to baseApi, each returning that API's Flowable unchanged.
 */
package com.gardavan.engagements.model.http

import com.gardavan.engagements.app.App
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
import com.gardavan.engagements.model.bean.RequestInfo
import com.gardavan.engagements.model.bean.RequestMsgInfo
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
import com.gardavan.engagements.model.http.api.BaseApi
import com.gardavan.engagements.model.http.api.ConfigApi
import com.gardavan.engagements.utils.DesUtils
import com.google.gson.Gson
import io.reactivex.Flowable
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Keeps no mutable state of its own: both API objects arrive through the constructor, and each
 * override builds a fresh envelope per call, so calls here do not depend on one another. The tid
 * strings are the only per-operation data this class adds. Nothing maps or checks them, so each
 * one is sent exactly as written, case and spelling included. When tracing a request, search for
 * the tid string rather than the method name, because the two often differ.
 */
class RetrofitHelper constructor(private val configApi: ConfigApi, private val baseApi: BaseApi) : HttpHelper {

    /**
     * The tid is "PhoneSet", not a form of the method name. Several methods below do the same,
     * such as getHomeData, getNoOnlineMsg, editMessageSetting and checkPay.
     */
    override fun fetchPhoneCode(data: RequestData): Flowable<PhoneCodeBean> {
        return baseApi.phoneCode(getRequestBody("PhoneSet", data))
    }

    /**
     * Worked path: fetchLoginInfo(data) calls getRequestBody("Login", data). That builds a
     * RequestInfo with tid "Login", the current App.ftoken2 and data, turns it into JSON, encrypts
     * it and returns the one-entry map {"info" to ciphertext} that baseApi.login receives. All of
     * this runs while the argument is evaluated, before any subscriber exists.
     */
    override fun fetchLoginInfo(data: RequestData): Flowable<LoginBean> {
        return baseApi.login(getRequestBody("Login", data))
    }

    /**
     * Plain-form registration. The overload below sends the same "Register" tid as multipart with
     * an image part.
     */
    override fun fetchRegisterInfo(data: RequestData): Flowable<LoginBean> {
        return baseApi.register(getRequestBody("Register", data))
    }

    /**
     * Only the "file1" entry of body is read, and it is always labelled img.jpg whatever its real
     * content. Any other keys in the map are ignored. Unlike evaluatePeople, there is no plain
     * fallback here, so the caller must put a "file1" entry in the map.
     */
    override fun fetchRegisterInfo(data: RequestData, body: HashMap<String, RequestBody>): Flowable<LoginBean> {
        val filePart: MultipartBody.Part = MultipartBody.Part.createFormData("file1", "img.jpg", body["file1"])
        return baseApi.register(getRequestMap("Register",data), filePart)
    }

    /**
     * Same multipart shape as image registration: info as a multipart RequestBody plus one "file1"
     * part named img.jpg, under the tid "headimgurlTesting".
     */
    override fun headimgurlTesting(data: RequestData, body: HashMap<String, RequestBody>): Flowable<HeadImgUrlTestBean> {
        val filePart: MultipartBody.Part = MultipartBody.Part.createFormData("file1", "img.jpg", body["file1"])
        return baseApi.headimgurlTesting(getRequestMap("headimgurlTesting", data), filePart)
    }

    /**
     * Without an image, the same "headimgurlTesting" tid goes out as a plain map. The two
     * overloads differ only in how the envelope is carried.
     */
    override fun headimgurlTesting(data: RequestData): Flowable<HeadImgUrlTestBean> {
        return baseApi.headimgurlTesting(getRequestBody("headimgurlTesting", data))
    }

    override fun checkPhoneCode(data: RequestData): Flowable<PhoneCheckCodeBean> {
        return baseApi.phoneCodeCheck(getRequestBody("PhoneVerification", data))
    }

    override fun getIMToken(data: RequestData): Flowable<IMTokenBean> {
        return baseApi.getIMToken(getRequestBody("GetIMToken", data))
    }

    /**
     * The tid "UserData" returns a UserDataBean. fetchPersonalInfo below uses the separate tid
     * "PersonalCenter" and has its own response type.
     */
    override fun getUserData(data: RequestData): Flowable<UserDataBean> {
        return baseApi.getUserData(getRequestBody("UserData", data))
    }

    override fun fetchPersonalInfo(data: RequestData): Flowable<PersonalInfoBean> {
        return baseApi.personalInfo(getRequestBody("PersonalCenter", data))
    }

    /**
     * Sent as "UpdatePersonalData"; the edited fields travel inside data and are encrypted along
     * with it.
     */
    override fun editPersonalInfo(data: RequestData): Flowable<EditPersonalInfoBean> {
        return baseApi.editPersonalInfo(getRequestBody("UpdatePersonalData", data))
    }

    /**
     * The tid "Peopleinthevicinity" returns a HomeDataBean, the same response type used by
     * followList and FansList.
     */
    override fun getHomeData(data: RequestData): Flowable<HomeDataBean> {
        return baseApi.getHomeData(getRequestBody("Peopleinthevicinity", data))
    }

    override fun getOthersData(data: RequestData): Flowable<PersonalOtherBean> {
        return baseApi.getOthersData(getRequestBody("GetOthersData", data))
    }

    /**
     * The tid "GetOthersDataFrequencyoperation" maps to a ChangeTimesBean, not to the
     * PersonalOtherBean of getOthersData.
     */
    override fun getOthersDataFrequencyoperation(data: RequestData): Flowable<ChangeTimesBean> {
        return baseApi.getOthersDataFrequencyoperation(getRequestBody("GetOthersDataFrequencyoperation", data))
    }

    override fun getUserMessageList(data: RequestData): Flowable<UserMessageBean> {
        return baseApi.getUserMessageList(getRequestBody("GetuserMessageList", data))
    }

    /**
     * The only method that uses the RequestUserMessageByType overloads of the helpers. Its data is
     * wrapped in a RequestMsgInfo instead of a RequestInfo, and because no multipart helper exists
     * for that type, it can only be sent as a plain map.
     */
    override fun getUserMessageByType(data: RequestUserMessageByType): Flowable<UserMessageByTypeBean> {
        return baseApi.getUserMessageByType(getRequestBody("GetuserMessageByType", data))
    }

    /**
     * Sent under the tid "chatSend", although the reply is parsed as a NoOnlineMsgBean.
     */
    override fun getNoOnlineMsg(data: RequestData): Flowable<NoOnlineMsgBean> {
        return baseApi.getNoOnlineMsg(getRequestBody("chatSend", data))
    }

    override fun getUserEvaluate(data: RequestData): Flowable<UserEvaluateBean> {
        return baseApi.getUserEvaluate(getRequestBody("GetUserEvaluate", data))
    }

    /**
     * The tid is spelled "Blackist" and goes out verbatim. historyFootprintList reuses the
     * BlackListBean response type with a different tid.
     */
    override fun getBlackList(data: RequestData): Flowable<BlackListBean> {
        return baseApi.getBlackList(getRequestBody("Blackist", data))
    }

    override fun getMemberCore(data: RequestData): Flowable<MemberCoreBean> {
        return baseApi.getMemberCore(getRequestBody("MemberCore", data))
    }

    /**
     * Example: an empty body map makes body["file1"] null, so the request is sent as a plain map.
     * A map holding a "file1" RequestBody goes out as multipart, with that body labelled img.jpg.
     * Both branches use the tid "UserEvaluate".
     */
    override fun evaluatePeople(data: RequestData, body: HashMap<String, RequestBody>): Flowable<EvaluatePeopleBean> {
        // Without an attached image the plain form request is used
        if (body["file1"] == null) {
            return baseApi.evaluatePeople(getRequestBody("UserEvaluate", data))
        } else {
            // The null check above guarantees this branch always has a body for the part. That is
            // why this method, unlike register or headimgurlTesting, can be called with no file.
            val filePart: MultipartBody.Part = MultipartBody.Part.createFormData("file1", "img.jpg", body["file1"])
            return baseApi.evaluatePeople(getRequestMap("UserEvaluate", data), filePart)
        }

    }

    /**
     * Makes the same choice as evaluatePeople. If there is no "file1" entry, the plain map with
     * tid "DynamictAppointment" is sent. Otherwise that entry becomes an img.jpg part next to the
     * multipart info.
     */
    override fun dynamictAppointment(data: RequestData, body: HashMap<String, RequestBody>): Flowable<DynamictAppointmentBean> {
        if (body["file1"] == null) {
            return baseApi.dynamictAppointment(getRequestBody("DynamictAppointment", data))
        } else {
            val filePart: MultipartBody.Part = MultipartBody.Part.createFormData("file1", "img.jpg", body["file1"])
            return baseApi.dynamictAppointment(getRequestMap("DynamictAppointment", data), filePart)
        }
    }

    /**
     * The four Dynamict operations starting here share the plain envelope and differ only by tid,
     * which is the method name with its first letter capitalised.
     */
    override fun dynamictFabulous(data: RequestData): Flowable<DynamictFabulousBean> {
        return baseApi.dynamictFabulous(getRequestBody("DynamictFabulous", data))
    }

    override fun dynamictComment(data: RequestData): Flowable<DynamictCommentBean> {
        return baseApi.dynamictComment(getRequestBody("DynamictComment", data))
    }

    override fun dynamictReply(data: RequestData): Flowable<DynamictReplyBean> {
        return baseApi.dynamictReply(getRequestBody("DynamictReply", data))
    }

    override fun dynamictOperation(data: RequestData): Flowable<DynamictOperationBean> {
        return baseApi.dynamictOperation(getRequestBody("DynamictOperation", data))
    }

    override fun appointmentDynamicGet(data: RequestData): Flowable<MainHomeBean> {
        return baseApi.appointmentDynamicGet(getRequestBody("AppointmentDynamicGet", data))
    }

    /**
     * The only method routed through configApi rather than baseApi. The envelope is built the same
     * way, with tid "Configswitch".
     */
    override fun configSwitch(data: RequestData): Flowable<ConfigBean> {
        return configApi.configSwitch(getRequestBody("Configswitch", data))
    }

    /**
     * The message settings go out under the short tid "setUp".
     */
    override fun editMessageSetting(data: RequestData): Flowable<EditMessageSettingBean> {
        return baseApi.editMessageSetting(getRequestBody("setUp", data))
    }

    override fun checkVersion(data: RequestData): Flowable<VersionBean> {
        return baseApi.checkVersion(getRequestBody("CheckVersion", data))
    }

    override fun chatRequest(data: RequestData): Flowable<ChatRequestBean> {
        return baseApi.chatRequest(getRequestBody("chatRequest", data))
    }

    override fun blackSet(data: RequestData): Flowable<BlackSetBean> {
        return baseApi.blackSet(getRequestBody("BlackSet", data))
    }

    override fun blackDel(data: RequestData): Flowable<BlackDelBean> {
        return baseApi.blackDel(getRequestBody("BlackDel", data))
    }

    /**
     * Sends "RegisterGiveReceiveNew", while registerGiveReceive further down sends
     * "RegisterGiveReceive". The two differ in tid and response bean.
     */
    override fun getFreeVip(data: RequestData): Flowable<FreeVipBean> {
        return baseApi.getFreeVip(getRequestBody("RegisterGiveReceiveNew", data))
    }

    /**
     * Video uploads label the part video.mp4 instead of img.jpg. OkHttp takes the part's content
     * type from the RequestBody the caller stored under "file1", not from this file name.
     */
    override fun goddessAuthentication(data: RequestData, body: HashMap<String, RequestBody>): Flowable<GoddessAuthenticationBean> {
        val filePart: MultipartBody.Part = MultipartBody.Part.createFormData("file1", "video.mp4", body["file1"])
        return baseApi.goddessAuthentication(getRequestMap("goddessAuthentication", data), filePart)
    }

    /**
     * Same single-video multipart shape as goddessAuthentication, with tid "VideoAuthentication".
     */
    override fun videoAuthentication(data: RequestData, body: HashMap<String, RequestBody>): Flowable<VideoAuthenticationBean> {
        val filePart: MultipartBody.Part = MultipartBody.Part.createFormData("file1", "video.mp4", body["file1"])
        return baseApi.videoAuthentication(getRequestMap("VideoAuthentication", data), filePart)
    }

    /**
     * The tid "DelteImgData" is sent exactly as spelled. The BaseApi method called is
     * deleteImgData, not deleteAlbum.
     */
    override fun deleteAlbum(data: RequestData): Flowable<DeleteImgDataBean> {
        return baseApi.deleteImgData(getRequestBody("DelteImgData", data))
    }

    override fun applyImgSetup(data: RequestData): Flowable<ApplyImgBean> {
        return baseApi.applyImgSetup(getRequestBody("OthersDataViewapplicationsImgSetup", data))
    }

    /**
     * followList, FansList and getHomeData all return HomeDataBean, so one parser serves all three
     * lists; only the tid tells them apart.
     */
    override fun followList(data: RequestData): Flowable<HomeDataBean> {
        return baseApi.followList(getRequestBody("FollowList", data))
    }

    override fun followGood(data: RequestData): Flowable<FollowBean> {
        return baseApi.followGood(getRequestBody("FollowGood", data))
    }

    override fun cancelFollow(data: RequestData): Flowable<FollowBean> {
        return baseApi.cancelFollow(getRequestBody("CancelFollow", data))
    }

    override fun userOffline(data: RequestData): Flowable<UserOfflineBean> {
        return baseApi.userOffline(getRequestBody("UserOffline", data))
    }

    override fun sayHelloConfig(data: RequestData): Flowable<HelloConfigBean> {
        return baseApi.sayHelloConfig(getRequestBody("sayHelloConfig", data))
    }

    override fun sayHello(data: RequestData): Flowable<SayHelloBean> {
        return baseApi.sayHello(getRequestBody("sayHello", data))
    }

    override fun sayHelloList(data: RequestData): Flowable<HelloListBean> {
        return baseApi.sayHelloList(getRequestBody("sayHelloList", data))
    }

    override fun chatImgData(data: RequestData): Flowable<ChatImgDataBean> {
        return baseApi.chatImgData(getRequestBody("chatImgData", data))
    }

    override fun sensitiveMessage(data: RequestData): Flowable<SensitiveMessageBean> {
        return baseApi.sensitiveMessage(getRequestBody("sensitiveMessage", data))
    }

    /**
     * dynamictDetail and getDynamicList both parse into DynamictSingleBean. Only their tids,
     * "GetDynamictDynamicOne" and "GetDynamictDynamicList", differ.
     */
    override fun dynamictDetail(data: RequestData): Flowable<DynamictSingleBean> {
        return baseApi.dynamictDetail(getRequestBody("GetDynamictDynamicOne", data))
    }

    /**
     * Follows the Dynamict naming rule: tid "DynamictReplyDele", plain envelope, ReplyDeleteBean
     * reply.
     */
    override fun DynamictReplyDele(data: RequestData): Flowable<ReplyDeleteBean> {
        return baseApi.DynamictReplyDele(getRequestBody("DynamictReplyDele", data))
    }

    override fun getDynamicList(data: RequestData): Flowable<DynamictSingleBean> {
        return baseApi.getDynamicList(getRequestBody("GetDynamictDynamicList", data))
    }

    /**
     * The payment check uses the tid "OutTradeNoSele". Whatever order identifier it needs must
     * already be inside data, because nothing is added here.
     */
    override fun checkPay(data: RequestData): Flowable<CheckPayBean> {
        return baseApi.checkPay(getRequestBody("OutTradeNoSele", data))
    }

    override fun sendAccountNumber(data: RequestData): Flowable<SendAccountBean> {
        return baseApi.sendAccountNumber(getRequestBody("SendoutAccountnumber", data))
    }

    override fun rankingList(data: RequestData): Flowable<MonthLevelBean> {
        return baseApi.rankingList(getRequestBody("rankingList", data))
    }

    override fun historyFootprintAdd(data: RequestData): Flowable<HistoryFootBean> {
        return baseApi.historyFootprintAdd(getRequestBody("HistoryFootprintAdd", data))
    }

    /**
     * Returns BlackListBean, the same type as getBlackList, under tid "HistoryFootprintList".
     */
    override fun historyFootprintList(data: RequestData): Flowable<BlackListBean> {
        return baseApi.historyFootprintList(getRequestBody("HistoryFootprintList", data))
    }

    /**
     * Single-file multipart with the "file1" entry labelled img.jpg. There is no plain fallback,
     * so that entry must be present.
     */
    override fun othersDataViewapplications(data: RequestData, body: HashMap<String, RequestBody>): Flowable<OthersDataViewBean> {
        val filePart: MultipartBody.Part = MultipartBody.Part.createFormData("file1", "img.jpg", body["file1"])
        return baseApi.othersDataViewapplications(getRequestMap("OthersDataViewapplications", data), filePart)
    }

    override fun othersDataViewapplicationsSetup(data: RequestData): Flowable<OthersDataViewSetupBean> {
        return baseApi.othersDataViewapplicationsSetup(getRequestBody("OthersDataViewapplicationsSetup", data))
    }

    /**
     * Uses the tid "UpdateBrImgANDphotos" with the same single-image multipart shape as
     * registration.
     */
    override fun imgHeadChange(data: RequestData, body: HashMap<String, RequestBody>): Flowable<ImgHeadChangeBean> {
        val filePart: MultipartBody.Part = MultipartBody.Part.createFormData("file1", "img.jpg", body["file1"])
        return baseApi.imgHeadChange(getRequestMap("UpdateBrImgANDphotos", data), filePart)
    }

    override fun getMaxDynamicID(data: RequestData): Flowable<MaxDynamicBean> {
        return baseApi.getMaxDynamicID(getRequestBody("GetMaxDynamicID", data))
    }

    override fun couponData(data: RequestData): Flowable<CouponBean> {
        return baseApi.couponData(getRequestBody("couponData", data))
    }

    /**
     * The tid "PrePay" returns a PayInfoBean. Like every plain call, only tid, token and data are
     * encrypted into the envelope.
     */
    override fun prePay(data: RequestData): Flowable<PayInfoBean> {
        return baseApi.prePay(getRequestBody("PrePay", data))
    }
    override fun PhoneBd(data: RequestData): Flowable<PhoneBdBean> {
        return baseApi.PhoneBd(getRequestBody("PhoneBd", data))
    }

    override fun ZfbBinding(data: RequestData): Flowable<ZfbBindingBean> {
        return baseApi.ZfbBinding(getRequestBody("ZfbBinding", data))
    }

    override fun screenshotsRecord(data: RequestData): Flowable<ScreenRecordBean> {
        return baseApi.screenshotsRecord(getRequestBody("screenshotsRecord", data))
    }

    /**
     * Whatever data carries for the withdrawal is encrypted inside the envelope; this method adds
     * nothing beside the tid and the token.
     */
    override fun ZfbCashWithdrawal(data: RequestData): Flowable<ZfbCashWithdrawalBean> {
        return baseApi.ZfbCashWithdrawal(getRequestBody("ZfbCashWithdrawal", data))
    }

    override fun insideRecordData(data: RequestData): Flowable<InsideRecordBean> {
        return baseApi.insideRecordData(getRequestBody("insideRecordData", data))
    }

    override fun insideDailyData(data: RequestData): Flowable<InsideDailyDataBean> {
        return baseApi.insideDailyData(getRequestBody("insideDailyData", data))
    }

    override fun insideExtensionData(data: RequestData): Flowable<InsideExtensionBean> {
        return baseApi.insideExtensionData(getRequestBody("insideExtensionData", data))
    }

    /**
     * Sent as "ProfitRule" rather than a name echoing the method. The neighbouring Extension calls
     * mostly reuse their own names as tids.
     */
    override fun ExtensionRuleData(data: RequestData): Flowable<ExtensionRuleBean> {
        return baseApi.ExtensionRuleData(getRequestBody("ProfitRule", data))
    }

    override fun ExtensionData(data: RequestData): Flowable<ExtensionDataBean> {
        return baseApi.ExtensionData(getRequestBody("ExtensionData", data))
    }

    override fun ExtensionRecordData(data: RequestData): Flowable<ExtensionRecordBean> {
        return baseApi.ExtensionRecordData(getRequestBody("ExtensionRecordData", data))
    }

    override fun ExtensionWithdrawal(data: RequestData): Flowable<ExtensionOutBean> {
        return baseApi.ExtensionWithdrawal(getRequestBody("ExtensionWithdrawal", data))
    }

    override fun walletBalance(data: RequestData): Flowable<WalletBalanceBean> {
        return baseApi.walletBalance(getRequestBody("WalletBalance", data))
    }

    override fun newsayHello(data: RequestData): Flowable<NewsayHelloBean> {
        return baseApi.newsayHello(getRequestBody("newsayHello", data))
    }

    override fun FansList(data: RequestData): Flowable<HomeDataBean> {
        return baseApi.FansList(getRequestBody("FansList", data))
    }

    override fun seeFrequency(data: RequestData): Flowable<SeeFrequencyBean> {
        return baseApi.seeFrequency(getRequestBody("SeeFrequency", data))
    }

    /**
     * updateAlbum sends "MyAlbumPhotoStateUpdate" and otherAlbumPhotoStateUpdate sends
     * "AlbumPhotoStateUpdate". The tids are close and the response types differ, so keep the pair
     * apart when editing.
     */
    override fun updateAlbum(data: RequestData): Flowable<AlbumPhotoStateUpdateBean> {
        return baseApi.albumPhotoStateUpdate(getRequestBody("MyAlbumPhotoStateUpdate", data))
    }

    override fun otherAlbumPhotoStateUpdate(data: RequestData): Flowable<PhotoStateBean> {
        return baseApi.otherAlbumPhotoStateUpdate(getRequestBody("AlbumPhotoStateUpdate", data))
    }

    override fun userIfVoice(data: RequestData): Flowable<UserIfVoiceBean> {
        return baseApi.userIfVoice(getRequestBody("userIfVoice", data))
    }

    override fun redEnvelopesDetails(data: RequestData): Flowable<EnvelopesDetailsBean> {
        return baseApi.redEnvelopesDetails(getRequestBody("redEnvelopesDetails", data))
    }

    /**
     * Calls the BaseApi method named registerGiveReceiveBean, whose name differs from this
     * override's.
     */
    override fun registerGiveReceive(data: RequestData): Flowable<RegisterGiveReceiveBean> {
        return baseApi.registerGiveReceiveBean(getRequestBody("RegisterGiveReceive", data))
    }

    override fun textDetection(data: RequestData): Flowable<TextDetectionBean> {
        return baseApi.textDetection(getRequestBody("textDetection", data))
    }

    override fun redPackReceiving(data: RequestData): Flowable<RedPackReceivingBean> {
        return baseApi.redPackReceiving(getRequestBody("RedPackReceiving", data))
    }

    override fun lianMaiDele(data: RequestData): Flowable<LianMaiDelBean> {
        return baseApi.lianMaiDele(getRequestBody("lianMaiDele", data))
    }

    override fun circlesRedEnvelopesReceive(data: RequestData): Flowable<RedPackageBean> {
        return baseApi.circlesRedEnvelopesReceive(getRequestBody("circlesRedEnvelopesReceive", data))
    }

    override fun nameRandom(data: RequestData): Flowable<NameRandomBean> {
        return baseApi.nameRandom(getRequestBody("nameRandom", data))
    }

    override fun appealUser(data: RequestData): Flowable<AppealUserBean> {
        return baseApi.appealUser(getRequestBody("AppealUser", data))
    }

    /**
     * The caller builds and names every part in parts. This method only adds the encrypted info
     * under tid "DynamictReport" and passes the list on unchanged.
     */
    override fun releaseReport(data: RequestData, parts: List<MultipartBody.Part>): Flowable<ReportBean> {
        return baseApi.releaseReport(getRequestMap("DynamictReport", data), parts)
    }

    /**
     * Same multi-part pass-through as releaseReport, under tid "AppointmentDynamicSet".
     */
    override fun releaseAppointmentDynamic(data: RequestData, parts: List<MultipartBody.Part>): Flowable<ReleaseAppointmentDynamicBean> {
        return baseApi.releaseAppointmentDynamic(getRequestMap("AppointmentDynamicSet", data), parts)
    }

    override fun fastGiftGivin(data: RequestData): Flowable<FastGiftGivinBean> {
        return baseApi.fastGiftGivin(getRequestBody("fastGiftGivin", data))
    }

    override fun regularSele(data: RequestData): Flowable<RegularSeleBean> {
        return baseApi.regularSele(getRequestBody("regularSele", data))
    }

    override fun regularSeleTwo(data: RequestData): Flowable<RegularSeleTwoBean> {
        return baseApi.regularSeleTwo(getRequestBody("regularSeleTwo", data))
    }

    override fun receivingAddress(data: RequestData): Flowable<ReceivingAddressBean> {
        return baseApi.receivingAddress(getRequestBody("receivingAddress", data))
    }

    override fun listCount(data: RequestData): Flowable<ListCountBean> {
        return baseApi.listCount(getRequestBody("listCount", data))
    }

    override fun AuthenticationVideoSwitch(data: RequestData): Flowable<AuthenticationVideoBean> {
        return baseApi.AuthenticationVideoSwitch(getRequestBody("AuthenticationVideoSwitch", data))
    }
    /**
     * Generic file upload under the tid "UplodeFile", spelled as written. The part list comes from
     * the caller unchanged.
     */
    override fun fileUpload(data: RequestData, parts: List<MultipartBody.Part>): Flowable<FileUploadBean> {
        return baseApi.fileUpload(getRequestMap("UplodeFile", data), parts)
    }

    override fun deleNotBroadcast(data: RequestData): Flowable<DeleNotBroadcastBean> {
        return baseApi.deleNotBroadcast(getRequestBody("deleNotBroadcast", data))
    }
    override fun queryNotBroadcast(data: RequestData): Flowable<QueryNotBroadcastBean> {
        return baseApi.queryNotBroadcast(getRequestBody("queryNotBroadcast", data))
    }

    /**
     * activeSayhelloWoman and activeSayhelloMan send the identical tid "activeSayhello". They
     * differ only in which BaseApi method and response bean read the reply, so the caller chooses
     * which shape to expect.
     */
    override fun activeSayhelloWoman(data: RequestData): Flowable<ActiveSayhelloBeanWomen> {
        return baseApi.activeSayhelloWoman(getRequestBody("activeSayhello", data))
    }

    override fun activeSayhelloMan(data: RequestData): Flowable<ActiveSayhelloBeanMan> {
        return baseApi.activeSayhelloMan(getRequestBody("activeSayhello", data))
    }
    override fun activeSayhelloSet(data: RequestData): Flowable<ActiveSayhelloSetBean> {
        return baseApi.activeSayhelloSet(getRequestBody("activeSayhelloSet", data))
    }

    override fun LivingthingToken(data: RequestData): Flowable<LivingthingTokenBean> {
        return baseApi.LivingthingToken(getRequestBody("LivingthingToken", data))
    }

    override fun LivingthingResult(data: RequestData): Flowable<LivingthingResultBean> {
        return baseApi.LivingthingResult(getRequestBody("LivingthingResult", data))
    }

    override fun LbsUpdate(data: RequestData): Flowable<LbsUpdateBean> {
        return baseApi.LbsUpdate(getRequestBody("LbsUpdate", data))
    }

    override fun InvitationAuthentication(data: RequestData): Flowable<InvitationAuthenticationBean> {
        return baseApi.InvitationAuthentication(getRequestBody("InvitationAuthentication", data))
    }

    override fun rotarySowing(data: RequestData): Flowable<RotarySowingBean> {
        return baseApi.rotarySowing(getRequestBody("RotarySowing", data))
    }

    override fun DiscountMemberCore(data: RequestData): Flowable<DiscountMemberCoreBean> {
        return baseApi.DiscountMemberCore(getRequestBody("DiscountMemberCore", data))
    }

    override fun LabelSet(data: RequestData): Flowable<LabelSetBean> {
        return baseApi.LabelSet(getRequestBody("LabelSet", data))
    }

    /**
     * The tid is "OnekeyClear", with a lowercase k, unlike the method name.
     */
    override fun oneKeyClear(data: RequestData): Flowable<OneKeyClearBean> {
        return baseApi.oneKeyClear(getRequestBody("OnekeyClear", data))
    }

    override fun newestOnlineUser(data: RequestData): Flowable<NewestOnlineUserBean> {
        return baseApi.newestOnlineUser(getRequestBody("newestOnlineUser", data))
    }

    /**
     * Each call allocates a new one-entry map whose only key is "info", holding the encrypted
     * string from getRequestInfo. Any extra form field would have to be added here or in BaseApi.
     */
    private fun getRequestBody(s: String, data: RequestData): Map<String, Any> {
        val body = HashMap<String, Any>()
        body["info"] = getRequestInfo(s, data)
        return body
    }
    /**
     * Same as the RequestData version, except it dispatches to the RequestMsgInfo builder. Kotlin
     * picks between the two overloads by the static type of data at the call site.
     */
    private fun getRequestBody(s: String, data: RequestUserMessageByType): Map<String, Any> {
        val body = HashMap<String, Any>()
        body["info"] = getRequestInfo(s, data)
        return body
    }

    /**
     * Multipart counterpart of getRequestBody. The same encrypted string is wrapped in a
     * RequestBody with media type multipart/form-data and stored under "info", so it travels as a
     * form part beside the file parts. No RequestUserMessageByType version exists.
     */
    private fun getRequestMap(s: String, data: RequestData): Map<String, RequestBody> {
        val map = HashMap<String, RequestBody>()
        map["info"] = RequestBody.create(MediaType.parse("multipart/form-data"), getRequestInfo(s, data))
        return map
    }

    // Serialises the request to JSON and encrypts it with DES
    fun getRequestInfo(tid: String, data: RequestData): String {
        // App.ftoken2 is read on every call, so a token set later reaches only envelopes built
        // afterwards. Each fetch method builds its envelope as an argument before the Flowable
        // exists, so the token is fixed when the fetch method is called, not when it is
        // subscribed.
        val ftoken = App.ftoken2
        // A new Gson is created per request and reads RequestInfo by its default field rules.
        // Renaming a RequestInfo field therefore changes the JSON sent, unless that field carries
        // a serialised-name annotation.
        val gson = Gson()
        val requestInfo = RequestInfo()
        requestInfo.tid = tid
        requestInfo.ftoken = ftoken
        requestInfo.data = data
        // For tid "Login" the JSON carries that tid, the current token and the nested data object.
        // A default Gson leaves out null fields, so a null ftoken is omitted rather than sent as
        // null.
        val json = gson.toJson(requestInfo)
        // The ciphertext string is all that leaves this method. The RequestUserMessageByType
        // builder below passes the same key literal, so the two must be changed together or the
        // two envelope kinds will be encrypted differently.
        return DesUtils.encrypt(json, "DES_KEY_PLACEHOLDER")
    }

    /**
     * Mirror of the RequestData builder, using RequestMsgInfo. It is private while the RequestData
     * version is public, so code outside this class can build only RequestData envelopes directly.
     */
    private fun getRequestInfo(s: String, data: RequestUserMessageByType): String {
        val tid = s
        val ftoken = App.ftoken2
        val gson = Gson()
        val requestMsgInfo = RequestMsgInfo()
        requestMsgInfo.tid = tid
        requestMsgInfo.ftoken = ftoken
        requestMsgInfo.data = data
        val json = gson.toJson(requestMsgInfo)
        return DesUtils.encrypt(json, "DES_KEY_PLACEHOLDER")
    }
    /**
     * Although it sits after the helpers, GiftConfig uses the same plain envelope as the other
     * methods, with tid "GiftConfig".
     */
    override fun GiftConfig(data: RequestData): Flowable<GiftListBean> {
        return baseApi.GiftConfig(getRequestBody("GiftConfig", data))
    }

    /**
     * Plain envelope with tid "ifChat". Like the others, it returns the baseApi Flowable without
     * adding scheduling or error handling.
     */
    override fun ifChat(data: RequestData): Flowable<IfChatBean> {
        return baseApi.ifChat(getRequestBody("ifChat", data))
    }
}
