package com.gardavan.engagements.di;

import android.app.Activity;

import com.gardavan.engagements.base.BaseActivity;
import com.gardavan.engagements.base.BaseActivityInjector;
import com.gardavan.engagements.base.RootActivity;
import com.gardavan.engagements.base.RootNoSlipActivity;
import com.gardavan.engagements.di.module.ActivityModule;
import com.gardavan.engagements.di.module.ActivityModuleActivityProvider;
import com.gardavan.engagements.model.DataManager;
import com.gardavan.engagements.presenter.AboutMinePresenter;
import com.gardavan.engagements.presenter.AboutMinePresenterFactory;
import com.gardavan.engagements.presenter.AlbumHongPresenter;
import com.gardavan.engagements.presenter.AlbumHongPresenterFactory;
import com.gardavan.engagements.presenter.AuditReportPresenter;
import com.gardavan.engagements.presenter.AuditReportPresenterFactory;
import com.gardavan.engagements.presenter.AuthenticationGoddessPresenter;
import com.gardavan.engagements.presenter.AuthenticationGoddessPresenterFactory;
import com.gardavan.engagements.presenter.AuthenticationHeadPresenter;
import com.gardavan.engagements.presenter.AuthenticationHeadPresenterFactory;
import com.gardavan.engagements.presenter.AuthenticationNewPresenter;
import com.gardavan.engagements.presenter.AuthenticationNewPresenterFactory;
import com.gardavan.engagements.presenter.AuthenticationPresenter;
import com.gardavan.engagements.presenter.AuthenticationPresenterFactory;
import com.gardavan.engagements.presenter.AuthenticationRealPresenter;
import com.gardavan.engagements.presenter.AuthenticationRealPresenterFactory;
import com.gardavan.engagements.presenter.AuthenticationRealVideoPresenter;
import com.gardavan.engagements.presenter.AuthenticationRealVideoPresenterFactory;
import com.gardavan.engagements.presenter.AuthenticationVideoPresenter;
import com.gardavan.engagements.presenter.AuthenticationVideoPresenterFactory;
import com.gardavan.engagements.presenter.BlackListPresenter;
import com.gardavan.engagements.presenter.BlackListPresenterFactory;
import com.gardavan.engagements.presenter.ConversationPresenter;
import com.gardavan.engagements.presenter.ConversationPresenterFactory;
import com.gardavan.engagements.presenter.DeductionVolumePresenter;
import com.gardavan.engagements.presenter.DeductionVolumePresenterFactory;
import com.gardavan.engagements.presenter.DynamicPresenter;
import com.gardavan.engagements.presenter.DynamicPresenterFactory;
import com.gardavan.engagements.presenter.EvaluationNoticePresenter;
import com.gardavan.engagements.presenter.EvaluationNoticePresenterFactory;
import com.gardavan.engagements.presenter.GiftPresenter;
import com.gardavan.engagements.presenter.GiftPresenterFactory;
import com.gardavan.engagements.presenter.GuidePagePresenter;
import com.gardavan.engagements.presenter.GuidePagePresenterFactory;
import com.gardavan.engagements.presenter.HelloSettingPresenter;
import com.gardavan.engagements.presenter.HelloSettingPresenterFactory;
import com.gardavan.engagements.presenter.HistoryVisitorsPresenter;
import com.gardavan.engagements.presenter.HistoryVisitorsPresenterFactory;
import com.gardavan.engagements.presenter.HomeSearchPresenter;
import com.gardavan.engagements.presenter.HomeSearchPresenterFactory;
import com.gardavan.engagements.presenter.InfoEditPresenter;
import com.gardavan.engagements.presenter.InfoEditPresenterFactory;
import com.gardavan.engagements.presenter.InsideDataPresenter;
import com.gardavan.engagements.presenter.InsideDataPresenterFactory;
import com.gardavan.engagements.presenter.LikeListPresenter;
import com.gardavan.engagements.presenter.LikeListPresenterFactory;
import com.gardavan.engagements.presenter.LoginNextPresenter;
import com.gardavan.engagements.presenter.LoginNextPresenterFactory;
import com.gardavan.engagements.presenter.LoginPresenter;
import com.gardavan.engagements.presenter.LoginPresenterFactory;
import com.gardavan.engagements.presenter.LookUpApplyPresenter;
import com.gardavan.engagements.presenter.LookUpApplyPresenterFactory;
import com.gardavan.engagements.presenter.MainPresenter;
import com.gardavan.engagements.presenter.MainPresenterFactory;
import com.gardavan.engagements.presenter.MaskParkPresenter;
import com.gardavan.engagements.presenter.MaskParkPresenterFactory;
import com.gardavan.engagements.presenter.MediaPreviewPresenter;
import com.gardavan.engagements.presenter.MediaPreviewPresenterFactory;
import com.gardavan.engagements.presenter.MenuChoosePresenter;
import com.gardavan.engagements.presenter.MenuChoosePresenterFactory;
import com.gardavan.engagements.presenter.MessageSettingPresenter;
import com.gardavan.engagements.presenter.MessageSettingPresenterFactory;
import com.gardavan.engagements.presenter.PackagePresenter;
import com.gardavan.engagements.presenter.PackagePresenterFactory;
import com.gardavan.engagements.presenter.PersonalInfoPresenter;
import com.gardavan.engagements.presenter.PersonalInfoPresenterFactory;
import com.gardavan.engagements.presenter.PhoneBindingPresenter;
import com.gardavan.engagements.presenter.PhoneBindingPresenterFactory;
import com.gardavan.engagements.presenter.PrivacySettingPresenter;
import com.gardavan.engagements.presenter.PrivacySettingPresenterFactory;
import com.gardavan.engagements.presenter.RadioNewsPresenter;
import com.gardavan.engagements.presenter.RadioNewsPresenterFactory;
import com.gardavan.engagements.presenter.RecommendPresenter;
import com.gardavan.engagements.presenter.RecommendPresenterFactory;
import com.gardavan.engagements.presenter.RecommendRecordPresenter;
import com.gardavan.engagements.presenter.RecommendRecordPresenterFactory;
import com.gardavan.engagements.presenter.RecommendRulePresenter;
import com.gardavan.engagements.presenter.RecommendRulePresenterFactory;
import com.gardavan.engagements.presenter.RedPackagePresenter;
import com.gardavan.engagements.presenter.RedPackagePresenterFactory;
import com.gardavan.engagements.presenter.RegisterNextPresenter;
import com.gardavan.engagements.presenter.RegisterNextPresenterFactory;
import com.gardavan.engagements.presenter.RegisterPresenter;
import com.gardavan.engagements.presenter.RegisterPresenterFactory;
import com.gardavan.engagements.presenter.ReleaseAppointmentPresenter;
import com.gardavan.engagements.presenter.ReleaseAppointmentPresenterFactory;
import com.gardavan.engagements.presenter.ReleaseDynamicsPresenter;
import com.gardavan.engagements.presenter.ReleaseDynamicsPresenterFactory;
import com.gardavan.engagements.presenter.ReleaseRedPresenter;
import com.gardavan.engagements.presenter.ReleaseRedPresenterFactory;
import com.gardavan.engagements.presenter.ReminderIncomePresenter;
import com.gardavan.engagements.presenter.ReminderIncomePresenterFactory;
import com.gardavan.engagements.presenter.ReportPresenter;
import com.gardavan.engagements.presenter.ReportPresenterFactory;
import com.gardavan.engagements.presenter.SettingPresenter;
import com.gardavan.engagements.presenter.SettingPresenterFactory;
import com.gardavan.engagements.presenter.SinglePictureSeePresenter;
import com.gardavan.engagements.presenter.SinglePictureSeePresenterFactory;
import com.gardavan.engagements.presenter.SocialAccountPresenter;
import com.gardavan.engagements.presenter.SocialAccountPresenterFactory;
import com.gardavan.engagements.presenter.SystemMsgPresenter;
import com.gardavan.engagements.presenter.SystemMsgPresenterFactory;
import com.gardavan.engagements.presenter.VipRechargePresenter;
import com.gardavan.engagements.presenter.VipRechargePresenterFactory;
import com.gardavan.engagements.presenter.WelcomePresenter;
import com.gardavan.engagements.presenter.WelcomePresenterFactory;
import com.gardavan.engagements.presenter.WorldPresenter;
import com.gardavan.engagements.presenter.WorldPresenterFactory;
import com.gardavan.engagements.presenter.WxPayPresenter;
import com.gardavan.engagements.presenter.WxPayPresenterFactory;
import com.gardavan.engagements.ui.chat.activity.ConversationActivity;
import com.gardavan.engagements.ui.chat.activity.SinglePictureSeeActivity;
import com.gardavan.engagements.ui.chat.activity.SystemMsgActivity;
import com.gardavan.engagements.ui.circle.activity.CircleProgramActivity;
import com.gardavan.engagements.ui.circle.activity.DeductionVolumeActivity;
import com.gardavan.engagements.ui.circle.activity.RedPackageActivity;
import com.gardavan.engagements.ui.circle.activity.RegistrationCheckActivity;
import com.gardavan.engagements.ui.circle.activity.ReleaseAppointmentActivity;
import com.gardavan.engagements.ui.circle.activity.ReleaseDynamicsActivity;
import com.gardavan.engagements.ui.circle.activity.ReleaseRedActivity;
import com.gardavan.engagements.ui.circle.activity.ReportActivity;
import com.gardavan.engagements.ui.home.activity.DynamicListActivity;
import com.gardavan.engagements.ui.home.activity.GiftActivity;
import com.gardavan.engagements.ui.home.activity.HomeSearchActivity;
import com.gardavan.engagements.ui.home.activity.PersonalInfoActivity;
import com.gardavan.engagements.ui.main.activity.GuidePageActivity;
import com.gardavan.engagements.ui.main.activity.MainActivity;
import com.gardavan.engagements.ui.main.activity.MessageSettingActivity;
import com.gardavan.engagements.ui.main.activity.PhoneBindingActivity;
import com.gardavan.engagements.ui.main.activity.PrivacySettingActivity;
import com.gardavan.engagements.ui.main.activity.SettingActivity;
import com.gardavan.engagements.ui.main.activity.WelcomeActivity;
import com.gardavan.engagements.ui.mine.activity.AboutMineActivity;
import com.gardavan.engagements.ui.mine.activity.AlbumHongActivity;
import com.gardavan.engagements.ui.mine.activity.AuthenticationActivity;
import com.gardavan.engagements.ui.mine.activity.AuthenticationGoddessActivity;
import com.gardavan.engagements.ui.mine.activity.AuthenticationHeadActivity;
import com.gardavan.engagements.ui.mine.activity.AuthenticationNewActivity;
import com.gardavan.engagements.ui.mine.activity.AuthenticationRealActivity;
import com.gardavan.engagements.ui.mine.activity.AuthenticationRealVideoActivity;
import com.gardavan.engagements.ui.mine.activity.AuthenticationVideoActivity;
import com.gardavan.engagements.ui.mine.activity.BlackListActivity;
import com.gardavan.engagements.ui.mine.activity.HelloSettingActivity;
import com.gardavan.engagements.ui.mine.activity.HistoryVisitorsActivity;
import com.gardavan.engagements.ui.mine.activity.InfoEditActivity;
import com.gardavan.engagements.ui.mine.activity.InsideDataActivity;
import com.gardavan.engagements.ui.mine.activity.LikeListActivity;
import com.gardavan.engagements.ui.mine.activity.MediaPreviewActivity;
import com.gardavan.engagements.ui.mine.activity.MenuChooseActivity;
import com.gardavan.engagements.ui.mine.activity.PackageActivity;
import com.gardavan.engagements.ui.mine.activity.RecommendActivity;
import com.gardavan.engagements.ui.mine.activity.RecommendRecordActivity;
import com.gardavan.engagements.ui.mine.activity.RecommendRuleActivity;
import com.gardavan.engagements.ui.mine.activity.VipRechargeActivity;
import com.gardavan.engagements.ui.mine.activity.WorldActivity;
import com.gardavan.engagements.ui.msg.activity.AuditReportActivity;
import com.gardavan.engagements.ui.msg.activity.EvaluationNoticeActivity;
import com.gardavan.engagements.ui.msg.activity.LookUpApplyActivity;
import com.gardavan.engagements.ui.msg.activity.MaskParkActivity;
import com.gardavan.engagements.ui.msg.activity.RadioNewsActivity;
import com.gardavan.engagements.ui.msg.activity.ReminderIncomeActivity;
import com.gardavan.engagements.ui.msg.activity.SocialAccountActivity;
import com.gardavan.engagements.ui.start.activity.LoginActivity;
import com.gardavan.engagements.ui.start.activity.LoginNextActivity;
import com.gardavan.engagements.ui.start.activity.RegisterActivity;
import com.gardavan.engagements.ui.start.activity.RegisterNextActivity;
import com.gardavan.engagements.wxapi.WxPayActivity;

/**
 * Component that fills each listed activity through its own injector. Each screen gets a presenter
 * provider built on the shared dataManagerProvider, plus a BaseActivityInjector for that presenter
 * type. It also gets a view of that same injector cast to the concrete activity type. Instances
 * are created only through builder(), and the constructor assigns every injector field used by
 * inject, so none of them is null once construction returns.
 */
public final class DaggerActivityComponent implements ActivityComponent {
  private e.a.a_2<Activity> activityProvider;

  private e.a.a_2<DataManager> dataManagerProvider;

  /**
   * The three MainActivity injector fields end up holding one object under three static types.
   * Only mainActivityMembers is used by inject, but the casts in initFirst chain through the other
   * two.
   */
  private e.a.a_2<MainPresenter> mainPresenterProvider;

  private c.a_2<BaseActivity<MainPresenter>> mainBaseMembers;

  private c.a_2<RootNoSlipActivity<MainPresenter>> mainRootNoSlipMembers;

  private c.a_2<MainActivity> mainActivityMembers;

  private e.a.a_2<WelcomePresenter> welcomePresenterProvider;

  private c.a_2<BaseActivity<WelcomePresenter>> welcomeBaseMembers;

  private c.a_2<WelcomeActivity> welcomeActivityMembers;

  private e.a.a_2<LoginPresenter> loginPresenterProvider;

  private c.a_2<BaseActivity<LoginPresenter>> loginBaseMembers;

  private c.a_2<LoginActivity> loginActivityMembers;

  private e.a.a_2<RegisterPresenter> registerPresenterProvider;

  private c.a_2<BaseActivity<RegisterPresenter>> registerBaseMembers;

  private c.a_2<RegisterActivity> registerActivityMembers;

  private e.a.a_2<InfoEditPresenter> infoEditPresenterProvider;

  private c.a_2<BaseActivity<InfoEditPresenter>> infoEditBaseMembers;

  private c.a_2<InfoEditActivity> infoEditActivityMembers;

  private e.a.a_2<LoginNextPresenter> loginNextPresenterProvider;

  private c.a_2<BaseActivity<LoginNextPresenter>> loginNextBaseMembers;

  private c.a_2<LoginNextActivity> loginNextActivityMembers;

  private e.a.a_2<MenuChoosePresenter> menuChoosePresenterProvider;

  private c.a_2<BaseActivity<MenuChoosePresenter>> menuChooseBaseMembers;

  private c.a_2<MenuChooseActivity> menuChooseActivityMembers;

  private e.a.a_2<SettingPresenter> settingPresenterProvider;

  private c.a_2<BaseActivity<SettingPresenter>> settingBaseMembers;

  private c.a_2<SettingActivity> settingActivityMembers;

  private e.a.a_2<MessageSettingPresenter> messageSettingPresenterProvider;

  private c.a_2<BaseActivity<MessageSettingPresenter>> messageSettingBaseMembers;

  private c.a_2<MessageSettingActivity> messageSettingActivityMembers;

  private e.a.a_2<PrivacySettingPresenter> privacySettingPresenterProvider;

  private c.a_2<BaseActivity<PrivacySettingPresenter>> privacySettingBaseMembers;

  private c.a_2<PrivacySettingActivity> privacySettingActivityMembers;

  private e.a.a_2<MediaPreviewPresenter> mediaPreviewPresenterProvider;

  private c.a_2<BaseActivity<MediaPreviewPresenter>> mediaPreviewBaseMembers;

  private c.a_2<MediaPreviewActivity> mediaPreviewActivityMembers;

  private e.a.a_2<ReleaseDynamicsPresenter> releaseDynamicsPresenterProvider;

  private c.a_2<BaseActivity<ReleaseDynamicsPresenter>> releaseDynamicsBaseMembers;

  private c.a_2<ReleaseDynamicsActivity> releaseDynamicsActivityMembers;

  private e.a.a_2<ReleaseAppointmentPresenter> releaseAppointmentPresenterProvider;

  private c.a_2<BaseActivity<ReleaseAppointmentPresenter>> releaseAppointmentBaseMembers;

  private c.a_2<ReleaseAppointmentActivity> releaseAppointmentActivityMembers;

  private e.a.a_2<ReportPresenter> reportPresenterProvider;

  private c.a_2<BaseActivity<ReportPresenter>> reportBaseMembers;

  private c.a_2<ReportActivity> reportActivityMembers;

  private e.a.a_2<AuthenticationPresenter> authenticationPresenterProvider;

  private c.a_2<BaseActivity<AuthenticationPresenter>> authenticationBaseMembers;

  private c.a_2<AuthenticationActivity> authenticationActivityMembers;

  private e.a.a_2<HomeSearchPresenter> homeSearchPresenterProvider;

  private c.a_2<BaseActivity<HomeSearchPresenter>> homeSearchBaseMembers;

  private c.a_2<HomeSearchActivity> homeSearchActivityMembers;

  private e.a.a_2<PersonalInfoPresenter> personalInfoPresenterProvider;

  private c.a_2<BaseActivity<PersonalInfoPresenter>> personalInfoBaseMembers;

  private c.a_2<PersonalInfoActivity> personalInfoActivityMembers;

  private e.a.a_2<DynamicPresenter> dynamicPresenterProvider;

  private c.a_2<BaseActivity<DynamicPresenter>> dynamicBaseMembers;

  private c.a_2<DynamicListActivity> dynamicListActivityMembers;

  /**
   * CircleProgramActivity and RegistrationCheckActivity have no presenter or base-injector fields.
   * Their injectors are dynamicBaseMembers under another type.
   */
  private c.a_2<CircleProgramActivity> circleProgramActivityMembers;

  private c.a_2<RegistrationCheckActivity> registrationCheckActivityMembers;

  private e.a.a_2<ConversationPresenter> conversationPresenterProvider;

  private c.a_2<BaseActivity<ConversationPresenter>> conversationBaseMembers;

  private c.a_2<ConversationActivity> conversationActivityMembers;

  private e.a.a_2<BlackListPresenter> blackListPresenterProvider;

  private c.a_2<BaseActivity<BlackListPresenter>> blackListBaseMembers;

  private c.a_2<BlackListActivity> blackListActivityMembers;

  private e.a.a_2<LikeListPresenter> likeListPresenterProvider;

  private c.a_2<BaseActivity<LikeListPresenter>> likeListBaseMembers;

  private c.a_2<LikeListActivity> likeListActivityMembers;

  private e.a.a_2<AlbumHongPresenter> albumHongPresenterProvider;

  private c.a_2<BaseActivity<AlbumHongPresenter>> albumHongBaseMembers;

  private c.a_2<AlbumHongActivity> albumHongActivityMembers;

  private e.a.a_2<AuditReportPresenter> auditReportPresenterProvider;

  private c.a_2<BaseActivity<AuditReportPresenter>> auditReportBaseMembers;

  private c.a_2<AuditReportActivity> auditReportActivityMembers;

  private e.a.a_2<EvaluationNoticePresenter> evaluationNoticePresenterProvider;

  private c.a_2<BaseActivity<EvaluationNoticePresenter>> evaluationNoticeBaseMembers;

  private c.a_2<EvaluationNoticeActivity> evaluationNoticeActivityMembers;

  private e.a.a_2<LookUpApplyPresenter> lookUpApplyPresenterProvider;

  private c.a_2<BaseActivity<LookUpApplyPresenter>> lookUpApplyBaseMembers;

  private c.a_2<LookUpApplyActivity> lookUpApplyActivityMembers;

  private e.a.a_2<MaskParkPresenter> maskParkPresenterProvider;

  private c.a_2<BaseActivity<MaskParkPresenter>> maskParkBaseMembers;

  private c.a_2<MaskParkActivity> maskParkActivityMembers;

  private e.a.a_2<RadioNewsPresenter> radioNewsPresenterProvider;

  private c.a_2<BaseActivity<RadioNewsPresenter>> radioNewsBaseMembers;

  private c.a_2<RadioNewsActivity> radioNewsActivityMembers;

  private e.a.a_2<ReminderIncomePresenter> reminderIncomePresenterProvider;

  private c.a_2<BaseActivity<ReminderIncomePresenter>> reminderIncomeBaseMembers;

  private c.a_2<ReminderIncomeActivity> reminderIncomeActivityMembers;

  private e.a.a_2<SocialAccountPresenter> socialAccountPresenterProvider;

  private c.a_2<BaseActivity<SocialAccountPresenter>> socialAccountBaseMembers;

  private c.a_2<SocialAccountActivity> socialAccountActivityMembers;

  private e.a.a_2<AboutMinePresenter> aboutMinePresenterProvider;

  private c.a_2<BaseActivity<AboutMinePresenter>> aboutMineBaseMembers;

  private c.a_2<AboutMineActivity> aboutMineActivityMembers;

  private e.a.a_2<VipRechargePresenter> vipRechargePresenterProvider;

  private c.a_2<BaseActivity<VipRechargePresenter>> vipRechargeBaseMembers;

  /**
   * This holds the same object as vipRechargeBaseMembers under the RootActivity type.
   * vipRechargeActivityMembers is then cast from it.
   */
  private c.a_2<RootActivity<VipRechargePresenter>> vipRechargeRootMembers;

  private c.a_2<VipRechargeActivity> vipRechargeActivityMembers;

  private e.a.a_2<PackagePresenter> packagePresenterProvider;

  private c.a_2<BaseActivity<PackagePresenter>> packageBaseMembers;

  private c.a_2<PackageActivity> packageActivityMembers;

  private e.a.a_2<WorldPresenter> worldPresenterProvider;

  private c.a_2<BaseActivity<WorldPresenter>> worldBaseMembers;

  private c.a_2<WorldActivity> worldActivityMembers;

  private e.a.a_2<PhoneBindingPresenter> phoneBindingPresenterProvider;

  private c.a_2<BaseActivity<PhoneBindingPresenter>> phoneBindingBaseMembers;

  private c.a_2<PhoneBindingActivity> phoneBindingActivityMembers;

  private e.a.a_2<RecommendPresenter> recommendPresenterProvider;

  private c.a_2<BaseActivity<RecommendPresenter>> recommendBaseMembers;

  private c.a_2<RecommendActivity> recommendActivityMembers;

  private e.a.a_2<RecommendRecordPresenter> recommendRecordPresenterProvider;

  private c.a_2<BaseActivity<RecommendRecordPresenter>> recommendRecordBaseMembers;

  private c.a_2<RecommendRecordActivity> recommendRecordActivityMembers;

  private e.a.a_2<GiftPresenter> giftPresenterProvider;

  private c.a_2<BaseActivity<GiftPresenter>> giftBaseMembers;

  private c.a_2<GiftActivity> giftActivityMembers;

  private e.a.a_2<WxPayPresenter> wxPayPresenterProvider;

  private c.a_2<BaseActivity<WxPayPresenter>> wxPayBaseMembers;

  private c.a_2<WxPayActivity> wxPayActivityMembers;

  private e.a.a_2<RecommendRulePresenter> recommendRulePresenterProvider;

  private c.a_2<BaseActivity<RecommendRulePresenter>> recommendRuleBaseMembers;

  private c.a_2<RecommendRuleActivity> recommendRuleActivityMembers;

  private e.a.a_2<HistoryVisitorsPresenter> historyVisitorsPresenterProvider;

  private c.a_2<BaseActivity<HistoryVisitorsPresenter>> historyVisitorsBaseMembers;

  private c.a_2<HistoryVisitorsActivity> historyVisitorsActivityMembers;

  private e.a.a_2<AuthenticationVideoPresenter> authenticationVideoPresenterProvider;

  private c.a_2<BaseActivity<AuthenticationVideoPresenter>> authenticationVideoBaseMembers;

  private c.a_2<AuthenticationVideoActivity> authenticationVideoActivityMembers;

  private e.a.a_2<InsideDataPresenter> insideDataPresenterProvider;

  private c.a_2<BaseActivity<InsideDataPresenter>> insideDataBaseMembers;

  private c.a_2<InsideDataActivity> insideDataActivityMembers;

  private e.a.a_2<SystemMsgPresenter> systemMsgPresenterProvider;

  private c.a_2<BaseActivity<SystemMsgPresenter>> systemMsgBaseMembers;

  private c.a_2<SystemMsgActivity> systemMsgActivityMembers;

  private e.a.a_2<ReleaseRedPresenter> releaseRedPresenterProvider;

  private c.a_2<BaseActivity<ReleaseRedPresenter>> releaseRedBaseMembers;

  private c.a_2<ReleaseRedActivity> releaseRedActivityMembers;

  private e.a.a_2<DeductionVolumePresenter> deductionVolumePresenterProvider;

  private c.a_2<BaseActivity<DeductionVolumePresenter>> deductionVolumeBaseMembers;

  private c.a_2<DeductionVolumeActivity> deductionVolumeActivityMembers;

  private e.a.a_2<RedPackagePresenter> redPackagePresenterProvider;

  private c.a_2<BaseActivity<RedPackagePresenter>> redPackageBaseMembers;

  private c.a_2<RedPackageActivity> redPackageActivityMembers;

  private e.a.a_2<AuthenticationNewPresenter> authenticationNewPresenterProvider;

  private c.a_2<BaseActivity<AuthenticationNewPresenter>> authenticationNewBaseMembers;

  private c.a_2<AuthenticationNewActivity> authenticationNewActivityMembers;

  private e.a.a_2<AuthenticationRealPresenter> authenticationRealPresenterProvider;

  private c.a_2<BaseActivity<AuthenticationRealPresenter>> authenticationRealBaseMembers;

  private c.a_2<AuthenticationRealActivity> authenticationRealActivityMembers;

  private e.a.a_2<AuthenticationGoddessPresenter> authenticationGoddessPresenterProvider;

  private c.a_2<BaseActivity<AuthenticationGoddessPresenter>> authenticationGoddessBaseMembers;

  private c.a_2<AuthenticationGoddessActivity> authenticationGoddessActivityMembers;

  private e.a.a_2<AuthenticationHeadPresenter> authenticationHeadPresenterProvider;

  private c.a_2<BaseActivity<AuthenticationHeadPresenter>> authenticationHeadBaseMembers;

  private c.a_2<AuthenticationHeadActivity> authenticationHeadActivityMembers;

  private e.a.a_2<AuthenticationRealVideoPresenter> authenticationRealVideoPresenterProvider;

  private c.a_2<BaseActivity<AuthenticationRealVideoPresenter>> authenticationRealVideoBaseMembers;

  private c.a_2<AuthenticationRealVideoActivity> authenticationRealVideoActivityMembers;

  private e.a.a_2<HelloSettingPresenter> helloSettingPresenterProvider;

  private c.a_2<BaseActivity<HelloSettingPresenter>> helloSettingBaseMembers;

  private c.a_2<HelloSettingActivity> helloSettingActivityMembers;

  private e.a.a_2<GuidePagePresenter> guidePagePresenterProvider;

  private c.a_2<BaseActivity<GuidePagePresenter>> guidePageBaseMembers;

  private c.a_2<GuidePageActivity> guidePageActivityMembers;

  private e.a.a_2<RegisterNextPresenter> registerNextPresenterProvider;

  private c.a_2<BaseActivity<RegisterNextPresenter>> registerNextBaseMembers;

  private c.a_2<RegisterNextActivity> registerNextActivityMembers;

  private e.a.a_2<SinglePictureSeePresenter> singlePictureSeePresenterProvider;

  private c.a_2<BaseActivity<SinglePictureSeePresenter>> singlePictureSeeBaseMembers;

  private c.a_2<SinglePictureSeeActivity> singlePictureSeeActivityMembers;

  /**
   * This is the only way to obtain a component, since the constructor is private and needs a fully
   * checked Builder.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * The three init steps must run in this order. initSecond starts by reading
   * dynamicPresenterProvider, which is only assigned as the last step of initFirst, and every step
   * reads dataManagerProvider from initFirst. A block can move between these methods only if each
   * provider is still assigned before the line that reads it.
   */
  private DaggerActivityComponent(Builder builder) {
    initFirst(builder);
    initSecond(builder);
    initThird(builder);
  }

  /**
   * Sets up the component-wide providers first, then the screens from MainActivity through
   * PersonalInfoActivity. It ends with dynamicPresenterProvider, whose injector is built at the
   * start of initSecond.
   */
  private void initFirst(final Builder builder) {
    // Built from the module given to the builder. build() has already rejected a missing
    // activityModule, so the module passed here is never null.
    this.activityProvider = c.a.c_2.a(ActivityModuleActivityProvider.create(builder.activityModule));
    // This must be assigned before any presenter factory below. Each factory is handed this
    // field's value at the moment it is created, so a factory created earlier would hold null. It
    // receives both this component and the builder, and by this point build() has already rejected
    // a builder with either part unset.
    this.dataManagerProvider = new DataManagerProvider(this, builder);
    // Activities without own injected members reuse their base class injector.
    this.mainPresenterProvider = MainPresenterFactory.create(c.a.b_2.a(), this.dataManagerProvider);
    this.mainBaseMembers = BaseActivityInjector.create(c.a.b_2.a(), this.mainPresenterProvider);
    c.a.b_2.a(this.mainBaseMembers);
    // Casting through the raw type is needed because Java rejects a direct cast between
    // differently parameterized generic types. Because of erasure the cast is not checked at
    // runtime. It is correct only while RootNoSlipActivity<MainPresenter> is a subtype of
    // BaseActivity<MainPresenter>. If that stops holding, the mismatch shows up only when inject
    // runs.
    this.mainRootNoSlipMembers = (c.a_2<RootNoSlipActivity<MainPresenter>>) (c.a_2) this.mainBaseMembers;
    c.a.b_2.a(this.mainRootNoSlipMembers);
    // The same unchecked cast applies here, so MainActivity must remain a subtype of
    // RootNoSlipActivity<MainPresenter>.
    this.mainActivityMembers = (c.a_2<MainActivity>) (c.a_2) this.mainRootNoSlipMembers;
    this.welcomePresenterProvider = WelcomePresenterFactory.create(c.a.b_2.a(), this.dataManagerProvider);
    this.welcomeBaseMembers = BaseActivityInjector.create(c.a.b_2.a(), this.welcomePresenterProvider);
    c.a.b_2.a(this.welcomeBaseMembers);
    this.welcomeActivityMembers = (c.a_2<WelcomeActivity>) (c.a_2) this.welcomeBaseMembers;
    this.loginPresenterProvider = LoginPresenterFactory.create(c.a.b_2.a(), this.dataManagerProvider);
    this.loginBaseMembers = BaseActivityInjector.create(c.a.b_2.a(), this.loginPresenterProvider);
    c.a.b_2.a(this.loginBaseMembers);
    this.loginActivityMembers = (c.a_2<LoginActivity>) (c.a_2) this.loginBaseMembers;
    this.registerPresenterProvider = RegisterPresenterFactory.create(c.a.b_2.a(), this.dataManagerProvider);
    this.registerBaseMembers = BaseActivityInjector.create(c.a.b_2.a(), this.registerPresenterProvider);
    c.a.b_2.a(this.registerBaseMembers);
    this.registerActivityMembers = (c.a_2<RegisterActivity>) (c.a_2) this.registerBaseMembers;
    this.infoEditPresenterProvider = InfoEditPresenterFactory.create(c.a.b_2.a(), this.dataManagerProvider);
    this.infoEditBaseMembers = BaseActivityInjector.create(c.a.b_2.a(), this.infoEditPresenterProvider);
    c.a.b_2.a(this.infoEditBaseMembers);
    this.infoEditActivityMembers = (c.a_2<InfoEditActivity>) (c.a_2) this.infoEditBaseMembers;
    this.loginNextPresenterProvider = LoginNextPresenterFactory.create(c.a.b_2.a(), this.dataManagerProvider);
    this.loginNextBaseMembers = BaseActivityInjector.create(c.a.b_2.a(), this.loginNextPresenterProvider);
    c.a.b_2.a(this.loginNextBaseMembers);
    this.loginNextActivityMembers = (c.a_2<LoginNextActivity>) (c.a_2) this.loginNextBaseMembers;
    this.menuChoosePresenterProvider = MenuChoosePresenterFactory.create(c.a.b_2.a(), this.dataManagerProvider);
    this.menuChooseBaseMembers = BaseActivityInjector.create(c.a.b_2.a(), this.menuChoosePresenterProvider);
    c.a.b_2.a(this.menuChooseBaseMembers);
    this.menuChooseActivityMembers = (c.a_2<MenuChooseActivity>) (c.a_2) this.menuChooseBaseMembers;
    this.settingPresenterProvider = SettingPresenterFactory.create(c.a.b_2.a(), this.dataManagerProvider);
    this.settingBaseMembers = BaseActivityInjector.create(c.a.b_2.a(), this.settingPresenterProvider);
    c.a.b_2.a(this.settingBaseMembers);
    this.settingActivityMembers = (c.a_2<SettingActivity>) (c.a_2) this.settingBaseMembers;
    this.messageSettingPresenterProvider = MessageSettingPresenterFactory.create(c.a.b_2.a(), this.dataManagerProvider);
    this.messageSettingBaseMembers = BaseActivityInjector.create(c.a.b_2.a(), this.messageSettingPresenterProvider);
    c.a.b_2.a(this.messageSettingBaseMembers);
    this.messageSettingActivityMembers = (c.a_2<MessageSettingActivity>) (c.a_2) this.messageSettingBaseMembers;
    this.privacySettingPresenterProvider = PrivacySettingPresenterFactory.create(c.a.b_2.a(), this.dataManagerProvider);
    this.privacySettingBaseMembers = BaseActivityInjector.create(c.a.b_2.a(), this.privacySettingPresenterProvider);
    c.a.b_2.a(this.privacySettingBaseMembers);
    this.privacySettingActivityMembers = (c.a_2<PrivacySettingActivity>) (c.a_2) this.privacySettingBaseMembers;
    this.mediaPreviewPresenterProvider = MediaPreviewPresenterFactory.create(c.a.b_2.a(), this.dataManagerProvider);
    this.mediaPreviewBaseMembers = BaseActivityInjector.create(c.a.b_2.a(), this.mediaPreviewPresenterProvider);
    c.a.b_2.a(this.mediaPreviewBaseMembers);
    this.mediaPreviewActivityMembers = (c.a_2<MediaPreviewActivity>) (c.a_2) this.mediaPreviewBaseMembers;
    this.releaseDynamicsPresenterProvider = ReleaseDynamicsPresenterFactory.create(c.a.b_2.a(), this.dataManagerProvider);
    this.releaseDynamicsBaseMembers = BaseActivityInjector.create(c.a.b_2.a(), this.releaseDynamicsPresenterProvider);
    c.a.b_2.a(this.releaseDynamicsBaseMembers);
    this.releaseDynamicsActivityMembers = (c.a_2<ReleaseDynamicsActivity>) (c.a_2) this.releaseDynamicsBaseMembers;
    this.releaseAppointmentPresenterProvider = ReleaseAppointmentPresenterFactory.create(c.a.b_2.a(), this.dataManagerProvider);
    this.releaseAppointmentBaseMembers = BaseActivityInjector.create(c.a.b_2.a(), this.releaseAppointmentPresenterProvider);
    c.a.b_2.a(this.releaseAppointmentBaseMembers);
    this.releaseAppointmentActivityMembers = (c.a_2<ReleaseAppointmentActivity>) (c.a_2) this.releaseAppointmentBaseMembers;
    this.reportPresenterProvider = ReportPresenterFactory.create(c.a.b_2.a(), this.dataManagerProvider);
    this.reportBaseMembers = BaseActivityInjector.create(c.a.b_2.a(), this.reportPresenterProvider);
    c.a.b_2.a(this.reportBaseMembers);
    this.reportActivityMembers = (c.a_2<ReportActivity>) (c.a_2) this.reportBaseMembers;
    this.authenticationPresenterProvider = AuthenticationPresenterFactory.create(c.a.b_2.a(), this.dataManagerProvider);
    this.authenticationBaseMembers = BaseActivityInjector.create(c.a.b_2.a(), this.authenticationPresenterProvider);
    c.a.b_2.a(this.authenticationBaseMembers);
    this.authenticationActivityMembers = (c.a_2<AuthenticationActivity>) (c.a_2) this.authenticationBaseMembers;
    this.homeSearchPresenterProvider = HomeSearchPresenterFactory.create(c.a.b_2.a(), this.dataManagerProvider);
    this.homeSearchBaseMembers = BaseActivityInjector.create(c.a.b_2.a(), this.homeSearchPresenterProvider);
    c.a.b_2.a(this.homeSearchBaseMembers);
    this.homeSearchActivityMembers = (c.a_2<HomeSearchActivity>) (c.a_2) this.homeSearchBaseMembers;
    this.personalInfoPresenterProvider = PersonalInfoPresenterFactory.create(c.a.b_2.a(), this.dataManagerProvider);
    this.personalInfoBaseMembers = BaseActivityInjector.create(c.a.b_2.a(), this.personalInfoPresenterProvider);
    c.a.b_2.a(this.personalInfoBaseMembers);
    this.personalInfoActivityMembers = (c.a_2<PersonalInfoActivity>) (c.a_2) this.personalInfoBaseMembers;
    this.dynamicPresenterProvider = DynamicPresenterFactory.create(c.a.b_2.a(), this.dataManagerProvider);
  }

  /**
   * Apart from its first block, which needs dynamicPresenterProvider, each block here depends only
   * on dataManagerProvider.
   */
  private void initSecond(final Builder builder) {
    // This line depends on dynamicPresenterProvider, which is set as the last step of initFirst.
    // Keep it after that assignment if blocks are moved between the init methods.
    this.dynamicBaseMembers = BaseActivityInjector.create(c.a.b_2.a(), this.dynamicPresenterProvider);
    c.a.b_2.a(this.dynamicBaseMembers);
    this.dynamicListActivityMembers = (c.a_2<DynamicListActivity>) (c.a_2) this.dynamicBaseMembers;
    this.conversationPresenterProvider = ConversationPresenterFactory.create(c.a.b_2.a(), this.dataManagerProvider);
    this.conversationBaseMembers = BaseActivityInjector.create(c.a.b_2.a(), this.conversationPresenterProvider);
    c.a.b_2.a(this.conversationBaseMembers);
    this.conversationActivityMembers = (c.a_2<ConversationActivity>) (c.a_2) this.conversationBaseMembers;
    this.blackListPresenterProvider = BlackListPresenterFactory.create(c.a.b_2.a(), this.dataManagerProvider);
    this.blackListBaseMembers = BaseActivityInjector.create(c.a.b_2.a(), this.blackListPresenterProvider);
    c.a.b_2.a(this.blackListBaseMembers);
    this.blackListActivityMembers = (c.a_2<BlackListActivity>) (c.a_2) this.blackListBaseMembers;
    this.likeListPresenterProvider = LikeListPresenterFactory.create(c.a.b_2.a(), this.dataManagerProvider);
    this.likeListBaseMembers = BaseActivityInjector.create(c.a.b_2.a(), this.likeListPresenterProvider);
    c.a.b_2.a(this.likeListBaseMembers);
    this.likeListActivityMembers = (c.a_2<LikeListActivity>) (c.a_2) this.likeListBaseMembers;
    c.a.b_2.a(this.dynamicBaseMembers);
    // CircleProgramActivity has no presenter provider or base injector of its own. It reuses the
    // DynamicPresenter injector, so it gets the same presenter type as DynamicListActivity. Giving
    // it a different presenter type needs its own provider and BaseActivityInjector, plus a new
    // cast target.
    this.circleProgramActivityMembers = (c.a_2<CircleProgramActivity>) (c.a_2) this.dynamicBaseMembers;
    this.albumHongPresenterProvider = AlbumHongPresenterFactory.create(c.a.b_2.a(), this.dataManagerProvider);
    this.albumHongBaseMembers = BaseActivityInjector.create(c.a.b_2.a(), this.albumHongPresenterProvider);
    c.a.b_2.a(this.albumHongBaseMembers);
    this.albumHongActivityMembers = (c.a_2<AlbumHongActivity>) (c.a_2) this.albumHongBaseMembers;
    c.a.b_2.a(this.dynamicBaseMembers);
    // RegistrationCheckActivity shares the DynamicPresenter injector in the same way.
    // DynamicListActivity, CircleProgramActivity and RegistrationCheckActivity now all resolve to
    // one injector object.
    this.registrationCheckActivityMembers = (c.a_2<RegistrationCheckActivity>) (c.a_2) this.dynamicBaseMembers;
    this.auditReportPresenterProvider = AuditReportPresenterFactory.create(c.a.b_2.a(), this.dataManagerProvider);
    this.auditReportBaseMembers = BaseActivityInjector.create(c.a.b_2.a(), this.auditReportPresenterProvider);
    c.a.b_2.a(this.auditReportBaseMembers);
    this.auditReportActivityMembers = (c.a_2<AuditReportActivity>) (c.a_2) this.auditReportBaseMembers;
    this.evaluationNoticePresenterProvider = EvaluationNoticePresenterFactory.create(c.a.b_2.a(), this.dataManagerProvider);
    this.evaluationNoticeBaseMembers = BaseActivityInjector.create(c.a.b_2.a(), this.evaluationNoticePresenterProvider);
    c.a.b_2.a(this.evaluationNoticeBaseMembers);
    this.evaluationNoticeActivityMembers = (c.a_2<EvaluationNoticeActivity>) (c.a_2) this.evaluationNoticeBaseMembers;
    this.lookUpApplyPresenterProvider = LookUpApplyPresenterFactory.create(c.a.b_2.a(), this.dataManagerProvider);
    this.lookUpApplyBaseMembers = BaseActivityInjector.create(c.a.b_2.a(), this.lookUpApplyPresenterProvider);
    c.a.b_2.a(this.lookUpApplyBaseMembers);
    this.lookUpApplyActivityMembers = (c.a_2<LookUpApplyActivity>) (c.a_2) this.lookUpApplyBaseMembers;
    this.maskParkPresenterProvider = MaskParkPresenterFactory.create(c.a.b_2.a(), this.dataManagerProvider);
    this.maskParkBaseMembers = BaseActivityInjector.create(c.a.b_2.a(), this.maskParkPresenterProvider);
    c.a.b_2.a(this.maskParkBaseMembers);
    this.maskParkActivityMembers = (c.a_2<MaskParkActivity>) (c.a_2) this.maskParkBaseMembers;
    this.radioNewsPresenterProvider = RadioNewsPresenterFactory.create(c.a.b_2.a(), this.dataManagerProvider);
    this.radioNewsBaseMembers = BaseActivityInjector.create(c.a.b_2.a(), this.radioNewsPresenterProvider);
    c.a.b_2.a(this.radioNewsBaseMembers);
    this.radioNewsActivityMembers = (c.a_2<RadioNewsActivity>) (c.a_2) this.radioNewsBaseMembers;
    this.reminderIncomePresenterProvider = ReminderIncomePresenterFactory.create(c.a.b_2.a(), this.dataManagerProvider);
    this.reminderIncomeBaseMembers = BaseActivityInjector.create(c.a.b_2.a(), this.reminderIncomePresenterProvider);
    c.a.b_2.a(this.reminderIncomeBaseMembers);
    this.reminderIncomeActivityMembers = (c.a_2<ReminderIncomeActivity>) (c.a_2) this.reminderIncomeBaseMembers;
    this.socialAccountPresenterProvider = SocialAccountPresenterFactory.create(c.a.b_2.a(), this.dataManagerProvider);
    this.socialAccountBaseMembers = BaseActivityInjector.create(c.a.b_2.a(), this.socialAccountPresenterProvider);
    c.a.b_2.a(this.socialAccountBaseMembers);
    this.socialAccountActivityMembers = (c.a_2<SocialAccountActivity>) (c.a_2) this.socialAccountBaseMembers;
    this.aboutMinePresenterProvider = AboutMinePresenterFactory.create(c.a.b_2.a(), this.dataManagerProvider);
    this.aboutMineBaseMembers = BaseActivityInjector.create(c.a.b_2.a(), this.aboutMinePresenterProvider);
    c.a.b_2.a(this.aboutMineBaseMembers);
    this.aboutMineActivityMembers = (c.a_2<AboutMineActivity>) (c.a_2) this.aboutMineBaseMembers;
    this.vipRechargePresenterProvider = VipRechargePresenterFactory.create(c.a.b_2.a(), this.dataManagerProvider);
    this.vipRechargeBaseMembers = BaseActivityInjector.create(c.a.b_2.a(), this.vipRechargePresenterProvider);
    c.a.b_2.a(this.vipRechargeBaseMembers);
    // VipRechargeActivity goes through RootActivity rather than RootNoSlipActivity. The unchecked
    // cast is valid only while RootActivity<VipRechargePresenter> is a
    // BaseActivity<VipRechargePresenter>.
    this.vipRechargeRootMembers = (c.a_2<RootActivity<VipRechargePresenter>>) (c.a_2) this.vipRechargeBaseMembers;
    c.a.b_2.a(this.vipRechargeRootMembers);
    // This is also unchecked: it holds only while VipRechargeActivity is a
    // RootActivity<VipRechargePresenter>.
    this.vipRechargeActivityMembers = (c.a_2<VipRechargeActivity>) (c.a_2) this.vipRechargeRootMembers;
    this.packagePresenterProvider = PackagePresenterFactory.create(c.a.b_2.a(), this.dataManagerProvider);
    this.packageBaseMembers = BaseActivityInjector.create(c.a.b_2.a(), this.packagePresenterProvider);
    c.a.b_2.a(this.packageBaseMembers);
    this.packageActivityMembers = (c.a_2<PackageActivity>) (c.a_2) this.packageBaseMembers;
    this.worldPresenterProvider = WorldPresenterFactory.create(c.a.b_2.a(), this.dataManagerProvider);
    this.worldBaseMembers = BaseActivityInjector.create(c.a.b_2.a(), this.worldPresenterProvider);
    c.a.b_2.a(this.worldBaseMembers);
    this.worldActivityMembers = (c.a_2<WorldActivity>) (c.a_2) this.worldBaseMembers;
    this.phoneBindingPresenterProvider = PhoneBindingPresenterFactory.create(c.a.b_2.a(), this.dataManagerProvider);
    this.phoneBindingBaseMembers = BaseActivityInjector.create(c.a.b_2.a(), this.phoneBindingPresenterProvider);
    c.a.b_2.a(this.phoneBindingBaseMembers);
    this.phoneBindingActivityMembers = (c.a_2<PhoneBindingActivity>) (c.a_2) this.phoneBindingBaseMembers;
    this.recommendPresenterProvider = RecommendPresenterFactory.create(c.a.b_2.a(), this.dataManagerProvider);
    this.recommendBaseMembers = BaseActivityInjector.create(c.a.b_2.a(), this.recommendPresenterProvider);
    c.a.b_2.a(this.recommendBaseMembers);
    this.recommendActivityMembers = (c.a_2<RecommendActivity>) (c.a_2) this.recommendBaseMembers;
    this.recommendRecordPresenterProvider = RecommendRecordPresenterFactory.create(c.a.b_2.a(), this.dataManagerProvider);
    this.recommendRecordBaseMembers = BaseActivityInjector.create(c.a.b_2.a(), this.recommendRecordPresenterProvider);
    c.a.b_2.a(this.recommendRecordBaseMembers);
    this.recommendRecordActivityMembers = (c.a_2<RecommendRecordActivity>) (c.a_2) this.recommendRecordBaseMembers;
    this.giftPresenterProvider = GiftPresenterFactory.create(c.a.b_2.a(), this.dataManagerProvider);
    this.giftBaseMembers = BaseActivityInjector.create(c.a.b_2.a(), this.giftPresenterProvider);
    c.a.b_2.a(this.giftBaseMembers);
    this.giftActivityMembers = (c.a_2<GiftActivity>) (c.a_2) this.giftBaseMembers;
  }

  /**
   * Continues from initSecond and relies only on dataManagerProvider from initFirst. Its blocks
   * have no dependencies on one another, so they can be reordered freely.
   */
  private void initThird(final Builder builder) {
    this.wxPayPresenterProvider = WxPayPresenterFactory.create(c.a.b_2.a(), this.dataManagerProvider);
    this.wxPayBaseMembers = BaseActivityInjector.create(c.a.b_2.a(), this.wxPayPresenterProvider);
    c.a.b_2.a(this.wxPayBaseMembers);
    this.wxPayActivityMembers = (c.a_2<WxPayActivity>) (c.a_2) this.wxPayBaseMembers;
    this.recommendRulePresenterProvider = RecommendRulePresenterFactory.create(c.a.b_2.a(), this.dataManagerProvider);
    this.recommendRuleBaseMembers = BaseActivityInjector.create(c.a.b_2.a(), this.recommendRulePresenterProvider);
    c.a.b_2.a(this.recommendRuleBaseMembers);
    this.recommendRuleActivityMembers = (c.a_2<RecommendRuleActivity>) (c.a_2) this.recommendRuleBaseMembers;
    this.historyVisitorsPresenterProvider = HistoryVisitorsPresenterFactory.create(c.a.b_2.a(), this.dataManagerProvider);
    this.historyVisitorsBaseMembers = BaseActivityInjector.create(c.a.b_2.a(), this.historyVisitorsPresenterProvider);
    c.a.b_2.a(this.historyVisitorsBaseMembers);
    this.historyVisitorsActivityMembers = (c.a_2<HistoryVisitorsActivity>) (c.a_2) this.historyVisitorsBaseMembers;
    this.authenticationVideoPresenterProvider = AuthenticationVideoPresenterFactory.create(c.a.b_2.a(), this.dataManagerProvider);
    this.authenticationVideoBaseMembers = BaseActivityInjector.create(c.a.b_2.a(), this.authenticationVideoPresenterProvider);
    c.a.b_2.a(this.authenticationVideoBaseMembers);
    this.authenticationVideoActivityMembers = (c.a_2<AuthenticationVideoActivity>) (c.a_2) this.authenticationVideoBaseMembers;
    this.insideDataPresenterProvider = InsideDataPresenterFactory.create(c.a.b_2.a(), this.dataManagerProvider);
    this.insideDataBaseMembers = BaseActivityInjector.create(c.a.b_2.a(), this.insideDataPresenterProvider);
    c.a.b_2.a(this.insideDataBaseMembers);
    this.insideDataActivityMembers = (c.a_2<InsideDataActivity>) (c.a_2) this.insideDataBaseMembers;
    this.systemMsgPresenterProvider = SystemMsgPresenterFactory.create(c.a.b_2.a(), this.dataManagerProvider);
    this.systemMsgBaseMembers = BaseActivityInjector.create(c.a.b_2.a(), this.systemMsgPresenterProvider);
    c.a.b_2.a(this.systemMsgBaseMembers);
    this.systemMsgActivityMembers = (c.a_2<SystemMsgActivity>) (c.a_2) this.systemMsgBaseMembers;
    this.releaseRedPresenterProvider = ReleaseRedPresenterFactory.create(c.a.b_2.a(), this.dataManagerProvider);
    this.releaseRedBaseMembers = BaseActivityInjector.create(c.a.b_2.a(), this.releaseRedPresenterProvider);
    c.a.b_2.a(this.releaseRedBaseMembers);
    this.releaseRedActivityMembers = (c.a_2<ReleaseRedActivity>) (c.a_2) this.releaseRedBaseMembers;
    this.deductionVolumePresenterProvider = DeductionVolumePresenterFactory.create(c.a.b_2.a(), this.dataManagerProvider);
    this.deductionVolumeBaseMembers = BaseActivityInjector.create(c.a.b_2.a(), this.deductionVolumePresenterProvider);
    c.a.b_2.a(this.deductionVolumeBaseMembers);
    this.deductionVolumeActivityMembers = (c.a_2<DeductionVolumeActivity>) (c.a_2) this.deductionVolumeBaseMembers;
    this.redPackagePresenterProvider = RedPackagePresenterFactory.create(c.a.b_2.a(), this.dataManagerProvider);
    this.redPackageBaseMembers = BaseActivityInjector.create(c.a.b_2.a(), this.redPackagePresenterProvider);
    c.a.b_2.a(this.redPackageBaseMembers);
    this.redPackageActivityMembers = (c.a_2<RedPackageActivity>) (c.a_2) this.redPackageBaseMembers;
    this.authenticationNewPresenterProvider = AuthenticationNewPresenterFactory.create(c.a.b_2.a(), this.dataManagerProvider);
    this.authenticationNewBaseMembers = BaseActivityInjector.create(c.a.b_2.a(), this.authenticationNewPresenterProvider);
    c.a.b_2.a(this.authenticationNewBaseMembers);
    this.authenticationNewActivityMembers = (c.a_2<AuthenticationNewActivity>) (c.a_2) this.authenticationNewBaseMembers;
    this.authenticationRealPresenterProvider = AuthenticationRealPresenterFactory.create(c.a.b_2.a(), this.dataManagerProvider);
    this.authenticationRealBaseMembers = BaseActivityInjector.create(c.a.b_2.a(), this.authenticationRealPresenterProvider);
    c.a.b_2.a(this.authenticationRealBaseMembers);
    this.authenticationRealActivityMembers = (c.a_2<AuthenticationRealActivity>) (c.a_2) this.authenticationRealBaseMembers;
    this.authenticationGoddessPresenterProvider = AuthenticationGoddessPresenterFactory.create(c.a.b_2.a(), this.dataManagerProvider);
    this.authenticationGoddessBaseMembers = BaseActivityInjector.create(c.a.b_2.a(), this.authenticationGoddessPresenterProvider);
    c.a.b_2.a(this.authenticationGoddessBaseMembers);
    this.authenticationGoddessActivityMembers = (c.a_2<AuthenticationGoddessActivity>) (c.a_2) this.authenticationGoddessBaseMembers;
    this.authenticationHeadPresenterProvider = AuthenticationHeadPresenterFactory.create(c.a.b_2.a(), this.dataManagerProvider);
    this.authenticationHeadBaseMembers = BaseActivityInjector.create(c.a.b_2.a(), this.authenticationHeadPresenterProvider);
    c.a.b_2.a(this.authenticationHeadBaseMembers);
    this.authenticationHeadActivityMembers = (c.a_2<AuthenticationHeadActivity>) (c.a_2) this.authenticationHeadBaseMembers;
    this.authenticationRealVideoPresenterProvider = AuthenticationRealVideoPresenterFactory.create(c.a.b_2.a(), this.dataManagerProvider);
    this.authenticationRealVideoBaseMembers = BaseActivityInjector.create(c.a.b_2.a(), this.authenticationRealVideoPresenterProvider);
    c.a.b_2.a(this.authenticationRealVideoBaseMembers);
    this.authenticationRealVideoActivityMembers = (c.a_2<AuthenticationRealVideoActivity>) (c.a_2) this.authenticationRealVideoBaseMembers;
    this.helloSettingPresenterProvider = HelloSettingPresenterFactory.create(c.a.b_2.a(), this.dataManagerProvider);
    this.helloSettingBaseMembers = BaseActivityInjector.create(c.a.b_2.a(), this.helloSettingPresenterProvider);
    c.a.b_2.a(this.helloSettingBaseMembers);
    this.helloSettingActivityMembers = (c.a_2<HelloSettingActivity>) (c.a_2) this.helloSettingBaseMembers;
    this.guidePagePresenterProvider = GuidePagePresenterFactory.create(c.a.b_2.a(), this.dataManagerProvider);
    this.guidePageBaseMembers = BaseActivityInjector.create(c.a.b_2.a(), this.guidePagePresenterProvider);
    c.a.b_2.a(this.guidePageBaseMembers);
    this.guidePageActivityMembers = (c.a_2<GuidePageActivity>) (c.a_2) this.guidePageBaseMembers;
    this.registerNextPresenterProvider = RegisterNextPresenterFactory.create(c.a.b_2.a(), this.dataManagerProvider);
    this.registerNextBaseMembers = BaseActivityInjector.create(c.a.b_2.a(), this.registerNextPresenterProvider);
    c.a.b_2.a(this.registerNextBaseMembers);
    this.registerNextActivityMembers = (c.a_2<RegisterNextActivity>) (c.a_2) this.registerNextBaseMembers;
    this.singlePictureSeePresenterProvider = SinglePictureSeePresenterFactory.create(c.a.b_2.a(), this.dataManagerProvider);
    this.singlePictureSeeBaseMembers = BaseActivityInjector.create(c.a.b_2.a(), this.singlePictureSeePresenterProvider);
    c.a.b_2.a(this.singlePictureSeeBaseMembers);
    this.singlePictureSeeActivityMembers = (c.a_2<SinglePictureSeeActivity>) (c.a_2) this.singlePictureSeeBaseMembers;
  }

  /**
   * Each inject overload forwards the activity to the injector built for its exact type. The
   * overload is chosen from the argument's compile-time type, so the caller must hold the concrete
   * activity type to reach the matching injector.
   */
  @Override
  public void inject(MainActivity activity) {
    // MainActivity is the one screen injected through the RootNoSlipActivity chain.
    mainActivityMembers.a(activity);
  }

  @Override
  public void inject(WelcomeActivity activity) {
    welcomeActivityMembers.a(activity);
  }

  @Override
  public void inject(LoginActivity activity) {
    loginActivityMembers.a(activity);
  }

  @Override
  public void inject(RegisterActivity activity) {
    registerActivityMembers.a(activity);
  }

  @Override
  public void inject(InfoEditActivity activity) {
    infoEditActivityMembers.a(activity);
  }

  @Override
  public void inject(LoginNextActivity activity) {
    loginNextActivityMembers.a(activity);
  }

  @Override
  public void inject(MenuChooseActivity activity) {
    menuChooseActivityMembers.a(activity);
  }

  @Override
  public void inject(SettingActivity activity) {
    settingActivityMembers.a(activity);
  }

  @Override
  public void inject(MessageSettingActivity activity) {
    messageSettingActivityMembers.a(activity);
  }

  @Override
  public void inject(PrivacySettingActivity activity) {
    privacySettingActivityMembers.a(activity);
  }

  @Override
  public void inject(MediaPreviewActivity activity) {
    mediaPreviewActivityMembers.a(activity);
  }

  @Override
  public void inject(ReleaseDynamicsActivity activity) {
    releaseDynamicsActivityMembers.a(activity);
  }

  @Override
  public void inject(ReleaseAppointmentActivity activity) {
    releaseAppointmentActivityMembers.a(activity);
  }

  @Override
  public void inject(ReportActivity activity) {
    reportActivityMembers.a(activity);
  }

  @Override
  public void inject(AuthenticationActivity activity) {
    authenticationActivityMembers.a(activity);
  }

  @Override
  public void inject(HomeSearchActivity activity) {
    homeSearchActivityMembers.a(activity);
  }

  @Override
  public void inject(PersonalInfoActivity activity) {
    personalInfoActivityMembers.a(activity);
  }

  /**
   * DynamicListActivity, CircleProgramActivity and RegistrationCheckActivity all end in the same
   * injector object. A change to how one of them is injected affects all three.
   */
  @Override
  public void inject(DynamicListActivity activity) {
    dynamicListActivityMembers.a(activity);
  }

  @Override
  public void inject(ConversationActivity activity) {
    conversationActivityMembers.a(activity);
  }

  @Override
  public void inject(BlackListActivity activity) {
    blackListActivityMembers.a(activity);
  }

  @Override
  public void inject(LikeListActivity activity) {
    likeListActivityMembers.a(activity);
  }

  @Override
  public void inject(CircleProgramActivity activity) {
    circleProgramActivityMembers.a(activity);
  }

  @Override
  public void inject(AlbumHongActivity activity) {
    albumHongActivityMembers.a(activity);
  }

  @Override
  public void inject(RegistrationCheckActivity activity) {
    registrationCheckActivityMembers.a(activity);
  }

  @Override
  public void inject(AuditReportActivity activity) {
    auditReportActivityMembers.a(activity);
  }

  @Override
  public void inject(EvaluationNoticeActivity activity) {
    evaluationNoticeActivityMembers.a(activity);
  }

  @Override
  public void inject(LookUpApplyActivity activity) {
    lookUpApplyActivityMembers.a(activity);
  }

  @Override
  public void inject(MaskParkActivity activity) {
    maskParkActivityMembers.a(activity);
  }

  @Override
  public void inject(RadioNewsActivity activity) {
    radioNewsActivityMembers.a(activity);
  }

  @Override
  public void inject(ReminderIncomeActivity activity) {
    reminderIncomeActivityMembers.a(activity);
  }

  @Override
  public void inject(SocialAccountActivity activity) {
    socialAccountActivityMembers.a(activity);
  }

  @Override
  public void inject(AboutMineActivity activity) {
    aboutMineActivityMembers.a(activity);
  }

  /**
   * This goes through the injector cast via RootActivity. See the cast chain in initSecond.
   */
  @Override
  public void inject(VipRechargeActivity activity) {
    vipRechargeActivityMembers.a(activity);
  }

  @Override
  public void inject(PackageActivity activity) {
    packageActivityMembers.a(activity);
  }

  @Override
  public void inject(WorldActivity activity) {
    worldActivityMembers.a(activity);
  }

  @Override
  public void inject(PhoneBindingActivity activity) {
    phoneBindingActivityMembers.a(activity);
  }

  @Override
  public void inject(RecommendActivity activity) {
    recommendActivityMembers.a(activity);
  }

  @Override
  public void inject(RecommendRecordActivity activity) {
    recommendRecordActivityMembers.a(activity);
  }

  @Override
  public void inject(GiftActivity activity) {
    giftActivityMembers.a(activity);
  }

  @Override
  public void inject(WxPayActivity activity) {
    wxPayActivityMembers.a(activity);
  }

  @Override
  public void inject(RecommendRuleActivity activity) {
    recommendRuleActivityMembers.a(activity);
  }

  @Override
  public void inject(HistoryVisitorsActivity activity) {
    historyVisitorsActivityMembers.a(activity);
  }

  @Override
  public void inject(AuthenticationVideoActivity activity) {
    authenticationVideoActivityMembers.a(activity);
  }

  @Override
  public void inject(InsideDataActivity activity) {
    insideDataActivityMembers.a(activity);
  }

  @Override
  public void inject(SystemMsgActivity activity) {
    systemMsgActivityMembers.a(activity);
  }

  @Override
  public void inject(ReleaseRedActivity activity) {
    releaseRedActivityMembers.a(activity);
  }

  @Override
  public void inject(DeductionVolumeActivity activity) {
    deductionVolumeActivityMembers.a(activity);
  }

  @Override
  public void inject(RedPackageActivity activity) {
    redPackageActivityMembers.a(activity);
  }

  @Override
  public void inject(AuthenticationNewActivity activity) {
    authenticationNewActivityMembers.a(activity);
  }

  @Override
  public void inject(AuthenticationRealActivity activity) {
    authenticationRealActivityMembers.a(activity);
  }

  @Override
  public void inject(AuthenticationGoddessActivity activity) {
    authenticationGoddessActivityMembers.a(activity);
  }

  @Override
  public void inject(AuthenticationHeadActivity activity) {
    authenticationHeadActivityMembers.a(activity);
  }

  @Override
  public void inject(AuthenticationRealVideoActivity activity) {
    authenticationRealVideoActivityMembers.a(activity);
  }

  @Override
  public void inject(HelloSettingActivity activity) {
    helloSettingActivityMembers.a(activity);
  }

  @Override
  public void inject(GuidePageActivity activity) {
    guidePageActivityMembers.a(activity);
  }

  @Override
  public void inject(RegisterNextActivity activity) {
    registerNextActivityMembers.a(activity);
  }

  @Override
  public void inject(SinglePictureSeeActivity activity) {
    singlePictureSeeActivityMembers.a(activity);
  }

  /**
   * Collects the two required inputs. build() throws IllegalStateException naming the first one
   * still unset, checking activityModule before appComponent. A setter may be called again, and
   * the last value wins.
   */
  public static final class Builder {
    private ActivityModule activityModule;

    /**
     * This field is package-private, unlike activityModule, so code in this package outside
     * Builder can read it directly.
     */
    AppComponent appComponent;

    /**
     * Private, so builder() is the only way to get a Builder and this class's constructor the only
     * consumer.
     */
    private Builder() {}

    /**
     * Each call makes a new component from the current state. Calling build twice gives two
     * components that share the same module and appComponent objects.
     */
    public ActivityComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException("activityModule must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException("appComponent must be set");
      }
      // Both fields are non-null at this point, which the constructor's first step relies on.
      return new DaggerActivityComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      // Null is rejected here with NullPointerException, so a null never reaches build(). Never
      // calling the setter leads to the IllegalStateException in build() instead.
      if (activityModule == null) {
        throw new NullPointerException("activityModule");
      }
      this.activityModule = activityModule;
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // Same rule as activityModule: an explicit null fails here, a missing call fails in build().
      if (appComponent == null) {
        throw new NullPointerException("appComponent");
      }
      this.appComponent = appComponent;
      return this;
    }
  }
}
