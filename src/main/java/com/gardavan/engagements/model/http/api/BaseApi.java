/*
 * Declares the app's HTTP calls as a Retrofit interface, and a Retrofit instance turns each
 * abstract method into a request when it is called. Almost every method is a POST to the one
 * relative path getApi.php, so the URL never tells these calls apart and the caller's field or
 * part map must carry whatever the server uses to choose an action. Form-encoded methods take a
 * Map<String, Object> sent as form fields, while multipart methods take named RequestBody parts
 * plus file parts. Replies come back as RxJava Flowables parsed into beans by that instance's
 * converter. downloadFile returns a streaming Call, and the three GET calls under the WeChat
 * heading resolve their relative paths against the same instance's base URL.
 */
package com.gardavan.engagements.model.http.api;

import com.gardavan.engagements.model.bean.ActiveSayhelloBeanMan;
import com.gardavan.engagements.model.bean.ActiveSayhelloBeanWomen;
import com.gardavan.engagements.model.bean.ActiveSayhelloSetBean;
import com.gardavan.engagements.model.bean.AlbumPhotoStateUpdateBean;
import com.gardavan.engagements.model.bean.AppealUserBean;
import com.gardavan.engagements.model.bean.ApplyImgBean;
import com.gardavan.engagements.model.bean.AuthenticationVideoBean;
import com.gardavan.engagements.model.bean.BlackDelBean;
import com.gardavan.engagements.model.bean.BlackListBean;
import com.gardavan.engagements.model.bean.BlackSetBean;
import com.gardavan.engagements.model.bean.ChangeTimesBean;
import com.gardavan.engagements.model.bean.ChatImgDataBean;
import com.gardavan.engagements.model.bean.ChatRequestBean;
import com.gardavan.engagements.model.bean.CheckPayBean;
import com.gardavan.engagements.model.bean.CouponBean;
import com.gardavan.engagements.model.bean.DeleNotBroadcastBean;
import com.gardavan.engagements.model.bean.DeleteImgDataBean;
import com.gardavan.engagements.model.bean.DiscountMemberCoreBean;
import com.gardavan.engagements.model.bean.DynamictAppointmentBean;
import com.gardavan.engagements.model.bean.DynamictCommentBean;
import com.gardavan.engagements.model.bean.DynamictFabulousBean;
import com.gardavan.engagements.model.bean.DynamictOperationBean;
import com.gardavan.engagements.model.bean.DynamictReplyBean;
import com.gardavan.engagements.model.bean.DynamictSingleBean;
import com.gardavan.engagements.model.bean.EditMessageSettingBean;
import com.gardavan.engagements.model.bean.EditPersonalInfoBean;
import com.gardavan.engagements.model.bean.EnvelopesDetailsBean;
import com.gardavan.engagements.model.bean.EvaluatePeopleBean;
import com.gardavan.engagements.model.bean.ExtensionDataBean;
import com.gardavan.engagements.model.bean.ExtensionOutBean;
import com.gardavan.engagements.model.bean.ExtensionRecordBean;
import com.gardavan.engagements.model.bean.ExtensionRuleBean;
import com.gardavan.engagements.model.bean.FastGiftGivinBean;
import com.gardavan.engagements.model.bean.FileUploadBean;
import com.gardavan.engagements.model.bean.FollowBean;
import com.gardavan.engagements.model.bean.FreeVipBean;
import com.gardavan.engagements.model.bean.GiftListBean;
import com.gardavan.engagements.model.bean.GoddessAuthenticationBean;
import com.gardavan.engagements.model.bean.HeadImgUrlTestBean;
import com.gardavan.engagements.model.bean.HelloConfigBean;
import com.gardavan.engagements.model.bean.HelloListBean;
import com.gardavan.engagements.model.bean.HistoryFootBean;
import com.gardavan.engagements.model.bean.HomeDataBean;
import com.gardavan.engagements.model.bean.IMTokenBean;
import com.gardavan.engagements.model.bean.IfChatBean;
import com.gardavan.engagements.model.bean.ImgHeadChangeBean;
import com.gardavan.engagements.model.bean.InsideDailyDataBean;
import com.gardavan.engagements.model.bean.InsideExtensionBean;
import com.gardavan.engagements.model.bean.InsideRecordBean;
import com.gardavan.engagements.model.bean.InvitationAuthenticationBean;
import com.gardavan.engagements.model.bean.LabelSetBean;
import com.gardavan.engagements.model.bean.LbsUpdateBean;
import com.gardavan.engagements.model.bean.LianMaiDelBean;
import com.gardavan.engagements.model.bean.ListCountBean;
import com.gardavan.engagements.model.bean.LivingthingResultBean;
import com.gardavan.engagements.model.bean.LivingthingTokenBean;
import com.gardavan.engagements.model.bean.LoginBean;
import com.gardavan.engagements.model.bean.MainHomeBean;
import com.gardavan.engagements.model.bean.MaxDynamicBean;
import com.gardavan.engagements.model.bean.MemberCoreBean;
import com.gardavan.engagements.model.bean.MonthLevelBean;
import com.gardavan.engagements.model.bean.NameRandomBean;
import com.gardavan.engagements.model.bean.NewestOnlineUserBean;
import com.gardavan.engagements.model.bean.NewsayHelloBean;
import com.gardavan.engagements.model.bean.NoOnlineMsgBean;
import com.gardavan.engagements.model.bean.OneKeyClearBean;
import com.gardavan.engagements.model.bean.OthersDataViewBean;
import com.gardavan.engagements.model.bean.OthersDataViewSetupBean;
import com.gardavan.engagements.model.bean.PayInfoBean;
import com.gardavan.engagements.model.bean.PersonalInfoBean;
import com.gardavan.engagements.model.bean.PersonalOtherBean;
import com.gardavan.engagements.model.bean.PhoneBdBean;
import com.gardavan.engagements.model.bean.PhoneCheckCodeBean;
import com.gardavan.engagements.model.bean.PhoneCodeBean;
import com.gardavan.engagements.model.bean.PhotoStateBean;
import com.gardavan.engagements.model.bean.QueryNotBroadcastBean;
import com.gardavan.engagements.model.bean.ReceivingAddressBean;
import com.gardavan.engagements.model.bean.RedPackReceivingBean;
import com.gardavan.engagements.model.bean.RedPackageBean;
import com.gardavan.engagements.model.bean.RegisterGiveReceiveBean;
import com.gardavan.engagements.model.bean.RegularSeleBean;
import com.gardavan.engagements.model.bean.RegularSeleTwoBean;
import com.gardavan.engagements.model.bean.ReleaseAppointmentDynamicBean;
import com.gardavan.engagements.model.bean.ReplyDeleteBean;
import com.gardavan.engagements.model.bean.ReportBean;
import com.gardavan.engagements.model.bean.RotarySowingBean;
import com.gardavan.engagements.model.bean.SayHelloBean;
import com.gardavan.engagements.model.bean.ScreenRecordBean;
import com.gardavan.engagements.model.bean.SeeFrequencyBean;
import com.gardavan.engagements.model.bean.SendAccountBean;
import com.gardavan.engagements.model.bean.SensitiveMessageBean;
import com.gardavan.engagements.model.bean.TextDetectionBean;
import com.gardavan.engagements.model.bean.UserDataBean;
import com.gardavan.engagements.model.bean.UserEvaluateBean;
import com.gardavan.engagements.model.bean.UserIfVoiceBean;
import com.gardavan.engagements.model.bean.UserMessageBean;
import com.gardavan.engagements.model.bean.UserMessageByTypeBean;
import com.gardavan.engagements.model.bean.UserOfflineBean;
import com.gardavan.engagements.model.bean.VersionBean;
import com.gardavan.engagements.model.bean.VideoAuthenticationBean;
import com.gardavan.engagements.model.bean.WalletBalanceBean;
import com.gardavan.engagements.model.bean.WxAccessTokenBean;
import com.gardavan.engagements.model.bean.WxUserInfoBean;
import com.gardavan.engagements.model.bean.ZfbBindingBean;
import com.gardavan.engagements.model.bean.ZfbCashWithdrawalBean;

import io.reactivex.Flowable;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * description 请求
 */
public interface BaseApi {
    //download
    @Streaming
    @GET
    Call<ResponseBody> downloadFile(@Url String fileUrl);

    /*************************************** 登录 ***********************************************************************/

    //手机获取验证码
    @FormUrlEncoded
    @POST("getApi.php")
    Flowable<PhoneCodeBean> phoneCode(@FieldMap Map<String, Object> fields);

    //手机号登录/手机号注册
    @Multipart
    @POST("getApi.php")
    Flowable<LoginBean> register(@PartMap Map<String, RequestBody> files, @Part MultipartBody.Part file);

    /************************************** 推荐 **********************************************************************/

    //关注
    @FormUrlEncoded
    @POST("getApi.php")
    Flowable<HomeDataBean> followList(@FieldMap Map<String, Object> fields);
    //粉丝
    @FormUrlEncoded
    @POST("getApi.php")
    Flowable<HomeDataBean> FansList(@FieldMap Map<String, Object> fields);
    //首页
    @FormUrlEncoded
    @POST("getApi.php")
    Flowable<HomeDataBean> getHomeData(@FieldMap Map<String, Object> fields);
    //推荐
    @FormUrlEncoded
    @POST("getApi.php")
    Flowable<MainHomeBean> appointmentDynamicGet(@FieldMap Map<String, Object> fields);
    /**
     * Parses into BlackListBean, the same reply type getBlackList uses, so any change to that
     * bean's fields alters how both the footprint list and the block list are read.
     */
    @FormUrlEncoded
    @POST("getApi.php")
    Flowable<BlackListBean> historyFootprintList(@FieldMap Map<String, Object> fields);
    //最大值
    @FormUrlEncoded
    @POST("getApi.php")
    Flowable<MaxDynamicBean> getMaxDynamicID(@FieldMap Map<String, Object> fields);
    //语音开关
    @FormUrlEncoded
    @POST("getApi.php")
    Flowable<UserIfVoiceBean> userIfVoice(@FieldMap Map<String, Object> fields);
    /**
     * Form-encoded like its neighbours: each map entry becomes one form field, and Retrofit throws
     * IllegalArgumentException for a null key or null value. Callers must leave an absent
     * parameter out of the map rather than map it to null.
     */
    @FormUrlEncoded
    @POST("getApi.php")
    Flowable<ChangeTimesBean> getOthersDataFrequencyoperation(@FieldMap Map<String, Object> fields);

    /**
     * Parses into UserMessageByTypeBean, a different shape from the UserMessageBean that
     * getUserMessageList returns. The path and encoding are the same for both, so only the fields
     * sent decide which reply the server produces.
     */
    @FormUrlEncoded
    @POST("getApi.php")
    Flowable<UserMessageByTypeBean> getUserMessageByType(@FieldMap Map<String, Object> fields);

    /*************************************** 微信 ***********************************************************************/

    //获取openid
    @GET("oauth2/access_token")
    Flowable<WxAccessTokenBean> getWxAccessToken(
            @Query("appid") String appid,
            @Query("secret") String secret,
            @Query("code") String code,
            @Query("grant_type") String grantType);

    //刷新refreshToken令牌
    @GET("oauth2/refresh_token")
    Flowable<WxAccessTokenBean> refreshWxAccessToken(
            @Query("appid") String appid,
            @Query("grant_type") String grantType,
            @Query("refresh_token") String refreshToken);

    //获取微信用户信息
    @GET("userinfo")
    Flowable<WxUserInfoBean> getWxUserInfo(
            @Query("access_token") String accessToken,
            @Query("openid") String openid);

    /*************************************** 验证中心 我邀请 im (头像检测后续)***********************************************************************/
    //获取IM用户密钥
    @FormUrlEncoded
    @POST("getApi.php")
    Flowable<IMTokenBean> getIMToken(@FieldMap Map<String, Object> fields);
    //邀请记录
    @FormUrlEncoded
    @POST("getApi.php")
    Flowable<InvitationAuthenticationBean> InvitationAuthentication(@FieldMap Map<String, Object> fields);

    //头像检测获取url
    @Multipart
    @POST("getApi.php")
    Flowable<HeadImgUrlTestBean> headimgurlTesting(@PartMap Map<String, RequestBody> fields, @Part MultipartBody.Part file);
    //头像检测获取token
    @FormUrlEncoded
    @POST("getApi.php")
    Flowable<HeadImgUrlTestBean> headimgurlTesting(@FieldMap Map<String, Object> fields);

    /*************************************** 文件上传 ***********************************************************************/
    @Multipart
    @POST("getApi.php")
    Flowable<FileUploadBean> fileUpload(@PartMap Map<String, RequestBody> fields, @Part List<MultipartBody.Part> file);

    /*************************************** 个人资料 ***********************************************************************/
    //个人资料
    @FormUrlEncoded
    @POST("getApi.php")
    Flowable<PersonalOtherBean> getOthersData(@FieldMap Map<String, Object> fields);
    /**
     * Like every Flowable method here, nothing is sent until the result is subscribed, and each
     * subscription issues its own request. Subscribing twice posts the form twice.
     */
    @FormUrlEncoded
    @POST("getApi.php")
    Flowable<ListCountBean> listCount(@FieldMap Map<String, Object> fields);
    //个人设置
    @FormUrlEncoded
    @POST("getApi.php")
    Flowable<PersonalInfoBean> personalInfo(@FieldMap Map<String, Object> fields);
    //修改个人资料
    @FormUrlEncoded
    @POST("getApi.php")
    Flowable<EditPersonalInfoBean> editPersonalInfo(@FieldMap Map<String, Object> fields);
    /**
     * The reply arrives as one item followed by completion. A non-2xx status or a body the
     * converter cannot parse arrives through onError instead, so subscribers need an error
     * handler.
     */
    @FormUrlEncoded
    @POST("getApi.php")
    Flowable<OneKeyClearBean> oneKeyClear(@FieldMap Map<String, Object> fields);
    //关注
    @FormUrlEncoded
    @POST("getApi.php")
    Flowable<FollowBean> followGood(@FieldMap Map<String, Object> fields);
    /**
     * Shares FollowBean with followGood just above. Path, encoding and reply type are identical,
     * so the two requests differ only in the fields the caller puts in the map.
     */
    @FormUrlEncoded
    @POST("getApi.php")
    Flowable<FollowBean> cancelFollow(@FieldMap Map<String, Object> fields);
    /**
     * Form values are turned to text through Retrofit's string conversion, which for plain objects
     * is their toString. For example, a map of a=1 and b=2 becomes the body a=1&b=2, in the map's
     * iteration order.
     */
    @FormUrlEncoded
    @POST("getApi.php")
    Flowable<NoOnlineMsgBean> getNoOnlineMsg(@FieldMap Map<String, Object> fields);
    //自动打招呼
    @FormUrlEncoded
    @POST("getApi.php")
    Flowable<SayHelloBean> sayHello(@FieldMap Map<String, Object> fields);
    /**
     * List counterpart of sayHello. sayHello, newsayHello and sayHelloConfig each parse into their
     * own bean even though all four post identical paths with the same encoding.
     */
    @FormUrlEncoded
    @POST("getApi.php")
    Flowable<HelloListBean> sayHelloList(@FieldMap Map<String, Object> fields);
    /**
     * Differs from sayHello only in its reply bean, NewsayHelloBean. The server sees no difference
     * in path, so the fields passed must select this behaviour.
     */
    @FormUrlEncoded
    @POST("getApi.php")
    Flowable<NewsayHelloBean> newsayHello(@FieldMap Map<String, Object> fields);
    /**
     * Parses into HelloConfigBean. A mismatch between what the server returns and this bean's
     * fields shows up as a converter error on the Flowable rather than as a compile-time problem.
     */
    @FormUrlEncoded
    @POST("getApi.php")
    Flowable<HelloConfigBean> sayHelloConfig(@FieldMap Map<String, Object> fields);
    //聊天
    @FormUrlEncoded
    @POST("getApi.php")
    Flowable<ChatRequestBean> chatRequest(@FieldMap Map<String, Object> fields);
    //是否聊天
    @FormUrlEncoded
    @POST("getApi.php")
    Flowable<IfChatBean> ifChat(@FieldMap Map<String, Object> fields);
    //聊天图片
    @FormUrlEncoded
    @POST("getApi.php")
    Flowable<ChatImgDataBean> chatImgData(@FieldMap Map<String, Object> fields);
    //删除图片
    @FormUrlEncoded
    @POST("getApi.php")
    Flowable<DeleteImgDataBean> deleteImgData(@FieldMap Map<String, Object> fields);

    /*************************************** 红包 & 礼物 & 支付 & 在线用户 & 版本更新***********************************************************************/

    //验真返回
    @FormUrlEncoded
    @POST("getApi.php")
    Flowable<CheckPayBean> checkPay(@FieldMap Map<String, Object> fields);
    //支付宝签名
    @FormUrlEncoded
    @POST("getApi.php")
    Flowable<PayInfoBean> prePay(@FieldMap Map<String, Object> fields);
    //发送红包
    @Multipart
    @POST("getApi.php")
    Flowable<RegisterGiveReceiveBean> registerGiveReceiveBean(@PartMap Map<String, Object> fields);
    //领取红包
    @FormUrlEncoded
    @POST("getApi.php")
    Flowable<RedPackReceivingBean> redPackReceiving(@FieldMap Map<String, Object> fields);
    /**
     * Returns RedPackageBean, not the RedPackReceivingBean of redPackReceiving above. The two
     * receive calls therefore expect different reply shapes from the same path.
     */
    @FormUrlEncoded
    @POST("getApi.php")
    Flowable<RedPackageBean> circlesRedEnvelopesReceive(@FieldMap Map<String, Object> fields);
    //钱包余额
    @FormUrlEncoded
    @POST("getApi.php")
    Flowable<WalletBalanceBean> walletBalance(@FieldMap Map<String, Object> fields);
    //红包详情
    @FormUrlEncoded
    @POST("getApi.php")
    Flowable<EnvelopesDetailsBean> redEnvelopesDetails(@FieldMap Map<String, Object> fields);
    //礼物列表
    @FormUrlEncoded
    @POST("getApi.php")
    Flowable<GiftListBean> GiftConfig(@FieldMap Map<String, Object> fields);
    //礼物
    @FormUrlEncoded
    @POST("getApi.php")
    Flowable<FastGiftGivinBean> fastGiftGivin(@FieldMap Map<String, Object> fields);
    //版本更新
    @FormUrlEncoded
    @POST("getApi.php")
    Flowable<VersionBean> checkVersion(@FieldMap Map<String, Object> fields);
    //在线用户
    @FormUrlEncoded
    @POST("getApi.php")
    Flowable<NewestOnlineUserBean> newestOnlineUser(@FieldMap Map<String, Object> fields);


    /**
     * Parses into AlbumPhotoStateUpdateBean. The related otherAlbumPhotoStateUpdate below uses
     * PhotoStateBean, so the two photo-state updates are not interchangeable at the reply level.
     */
    @FormUrlEncoded
    @POST("getApi.php")
    Flowable<AlbumPhotoStateUpdateBean> albumPhotoStateUpdate(@FieldMap Map<String, Object> fields);

    /**
     * Parses into PhotoStateBean rather than the AlbumPhotoStateUpdateBean used by
     * albumPhotoStateUpdate, although both are form posts to the same path.
     */
    @FormUrlEncoded
    @POST("getApi.php")
    Flowable<PhotoStateBean> otherAlbumPhotoStateUpdate(@FieldMap Map<String, Object> fields);

    /************************* 动态************************************************************************************************************************** ****************************/

    @FormUrlEncoded
    @POST("getApi.php")
    Flowable<DynamictSingleBean> getDynamicList(@FieldMap Map<String, Object> fields);

    /**
     * Parses into DynamictCommentBean. The reply, replying and deleting calls around it each have
     * their own bean type, so callers cannot reuse one result handler across them without mapping.
     */
    @FormUrlEncoded
    @POST("getApi.php")
    Flowable<DynamictCommentBean> dynamictComment(@FieldMap Map<String, Object> fields);

    /**
     * Form fields are sent as application/x-www-form-urlencoded. An empty map still sends a
     * request, just with an empty form body.
     */
    @FormUrlEncoded
    @POST("getApi.php")
    Flowable<DynamictFabulousBean> dynamictFabulous(@FieldMap Map<String, Object> fields);

    /**
     * Parses into DynamictReplyBean. Deleting a reply goes through DynamictReplyDele further down,
     * which returns ReplyDeleteBean instead.
     */
    @FormUrlEncoded
    @POST("getApi.php")
    Flowable<DynamictReplyBean> dynamictReply(@FieldMap Map<String, Object> fields);

    /**
     * Parses into DynamictOperationBean. The reply is delivered once per subscription, so a retry
     * operator on the Flowable repeats the whole post.
     */
    @FormUrlEncoded
    @POST("getApi.php")
    Flowable<DynamictOperationBean> dynamictOperation(@FieldMap Map<String, Object> fields);

    /**
     * Form-encoded overload of dynamictAppointment, taking a single Map<String, Object>. Both
     * overloads parse into DynamictAppointmentBean.
     */
    @FormUrlEncoded
    @POST("getApi.php")
    Flowable<DynamictAppointmentBean> dynamictAppointment(@FieldMap Map<String, Object> fields);

    /**
     * Multipart overload of dynamictAppointment. Its two arguments, a Map<String, RequestBody> and
     * a file part, select it over the one-argument form version. Each map entry becomes a part
     * whose form-data name is the key, and a null file part is omitted by Retrofit.
     */
    @Multipart
    @POST("getApi.php")
    Flowable<DynamictAppointmentBean> dynamictAppointment(@PartMap Map<String, RequestBody> fields, @Part MultipartBody.Part file);
    /**
     * Shares DynamictSingleBean with getDynamicList. A single item's detail is parsed with the
     * same bean as the list, so that bean must fit both replies.
     */
    @FormUrlEncoded
    @POST("getApi.php")
    Flowable<DynamictSingleBean> dynamictDetail(@FieldMap Map<String, Object> fields);

    /**
     * Map entries are added as parts first, then each element of files in list order. A null list
     * adds nothing, but OkHttp refuses to build a multipart body with no parts, so an empty map
     * together with an empty or null list makes the request fail.
     */
    @Multipart
    @POST("getApi.php")
    Flowable<ReleaseAppointmentDynamicBean> releaseAppointmentDynamic(@PartMap Map<String, RequestBody> fields, @Part List<MultipartBody.Part> files);

    /*************************************** 设置 ***********************************************************************/

    //拉黑列表
    @FormUrlEncoded
    @POST("getApi.php")
    Flowable<BlackListBean> getBlackList(@FieldMap Map<String, Object> fields);
    //拉黑
    @FormUrlEncoded
    @POST("getApi.php")
    Flowable<BlackSetBean> blackSet(@FieldMap Map<String, Object> fields);
    //解除拉黑
    @FormUrlEncoded
    @POST("getApi.php")
    Flowable<BlackDelBean> blackDel(@FieldMap Map<String, Object> fields);

    /**
     * Parses into MemberCoreBean. DiscountMemberCore further down posts to the same path but
     * parses DiscountMemberCoreBean.
     */
    @FormUrlEncoded
    @POST("getApi.php")
    Flowable<MemberCoreBean> getMemberCore(@FieldMap Map<String, Object> fields);

    //留言设置
    @FormUrlEncoded
    @POST("getApi.php")
    Flowable<EditMessageSettingBean> editMessageSetting(@FieldMap Map<String, Object> fields);

    /**
     * Parses into SensitiveMessageBean. Like the other form calls here, a null map value throws
     * before anything is sent.
     */
    @FormUrlEncoded
    @POST("getApi.php")
    Flowable<SensitiveMessageBean> sensitiveMessage(@FieldMap Map<String, Object> fields);

    /**
     * Parses into SendAccountBean. The request goes out only when the returned Flowable is
     * subscribed.
     */
    @FormUrlEncoded
    @POST("getApi.php")
    Flowable<SendAccountBean> sendAccountNumber(@FieldMap Map<String, Object> fields);

    /*************************************** 评价 ***********************************************************************/
    //评价按钮
    @FormUrlEncoded
    @POST("getApi.php")
    Flowable<UserEvaluateBean> getUserEvaluate(@FieldMap Map<String, Object> fields);
    //评价
    @Multipart
    @POST("getApi.php")
    Flowable<EvaluatePeopleBean> evaluatePeople(@PartMap Map<String, RequestBody> fields, @Part MultipartBody.Part file);
    //评价
    @FormUrlEncoded
    @POST("getApi.php")
    Flowable<EvaluatePeopleBean> evaluatePeople(@FieldMap Map<String, Object> fields);

    /**
     * Multipart with one file part added after the map's parts. Passing null for the file omits
     * that part, so the request can still go out with the map parts alone.
     */
    @Multipart
    @POST("getApi.php")
    Flowable<ImgHeadChangeBean> imgHeadChange(@PartMap Map<String, RequestBody> fields, @Part MultipartBody.Part file);

    /**
     * Parses into HistoryFootBean, while historyFootprintList above reads footprints back as
     * BlackListBean. Adding and listing footprints therefore use different reply shapes.
     */
    @FormUrlEncoded
    @POST("getApi.php")
    Flowable<HistoryFootBean> historyFootprintAdd(@FieldMap Map<String, Object> fields);

    /**
     * Parses into CouponBean. Errors from the HTTP layer or the converter surface through onError
     * on the returned Flowable.
     */
    @FormUrlEncoded
    @POST("getApi.php")
    Flowable<CouponBean> couponData(@FieldMap Map<String, Object> fields);

    /**
     * Same shape as releaseAppointmentDynamic: map parts first, then each element of files in
     * order. At least one part must be present in total or building the multipart body fails.
     */
    @Multipart
    @POST("getApi.php")
    Flowable<ReportBean> releaseReport(@PartMap Map<String, RequestBody> fields, @Part List<MultipartBody.Part> files);

    /**
     * Parses into TextDetectionBean. The text to check travels in the form map, since the method
     * has no other parameter.
     */
    @FormUrlEncoded
    @POST("getApi.php")
    Flowable<TextDetectionBean> textDetection(@FieldMap Map<String, Object> fields);

    /**
     * Parses into LianMaiDelBean. Nothing is posted until the returned Flowable is subscribed.
     */
    @FormUrlEncoded
    @POST("getApi.php")
    Flowable<LianMaiDelBean> lianMaiDele(@FieldMap Map<String, Object> fields);

    /**
     * Deletes a dynamic reply and parses into ReplyDeleteBean, not the DynamictReplyBean returned
     * when a reply is posted.
     */
    @FormUrlEncoded
    @POST("getApi.php")
    Flowable<ReplyDeleteBean> DynamictReplyDele(@FieldMap Map<String, Object> fields);

    /**
     * Form-encoded login that shares LoginBean with both register overloads, so all three parse
     * the same reply shape.
     */
    @FormUrlEncoded
    @POST("getApi.php")
    Flowable<LoginBean> login(@FieldMap Map<String, Object> fields);

    /**
     * Parses into UserMessageBean, unlike getUserMessageByType, which returns
     * UserMessageByTypeBean.
     */
    @FormUrlEncoded
    @POST("getApi.php")
    Flowable<UserMessageBean> getUserMessageList(@FieldMap Map<String, Object> fields);

    /**
     * Parses into AppealUserBean. Each subscription posts the appeal again, so callers should
     * subscribe once per intended request.
     */
    @FormUrlEncoded
    @POST("getApi.php")
    Flowable<AppealUserBean> appealUser(@FieldMap Map<String, Object> fields);

    /**
     * Parses into RotarySowingBean. The reply comes as one item then completion, or as an error.
     */
    @FormUrlEncoded
    @POST("getApi.php")
    Flowable<RotarySowingBean> rotarySowing(@FieldMap Map<String, Object> fields);

    /*************************************** 用户数据 ***********************************************************************/
    @FormUrlEncoded
    @POST("getApi.php")
    Flowable<UserDataBean> getUserData(@FieldMap Map<String, Object> fields);

    /*************************************** 免费会员 ***********************************************************************/
    @FormUrlEncoded
    @POST("getApi.php")
    Flowable<FreeVipBean> getFreeVip(@FieldMap Map<String, Object> fields);

    /**
     * Multipart with a single file part after the map parts. A null file is omitted, and the body
     * needs at least one map entry or file to be built.
     */
    @Multipart
    @POST("getApi.php")
    Flowable<GoddessAuthenticationBean> goddessAuthentication(@PartMap Map<String, RequestBody> fields, @Part MultipartBody.Part file);

    /**
     * Parses into ApplyImgBean. The form map is the only input, so any identifiers must be placed
     * in it.
     */
    @FormUrlEncoded
    @POST("getApi.php")
    Flowable<ApplyImgBean> applyImgSetup(@FieldMap Map<String, Object> fields);

    /*************************************** 三方 活体检测 ***********************************************************************/
    @FormUrlEncoded
    @POST("getApi.php")
    Flowable<LivingthingTokenBean> LivingthingToken(@FieldMap Map<String, Object> fields);

    /**
     * Second call of the pair begun by LivingthingToken above. Each returns its own bean,
     * LivingthingTokenBean and LivingthingResultBean, through the same path.
     */
    @FormUrlEncoded
    @POST("getApi.php")
    Flowable<LivingthingResultBean> LivingthingResult(@FieldMap Map<String, Object> fields);

    //推广
    @FormUrlEncoded
    @POST("getApi.php")
    Flowable<ExtensionDataBean> ExtensionData(@FieldMap Map<String, Object> fields);

    /**
     * Parses into ExtensionOutBean. ExtensionData, ExtensionRecordData and ExtensionRuleData
     * around it each parse into a different bean.
     */
    @FormUrlEncoded
    @POST("getApi.php")
    Flowable<ExtensionOutBean> ExtensionWithdrawal(@FieldMap Map<String, Object> fields);

    /**
     * Parses into ExtensionRecordBean. Like the other extension calls, it posts form fields to
     * getApi.php.
     */
    @FormUrlEncoded
    @POST("getApi.php")
    Flowable<ExtensionRecordBean> ExtensionRecordData(@FieldMap Map<String, Object> fields);

    /**
     * Parses into ExtensionRuleBean. Nothing is sent until subscription.
     */
    @FormUrlEncoded
    @POST("getApi.php")
    Flowable<ExtensionRuleBean> ExtensionRuleData(@FieldMap Map<String, Object> fields);

    /**
     * Parses into MonthLevelBean. A converter mismatch shows up as an onError on the Flowable.
     */
    @FormUrlEncoded
    @POST("getApi.php")
    Flowable<MonthLevelBean> rankingList(@FieldMap Map<String, Object> fields);

    /**
     * Parses into RegularSeleBean. regularSeleTwo below posts identically but expects
     * RegularSeleTwoBean, so the two replies are read with different shapes.
     */
    @FormUrlEncoded
    @POST("getApi.php")
    Flowable<RegularSeleBean> regularSele(@FieldMap Map<String, Object> fields);

    /**
     * Counterpart of regularSele with its own reply bean. The server cannot tell the two apart by
     * path, only by the fields sent.
     */
    @FormUrlEncoded
    @POST("getApi.php")
    Flowable<RegularSeleTwoBean> regularSeleTwo(@FieldMap Map<String, Object> fields);

    /*************************************** 视频认证 ***********************************************************************/
    @Multipart
    @POST("getApi.php")
    Flowable<VideoAuthenticationBean> videoAuthentication(@PartMap Map<String, RequestBody> fields, @Part MultipartBody.Part file);

    /**
     * Parses into AuthenticationVideoBean, separate from the multipart videoAuthentication above,
     * which uploads a file and returns VideoAuthenticationBean.
     */
    @FormUrlEncoded
    @POST("getApi.php")
    Flowable<AuthenticationVideoBean> AuthenticationVideoSwitch(@FieldMap Map<String, Object> fields);

    /*************************************** 名字随机 ***********************************************************************/
    @FormUrlEncoded
    @POST("getApi.php")
    Flowable<NameRandomBean> nameRandom(@FieldMap Map<String, Object> fields);

    /**
     * Form-encoded setup call parsing OthersDataViewSetupBean. The multipart
     * othersDataViewapplications below returns OthersDataViewBean instead.
     */
    @FormUrlEncoded
    @POST("getApi.php")
    Flowable<OthersDataViewSetupBean> othersDataViewapplicationsSetup(@FieldMap Map<String, Object> fields);




    /**
     * Form-encoded overload of register. It takes one Map<String, Object> against the multipart
     * version's two parameters, so argument count alone selects it. Both versions return
     * LoginBean, like login.
     */
    @FormUrlEncoded
    @POST("getApi.php")
    Flowable<LoginBean> register(@FieldMap Map<String, Object> fields);
    //手机号校验
    @FormUrlEncoded
    @POST("getApi.php")
    Flowable<PhoneCheckCodeBean> phoneCodeCheck(@FieldMap Map<String, Object> fields);

    /**
     * Multipart call whose optional file part follows the map parts. A null file part is skipped,
     * but an empty map with no file leaves the multipart body with no parts, and building it
     * fails.
     */
    @Multipart
    @POST("getApi.php")
    Flowable<OthersDataViewBean> othersDataViewapplications(@PartMap Map<String, RequestBody> fields, @Part MultipartBody.Part file);

    /**
     * Parses into ReceivingAddressBean. A null value in the map throws before any request is made.
     */
    @FormUrlEncoded
    @POST("getApi.php")
    Flowable<ReceivingAddressBean> receivingAddress(@FieldMap Map<String, Object> fields);

    /**
     * Parses into SeeFrequencyBean. Each subscription sends a separate post.
     */
    @FormUrlEncoded
    @POST("getApi.php")
    Flowable<SeeFrequencyBean> seeFrequency(@FieldMap Map<String, Object> fields);


    /**************************** 圈子会员开通优惠  OR 会员开通  ************************      */

    @FormUrlEncoded
    @POST("getApi.php")
    Flowable<DiscountMemberCoreBean> DiscountMemberCore(@FieldMap Map<String, Object> fields);

    /**
     * Parses into QueryNotBroadcastBean. deleNotBroadcast below uses the same path and encoding
     * but returns DeleNotBroadcastBean.
     */
    @FormUrlEncoded
    @POST("getApi.php")
    Flowable<QueryNotBroadcastBean> queryNotBroadcast(@FieldMap Map<String, Object> fields);

    /**
     * Parses into DeleNotBroadcastBean. Retrying the Flowable repeats the post.
     */
    @FormUrlEncoded
    @POST("getApi.php")
    Flowable<DeleNotBroadcastBean> deleNotBroadcast(@FieldMap Map<String, Object> fields);

    /**************************** 提现账号-获取验证码 ************************      */

    @FormUrlEncoded
    @POST("getApi.php")
    Flowable<PhoneBdBean> PhoneBd(@FieldMap Map<String, Object> fields);

    /**************************** 提现账号-绑定账号 ************************      */

    @FormUrlEncoded
    @POST("getApi.php")
    Flowable<ZfbBindingBean> ZfbBinding(@FieldMap Map<String, Object> fields);

    /**************************** 提现账号-提现 ************************      */

    @FormUrlEncoded
    @POST("getApi.php")
    Flowable<ZfbCashWithdrawalBean> ZfbCashWithdrawal(@FieldMap Map<String, Object> fields);


    /**
     * Parses into ScreenRecordBean. Form fields are sent in the map's iteration order.
     */
    @FormUrlEncoded
    @POST("getApi.php")
    Flowable<ScreenRecordBean> screenshotsRecord(@FieldMap Map<String, Object> fields);


    /**
     * First of three inside calls, each with its own reply bean: InsideRecordBean,
     * InsideExtensionBean and InsideDailyDataBean.
     */
    @FormUrlEncoded
    @POST("getApi.php")
    Flowable<InsideRecordBean> insideRecordData(@FieldMap Map<String, Object> fields);

    /**
     * Parses into InsideExtensionBean. Like the others, it is a form post to getApi.php.
     */
    @FormUrlEncoded
    @POST("getApi.php")
    Flowable<InsideExtensionBean> insideExtensionData(@FieldMap Map<String, Object> fields);

    /**
     * Parses into InsideDailyDataBean. Nothing is sent until subscription.
     */
    @FormUrlEncoded
    @POST("getApi.php")
    Flowable<InsideDailyDataBean> insideDailyData(@FieldMap Map<String, Object> fields);

    /**************************** 一键打招呼  ************************      */
    @FormUrlEncoded
    @POST("getApi.php")
    Flowable<ActiveSayhelloSetBean> activeSayhelloSet(@FieldMap Map<String, Object> fields);


    /**
     * Parses into ActiveSayhelloBeanMan. The sibling activeSayhelloWoman below posts the same way
     * but parses ActiveSayhelloBeanWomen, so the caller must pick the method whose bean matches
     * the reply.
     */
    @FormUrlEncoded
    @POST("getApi.php")
    Flowable<ActiveSayhelloBeanMan> activeSayhelloMan(@FieldMap Map<String, Object> fields);


    /**
     * Parses into ActiveSayhelloBeanWomen. Apart from the reply bean, this call is
     * indistinguishable from activeSayhelloMan at the HTTP level.
     */
    @FormUrlEncoded
    @POST("getApi.php")
    Flowable<ActiveSayhelloBeanWomen> activeSayhelloWoman(@FieldMap Map<String, Object> fields);

    //标签设置
    @FormUrlEncoded
    @POST("getApi.php")
    Flowable<LabelSetBean> LabelSet(@FieldMap Map<String, Object> fields);

    //位置更新
    @FormUrlEncoded
    @POST("getApi.php")
    Flowable<LbsUpdateBean> LbsUpdate(@FieldMap Map<String, Object> fields);

    //用户下线
    @FormUrlEncoded
    @POST("getApi.php")
    Flowable<UserOfflineBean> userOffline(@FieldMap Map<String, Object> fields);


}
