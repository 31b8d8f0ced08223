/*
 * Builds the activity-level injectors that give each screen its presenter, and hands them out
 * through one inject method per activity type. The Builder collects an ActivityModule and an
 * AppComponent, and build checks both before it calls the private constructor. The constructor
 * runs initFirst, initSecond and initThird in that order, and together they assign every field.
 * Each screen's chain starts from the shared dataManagerProvider: a presenter factory takes it,
 * BaseActivityInjector wraps the resulting presenter provider, and an unchecked cast retypes that
 * base injector for the concrete activity. The inject methods only forward the activity to the
 * matching prepared injector.
 */
package com.gardavan.engagements.di;

import android.app.Activity;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import com.gardavan.engagements.base.BaseActivity;
import com.gardavan.engagements.base.BaseActivityInjector;
import com.gardavan.engagements.base.RootActivity;
import com.gardavan.engagements.base.RootNoSlipActivity;
import com.gardavan.engagements.di.module.ActivityModule;
import com.gardavan.engagements.di.module.ActivityModuleActivityProvider;
import com.gardavan.engagements.model.DataManager;
import com.gardavan.engagements.presenter.MessagePresenter2;
import com.gardavan.engagements.presenter.MessagePresenter2Factory;
import com.gardavan.engagements.presenter.AlbumPresenter;
import com.gardavan.engagements.presenter.AlbumPresenterFactory;
import com.gardavan.engagements.presenter.UserMessagePresenter2;
import com.gardavan.engagements.presenter.UserMessagePresenter2Factory;
import com.gardavan.engagements.presenter.AuthenticationNewPresenter;
import com.gardavan.engagements.presenter.AuthenticationNewPresenterFactory;
import com.gardavan.engagements.presenter.AuthenticationHeadPresenter;
import com.gardavan.engagements.presenter.AuthenticationHeadPresenterFactory;
import com.gardavan.engagements.presenter.AuthenticationRealPresenter;
import com.gardavan.engagements.presenter.AuthenticationRealPresenterFactory;
import com.gardavan.engagements.presenter.PersonalPresenter;
import com.gardavan.engagements.presenter.PersonalPresenterFactory;
import com.gardavan.engagements.presenter.BlackListPresenter;
import com.gardavan.engagements.presenter.BlackListPresenterFactory;
import com.gardavan.engagements.presenter.ChatPresenter;
import com.gardavan.engagements.presenter.ChatPresenterFactory;
import com.gardavan.engagements.presenter.CouponPresenter;
import com.gardavan.engagements.presenter.CouponPresenterFactory;
import com.gardavan.engagements.presenter.EvaluationNoticePresenter;
import com.gardavan.engagements.presenter.EvaluationNoticePresenterFactory;
import com.gardavan.engagements.presenter.GiftPresenter;
import com.gardavan.engagements.presenter.GiftPresenterFactory;
import com.gardavan.engagements.presenter.ProfilePresenter3;
import com.gardavan.engagements.presenter.ProfilePresenter3Factory;
import com.gardavan.engagements.presenter.SayHelloPresenter;
import com.gardavan.engagements.presenter.SayHelloPresenterFactory;
import com.gardavan.engagements.presenter.HomePresenter;
import com.gardavan.engagements.presenter.HomePresenterFactory;
import com.gardavan.engagements.presenter.DataManagerClientJ;
import com.gardavan.engagements.presenter.DataManagerClientJFactory;
import com.gardavan.engagements.presenter.InsideDataPresenter;
import com.gardavan.engagements.presenter.InsideDataPresenterFactory;
import com.gardavan.engagements.presenter.LikeListPresenter;
import com.gardavan.engagements.presenter.LikeListPresenterFactory;
import com.gardavan.engagements.presenter.PhoneLoginPresenter;
import com.gardavan.engagements.presenter.PhoneLoginPresenterFactory;
import com.gardavan.engagements.presenter.LoginPresenter;
import com.gardavan.engagements.presenter.LoginPresenterFactory;
import com.gardavan.engagements.presenter.ApplyImgSetupPresenter;
import com.gardavan.engagements.presenter.ApplyImgSetupPresenterFactory;
import com.gardavan.engagements.presenter.HelloDataPresenter;
import com.gardavan.engagements.presenter.HelloDataPresenterFactory;
import com.gardavan.engagements.presenter.MaskParkPresenter;
import com.gardavan.engagements.presenter.MaskParkPresenterFactory;
import com.gardavan.engagements.presenter.DataManagerClientI;
import com.gardavan.engagements.presenter.DataManagerClientIFactory;
import com.gardavan.engagements.presenter.DataManagerClientK;
import com.gardavan.engagements.presenter.DataManagerClientKFactory;
import com.gardavan.engagements.presenter.EditSettingPresenter;
import com.gardavan.engagements.presenter.EditSettingPresenterFactory;
import com.gardavan.engagements.presenter.WithdrawalPresenter;
import com.gardavan.engagements.presenter.WalletPresenterFactory;
import com.gardavan.engagements.presenter.ProfilePresenter2;
import com.gardavan.engagements.presenter.ProfilePresenter2Factory;
import com.gardavan.engagements.presenter.PhoneBindingPresenter;
import com.gardavan.engagements.presenter.PhoneBindingPresenterFactory;
import com.gardavan.engagements.presenter.UserMessagePresenter3;
import com.gardavan.engagements.presenter.UserMessagePresenter3Factory;
import com.gardavan.engagements.presenter.ExtensionPresenter;
import com.gardavan.engagements.presenter.ExtensionPresenterFactory;
import com.gardavan.engagements.presenter.RecordPresenter;
import com.gardavan.engagements.presenter.RecordPresenterFactory;
import com.gardavan.engagements.presenter.RecommendRulePresenter;
import com.gardavan.engagements.presenter.RecommendRulePresenterFactory;
import com.gardavan.engagements.presenter.DataManagerClientQ;
import com.gardavan.engagements.presenter.DataManagerClientQFactory;
import com.gardavan.engagements.presenter.ProfilePresenter;
import com.gardavan.engagements.presenter.ProfilePresenterFactory;
import com.gardavan.engagements.presenter.PhoneCodeLoginPresenter;
import com.gardavan.engagements.presenter.RegisterPresenterFactory;
import com.gardavan.engagements.presenter.ReleasePresenter;
import com.gardavan.engagements.presenter.ReleasePresenterFactory;
import com.gardavan.engagements.presenter.WxPayPresenter;
import com.gardavan.engagements.presenter.WxPayPresenterFactory;
import com.gardavan.engagements.presenter.ReleaseRedPresenter;
import com.gardavan.engagements.presenter.ReleaseRedPresenterFactory;
import com.gardavan.engagements.presenter.ReminderIncomePresenter;
import com.gardavan.engagements.presenter.ReminderIncomePresenterFactory;
import com.gardavan.engagements.presenter.ReportPresenter;
import com.gardavan.engagements.presenter.ReportPresenterFactory;
import com.gardavan.engagements.presenter.DataManagerClientP;
import com.gardavan.engagements.presenter.DataManagerClientPFactory;
import com.gardavan.engagements.presenter.UserMessagePresenter;
import com.gardavan.engagements.presenter.UserMessagePresenterFactory;
import com.gardavan.engagements.presenter.MessagePresenter;
import com.gardavan.engagements.presenter.MessagePresenterFactory;
import com.gardavan.engagements.presenter.PayOrderPresenter;
import com.gardavan.engagements.presenter.PayOrderPresenterFactory;
import com.gardavan.engagements.presenter.SplashPresenter;
import com.gardavan.engagements.presenter.SplashPresenterFactory;
import com.gardavan.engagements.presenter.WorldPresenter;
import com.gardavan.engagements.presenter.WorldPresenterFactory;
import com.gardavan.engagements.presenter.PayPresenter;
import com.gardavan.engagements.presenter.PayPresenterFactory;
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
import com.gardavan.engagements.ui.mine.activity.AuthenticationGoddessActivity;
import com.gardavan.engagements.ui.mine.activity.AuthenticationHeadActivity;
import com.gardavan.engagements.ui.mine.activity.AuthenticationNewActivity;
import com.gardavan.engagements.ui.mine.activity.AuthenticationRealActivity;
import com.gardavan.engagements.ui.mine.activity.AuthenticationRealVideoActivity;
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
 * Implements ActivityComponent by holding three things for each screen: a presenter Provider, a
 * MembersInjector typed for BaseActivity with that presenter, and the same injector object typed
 * for the concrete activity. Every field is assigned only inside the private init methods, which
 * only the constructor calls. Because of that, an instance is fully wired before any caller can
 * reach an inject method, and no field changes after construction.
 */
public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * Holds the Activity provider for the whole component. It is the only provider in this class
   * wrapped in DoubleCheck, so only its result is cached across get calls by this component.
   */
  private Provider<Activity> activityProvider;

  /**
   * One provider object shared by every presenter factory call in all three init methods. Each
   * factory is handed this same reference, so every presenter built here draws its DataManager
   * from the same source.
   */
  private Provider<DataManager> dataManagerProvider;

  /**
   * Supplies HelloDataPresenter for MainActivity. Like every presenter provider in this class, it
   * is not wrapped in DoubleCheck, so this component adds no caching of presenters between inject
   * calls.
   */
  private Provider<HelloDataPresenter> mainPresenterProvider;

  /**
   * MainActivity's injectors form a three-level chain: this base injector, the RootNoSlipActivity
   * view of it, and the MainActivity view. All three fields refer to one object and differ only in
   * static type.
   */
  private MembersInjector<BaseActivity<HelloDataPresenter>> mainBaseMembers;

  /**
   * Middle step of the MainActivity chain. It is the only RootNoSlipActivity-typed injector in
   * this class, and it is assigned from mainBaseMembers by an unchecked cast in initFirst.
   */
  private MembersInjector<RootNoSlipActivity<HelloDataPresenter>> mainRootNoSlipMembers;

  /**
   * Read only by inject(MainActivity). It is the base injector after two unchecked casts, so the
   * activity passed in must really be a RootNoSlipActivity<HelloDataPresenter>.
   */
  private MembersInjector<MainActivity> mainActivityMembers;

  /**
   * WelcomeActivity uses SplashPresenter. Its injector is cast straight from the base injector
   * with no Root level in between, unlike MainActivity.
   */
  private Provider<SplashPresenter> welcomePresenterProvider;

  private MembersInjector<BaseActivity<SplashPresenter>> welcomeBaseMembers;

  private MembersInjector<WelcomeActivity> welcomeActivityMembers;

  private Provider<LoginPresenter> loginPresenterProvider;

  private MembersInjector<BaseActivity<LoginPresenter>> loginBaseMembers;

  private MembersInjector<LoginActivity> loginActivityMembers;

  /**
   * The field names follow the register screen, but the presenter type is PhoneCodeLoginPresenter,
   * and initFirst builds it through RegisterPresenterFactory. The presenter generic of
   * RegisterActivity must match this type, or the unchecked cast that produces
   * registerActivityMembers no longer describes a real subtype.
   */
  private Provider<PhoneCodeLoginPresenter> registerPresenterProvider;

  private MembersInjector<BaseActivity<PhoneCodeLoginPresenter>> registerBaseMembers;

  private MembersInjector<RegisterActivity> registerActivityMembers;

  /**
   * InfoEditActivity's presenter type is DataManagerClientJ. The field names follow the screen,
   * not the presenter class.
   */
  private Provider<DataManagerClientJ> infoEditPresenterProvider;

  private MembersInjector<BaseActivity<DataManagerClientJ>> infoEditBaseMembers;

  private MembersInjector<InfoEditActivity> infoEditActivityMembers;

  /**
   * LoginNextActivity receives a PhoneLoginPresenter, a different class from the
   * PhoneCodeLoginPresenter used by RegisterActivity.
   */
  private Provider<PhoneLoginPresenter> loginNextPresenterProvider;

  private MembersInjector<BaseActivity<PhoneLoginPresenter>> loginNextBaseMembers;

  private MembersInjector<LoginNextActivity> loginNextActivityMembers;

  /**
   * MenuChooseActivity's presenter type is DataManagerClientK.
   */
  private Provider<DataManagerClientK> menuChoosePresenterProvider;

  private MembersInjector<BaseActivity<DataManagerClientK>> menuChooseBaseMembers;

  private MembersInjector<MenuChooseActivity> menuChooseActivityMembers;

  /**
   * SettingActivity, MessageSettingActivity and PrivacySettingActivity all use
   * EditSettingPresenter. Each has its own provider and base injector field, so the three chains
   * are built separately from the same factory class.
   */
  private Provider<EditSettingPresenter> settingPresenterProvider;

  private MembersInjector<BaseActivity<EditSettingPresenter>> settingBaseMembers;

  private MembersInjector<SettingActivity> settingActivityMembers;

  private Provider<EditSettingPresenter> messageSettingPresenterProvider;

  private MembersInjector<BaseActivity<EditSettingPresenter>> messageSettingBaseMembers;

  private MembersInjector<MessageSettingActivity> messageSettingActivityMembers;

  private Provider<EditSettingPresenter> privacySettingPresenterProvider;

  private MembersInjector<BaseActivity<EditSettingPresenter>> privacySettingBaseMembers;

  private MembersInjector<PrivacySettingActivity> privacySettingActivityMembers;

  /**
   * MediaPreviewActivity's presenter type is DataManagerClientI.
   */
  private Provider<DataManagerClientI> mediaPreviewPresenterProvider;

  private MembersInjector<BaseActivity<DataManagerClientI>> mediaPreviewBaseMembers;

  private MembersInjector<MediaPreviewActivity> mediaPreviewActivityMembers;

  /**
   * ReleaseDynamicsActivity receives a WxPayPresenter, while WxPayActivity further down receives a
   * PayPresenter. Trace which screen uses a presenter by field type, not by field name.
   */
  private Provider<WxPayPresenter> releaseDynamicsPresenterProvider;

  private MembersInjector<BaseActivity<WxPayPresenter>> releaseDynamicsBaseMembers;

  private MembersInjector<ReleaseDynamicsActivity> releaseDynamicsActivityMembers;

  /**
   * ReleaseAppointmentActivity uses ReleasePresenter. ReleaseRedActivity has the separate
   * ReleaseRedPresenter.
   */
  private Provider<ReleasePresenter> releaseAppointmentPresenterProvider;

  private MembersInjector<BaseActivity<ReleasePresenter>> releaseAppointmentBaseMembers;

  private MembersInjector<ReleaseAppointmentActivity> releaseAppointmentActivityMembers;

  /**
   * ReportActivity's chain uses ReportPresenter and is the last one in the release and report
   * group.
   */
  private Provider<ReportPresenter> reportPresenterProvider;

  private MembersInjector<BaseActivity<ReportPresenter>> reportBaseMembers;

  private MembersInjector<ReportActivity> reportActivityMembers;




  /**
   * HomeSearchActivity receives a HomePresenter.
   */
  private Provider<HomePresenter> homeSearchPresenterProvider;

  private MembersInjector<BaseActivity<HomePresenter>> homeSearchBaseMembers;

  private MembersInjector<HomeSearchActivity> homeSearchActivityMembers;

  /**
   * PersonalInfoActivity uses ProfilePresenter2. GuidePageActivity uses ProfilePresenter3 and
   * RegisterNextActivity uses ProfilePresenter, so the three profile presenter classes each serve
   * one screen.
   */
  private Provider<ProfilePresenter2> personalInfoPresenterProvider;

  private MembersInjector<BaseActivity<ProfilePresenter2>> personalInfoBaseMembers;

  private MembersInjector<PersonalInfoActivity> personalInfoActivityMembers;

  /**
   * This provider and dynamicBaseMembers serve DynamicListActivity, CircleProgramActivity and
   * RegistrationCheckActivity. The provider is assigned on the last line of initFirst and first
   * read on the first line of initSecond, so it is the one value handed across that method
   * boundary besides dataManagerProvider.
   */
  private Provider<PersonalPresenter> dynamicPresenterProvider;

  private MembersInjector<BaseActivity<PersonalPresenter>> dynamicBaseMembers;

  private MembersInjector<DynamicListActivity> dynamicListActivityMembers;

  /**
   * No provider or base field of its own pairs with this injector. initSecond fills it from
   * dynamicBaseMembers.
   */
  private MembersInjector<CircleProgramActivity> circleProgramActivityMembers;

  /**
   * Filled from dynamicBaseMembers in the same way as circleProgramActivityMembers, so all three
   * PersonalPresenter screens in that group call one injector object.
   */
  private MembersInjector<RegistrationCheckActivity> registrationCheckActivityMembers;

  /**
   * ConversationActivity receives a ChatPresenter.
   */
  private Provider<ChatPresenter> conversationPresenterProvider;

  private MembersInjector<BaseActivity<ChatPresenter>> conversationBaseMembers;

  private MembersInjector<ConversationActivity> conversationActivityMembers;

  /**
   * BlackListActivity and LikeListActivity each have their own presenter class and a standard
   * two-level chain.
   */
  private Provider<BlackListPresenter> blackListPresenterProvider;

  private MembersInjector<BaseActivity<BlackListPresenter>> blackListBaseMembers;

  private MembersInjector<BlackListActivity> blackListActivityMembers;

  private Provider<LikeListPresenter> likeListPresenterProvider;

  private MembersInjector<BaseActivity<LikeListPresenter>> likeListBaseMembers;

  private MembersInjector<LikeListActivity> likeListActivityMembers;

  /**
   * AlbumHongActivity receives an AlbumPresenter.
   */
  private Provider<AlbumPresenter> albumHongPresenterProvider;

  private MembersInjector<BaseActivity<AlbumPresenter>> albumHongBaseMembers;

  private MembersInjector<AlbumHongActivity> albumHongActivityMembers;

  /**
   * AuditReportActivity, RadioNewsActivity and SocialAccountActivity each use a different
   * user-message presenter class: UserMessagePresenter2, UserMessagePresenter3 and
   * UserMessagePresenter.
   */
  private Provider<UserMessagePresenter2> auditReportPresenterProvider;

  private MembersInjector<BaseActivity<UserMessagePresenter2>> auditReportBaseMembers;

  private MembersInjector<AuditReportActivity> auditReportActivityMembers;

  /**
   * EvaluationNoticeActivity's chain uses EvaluationNoticePresenter.
   */
  private Provider<EvaluationNoticePresenter> evaluationNoticePresenterProvider;

  private MembersInjector<BaseActivity<EvaluationNoticePresenter>> evaluationNoticeBaseMembers;

  private MembersInjector<EvaluationNoticeActivity> evaluationNoticeActivityMembers;

  /**
   * LookUpApplyActivity's presenter type is ApplyImgSetupPresenter.
   */
  private Provider<ApplyImgSetupPresenter> lookUpApplyPresenterProvider;

  private MembersInjector<BaseActivity<ApplyImgSetupPresenter>> lookUpApplyBaseMembers;

  private MembersInjector<LookUpApplyActivity> lookUpApplyActivityMembers;

  /**
   * MaskParkActivity receives a MaskParkPresenter.
   */
  private Provider<MaskParkPresenter> maskParkPresenterProvider;

  private MembersInjector<BaseActivity<MaskParkPresenter>> maskParkBaseMembers;

  private MembersInjector<MaskParkActivity> maskParkActivityMembers;

  /**
   * RadioNewsActivity's presenter is UserMessagePresenter3.
   */
  private Provider<UserMessagePresenter3> radioNewsPresenterProvider;

  private MembersInjector<BaseActivity<UserMessagePresenter3>> radioNewsBaseMembers;

  private MembersInjector<RadioNewsActivity> radioNewsActivityMembers;

  /**
   * ReminderIncomeActivity receives a ReminderIncomePresenter.
   */
  private Provider<ReminderIncomePresenter> reminderIncomePresenterProvider;

  private MembersInjector<BaseActivity<ReminderIncomePresenter>> reminderIncomeBaseMembers;

  private MembersInjector<ReminderIncomeActivity> reminderIncomeActivityMembers;

  /**
   * SocialAccountActivity's presenter is UserMessagePresenter, the class without a number suffix.
   */
  private Provider<UserMessagePresenter> socialAccountPresenterProvider;

  private MembersInjector<BaseActivity<UserMessagePresenter>> socialAccountBaseMembers;

  private MembersInjector<SocialAccountActivity> socialAccountActivityMembers;

  /**
   * AboutMineActivity and HistoryVisitorsActivity both use MessagePresenter2, each through its own
   * provider made by MessagePresenter2Factory. SystemMsgActivity uses the separate
   * MessagePresenter class.
   */
  private Provider<MessagePresenter2> aboutMinePresenterProvider;

  private MembersInjector<BaseActivity<MessagePresenter2>> aboutMineBaseMembers;

  private MembersInjector<AboutMineActivity> aboutMineActivityMembers;

  /**
   * VipRechargeActivity uses PayOrderPresenter. Its chain is the only one with a RootActivity
   * level.
   */
  private Provider<PayOrderPresenter> vipRechargePresenterProvider;

  private MembersInjector<BaseActivity<PayOrderPresenter>> vipRechargeBaseMembers;

  /**
   * Middle step of the VipRecharge chain. Like the other two fields of the chain, it points at the
   * base injector object.
   */
  private MembersInjector<RootActivity<PayOrderPresenter>> vipRechargeRootMembers;

  private MembersInjector<VipRechargeActivity> vipRechargeActivityMembers;

  /**
   * PackageActivity's presenter is WithdrawalPresenter, built by WalletPresenterFactory in
   * initSecond, so the factory name and the presenter name differ.
   */
  private Provider<WithdrawalPresenter> packagePresenterProvider;

  private MembersInjector<BaseActivity<WithdrawalPresenter>> packageBaseMembers;

  private MembersInjector<PackageActivity> packageActivityMembers;

  /**
   * WorldActivity receives a WorldPresenter.
   */
  private Provider<WorldPresenter> worldPresenterProvider;

  private MembersInjector<BaseActivity<WorldPresenter>> worldBaseMembers;

  private MembersInjector<WorldActivity> worldActivityMembers;

  /**
   * PhoneBindingActivity receives a PhoneBindingPresenter.
   */
  private Provider<PhoneBindingPresenter> phoneBindingPresenterProvider;

  private MembersInjector<BaseActivity<PhoneBindingPresenter>> phoneBindingBaseMembers;

  private MembersInjector<PhoneBindingActivity> phoneBindingActivityMembers;

  /**
   * RecommendActivity's presenter type is ExtensionPresenter. RecommendRecordActivity and
   * RecommendRuleActivity each use a different class.
   */
  private Provider<ExtensionPresenter> recommendPresenterProvider;

  private MembersInjector<BaseActivity<ExtensionPresenter>> recommendBaseMembers;

  private MembersInjector<RecommendActivity> recommendActivityMembers;

  /**
   * RecommendRecordActivity receives a RecordPresenter.
   */
  private Provider<RecordPresenter> recommendRecordPresenterProvider;

  private MembersInjector<BaseActivity<RecordPresenter>> recommendRecordBaseMembers;

  private MembersInjector<RecommendRecordActivity> recommendRecordActivityMembers;

  /**
   * GiftActivity's chain is the last one that initSecond builds.
   */
  private Provider<GiftPresenter> giftPresenterProvider;

  private MembersInjector<BaseActivity<GiftPresenter>> giftBaseMembers;

  private MembersInjector<GiftActivity> giftActivityMembers;

  /**
   * WxPayActivity receives a PayPresenter. This chain is the first one built in initThird.
   */
  private Provider<PayPresenter> wxPayPresenterProvider;

  private MembersInjector<BaseActivity<PayPresenter>> wxPayBaseMembers;

  private MembersInjector<WxPayActivity> wxPayActivityMembers;

  /**
   * RecommendRuleActivity receives a RecommendRulePresenter.
   */
  private Provider<RecommendRulePresenter> recommendRulePresenterProvider;

  private MembersInjector<BaseActivity<RecommendRulePresenter>> recommendRuleBaseMembers;

  private MembersInjector<RecommendRuleActivity> recommendRuleActivityMembers;

  /**
   * Second MessagePresenter2 chain, separate from aboutMinePresenterProvider even though the type
   * is the same.
   */
  private Provider<MessagePresenter2> historyVisitorsPresenterProvider;

  private MembersInjector<BaseActivity<MessagePresenter2>> historyVisitorsBaseMembers;

  private MembersInjector<HistoryVisitorsActivity> historyVisitorsActivityMembers;




  /**
   * InsideDataActivity receives an InsideDataPresenter.
   */
  private Provider<InsideDataPresenter> insideDataPresenterProvider;

  private MembersInjector<BaseActivity<InsideDataPresenter>> insideDataBaseMembers;

  private MembersInjector<InsideDataActivity> insideDataActivityMembers;

  /**
   * SystemMsgActivity uses MessagePresenter, not MessagePresenter2.
   */
  private Provider<MessagePresenter> systemMsgPresenterProvider;

  private MembersInjector<BaseActivity<MessagePresenter>> systemMsgBaseMembers;

  private MembersInjector<SystemMsgActivity> systemMsgActivityMembers;

  /**
   * ReleaseRedActivity receives a ReleaseRedPresenter.
   */
  private Provider<ReleaseRedPresenter> releaseRedPresenterProvider;

  private MembersInjector<BaseActivity<ReleaseRedPresenter>> releaseRedBaseMembers;

  private MembersInjector<ReleaseRedActivity> releaseRedActivityMembers;

  /**
   * DeductionVolumeActivity's presenter type is CouponPresenter.
   */
  private Provider<CouponPresenter> deductionVolumePresenterProvider;

  private MembersInjector<BaseActivity<CouponPresenter>> deductionVolumeBaseMembers;

  private MembersInjector<DeductionVolumeActivity> deductionVolumeActivityMembers;

  /**
   * RedPackageActivity's presenter type is DataManagerClientQ.
   */
  private Provider<DataManagerClientQ> redPackagePresenterProvider;

  private MembersInjector<BaseActivity<DataManagerClientQ>> redPackageBaseMembers;

  private MembersInjector<RedPackageActivity> redPackageActivityMembers;

  /**
   * AuthenticationNewActivity and AuthenticationGoddessActivity share the presenter type
   * AuthenticationNewPresenter but get separate providers and base injectors.
   */
  private Provider<AuthenticationNewPresenter> authenticationNewPresenterProvider;

  private MembersInjector<BaseActivity<AuthenticationNewPresenter>> authenticationNewBaseMembers;

  private MembersInjector<AuthenticationNewActivity> authenticationNewActivityMembers;

  /**
   * AuthenticationRealActivity receives an AuthenticationRealPresenter.
   */
  private Provider<AuthenticationRealPresenter> authenticationRealPresenterProvider;

  private MembersInjector<BaseActivity<AuthenticationRealPresenter>> authenticationRealBaseMembers;

  private MembersInjector<AuthenticationRealActivity> authenticationRealActivityMembers;

  /**
   * Typed AuthenticationNewPresenter, although it serves AuthenticationGoddessActivity.
   */
  private Provider<AuthenticationNewPresenter> authenticationGoddessPresenterProvider;

  private MembersInjector<BaseActivity<AuthenticationNewPresenter>> authenticationGoddessBaseMembers;

  private MembersInjector<AuthenticationGoddessActivity> authenticationGoddessActivityMembers;

  /**
   * AuthenticationHeadActivity receives an AuthenticationHeadPresenter.
   */
  private Provider<AuthenticationHeadPresenter> authenticationHeadPresenterProvider;

  private MembersInjector<BaseActivity<AuthenticationHeadPresenter>> authenticationHeadBaseMembers;

  private MembersInjector<AuthenticationHeadActivity> authenticationHeadActivityMembers;

  /**
   * AuthenticationRealVideoActivity uses PersonalPresenter, the same type as the dynamic chain. It
   * still has its own provider and injector and does not reuse dynamicBaseMembers.
   */
  private Provider<PersonalPresenter> authenticationRealVideoPresenterProvider;

  private MembersInjector<BaseActivity<PersonalPresenter>> authenticationRealVideoBaseMembers;

  private MembersInjector<AuthenticationRealVideoActivity> authenticationRealVideoActivityMembers;

  /**
   * HelloSettingActivity's presenter type is SayHelloPresenter.
   */
  private Provider<SayHelloPresenter> helloSettingPresenterProvider;

  private MembersInjector<BaseActivity<SayHelloPresenter>> helloSettingBaseMembers;

  private MembersInjector<HelloSettingActivity> helloSettingActivityMembers;

  /**
   * GuidePageActivity's presenter type is ProfilePresenter3.
   */
  private Provider<ProfilePresenter3> guidePagePresenterProvider;

  private MembersInjector<BaseActivity<ProfilePresenter3>> guidePageBaseMembers;

  private MembersInjector<GuidePageActivity> guidePageActivityMembers;

  /**
   * RegisterNextActivity uses ProfilePresenter, unlike RegisterActivity, which uses
   * PhoneCodeLoginPresenter.
   */
  private Provider<ProfilePresenter> registerNextPresenterProvider;

  private MembersInjector<BaseActivity<ProfilePresenter>> registerNextBaseMembers;

  private MembersInjector<RegisterNextActivity> registerNextActivityMembers;

  /**
   * SinglePictureSeeActivity's presenter type is DataManagerClientP. Its chain is the last one
   * built in initThird.
   */
  private Provider<DataManagerClientP> singlePictureSeePresenterProvider;

  private MembersInjector<BaseActivity<DataManagerClientP>> singlePictureSeeBaseMembers;

  private MembersInjector<SinglePictureSeeActivity> singlePictureSeeActivityMembers;

  /**
   * Entry point for callers. It returns a new Builder, which is the only route to the private
   * constructor. Both activityModule and appComponent must be set on it before build is called.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Runs the three init methods in a fixed order. initFirst must come first because it assigns
   * dataManagerProvider, which every factory call in the later methods reads, and
   * dynamicPresenterProvider, which initSecond reads on its first line. In any other order those
   * calls would receive null, because the fields would still be unset.
   */
  private DaggerActivityComponent(Builder builder) {
    initFirst(builder);
    initSecond(builder);
    initThird(builder);
  }

  /**
   * Creates the two shared providers and then the chains from MainActivity through
   * PersonalInfoActivity. It ends by creating only the PersonalPresenter provider, which
   * initSecond uses to continue that chain.
   */
  private void initFirst(final Builder builder) {
    // builder.activityModule cannot be null here, because build throws before calling the
    // constructor if the module is missing.
    this.activityProvider = DoubleCheck.provider(ActivityModuleActivityProvider.create(builder.activityModule));
    // AppDataManagerProvider receives this component and the whole builder. No other line in this
    // class reads builder.appComponent. This assignment must come before every factory call below,
    // since each call receives the field's value at the moment it runs.
    this.dataManagerProvider = new AppDataManagerProvider(this, builder);
    // Activities without own injected members reuse their base class injector.
    this.mainPresenterProvider = HelloDataPresenterFactory.create(MembersInjectors.noOp(), this.dataManagerProvider);
    // This base injector is the only object in the MainActivity chain that holds the presenter
    // provider. The two casts below reuse it unchanged.
    this.mainBaseMembers = BaseActivityInjector.create(MembersInjectors.noOp(), this.mainPresenterProvider);
    // The value returned by delegatingTo is not stored. The chain continues from the
    // mainBaseMembers field itself.
    MembersInjectors.delegatingTo(this.mainBaseMembers);
    // Casting through the raw type is needed because Java rejects a direct cast between
    // differently parameterized generic types. Because of erasure the cast is not checked at
    // runtime. It is correct only while RootNoSlipActivity<HelloDataPresenter> is a subtype of
    // BaseActivity<HelloDataPresenter>. If that stops holding, the mismatch shows up only when inject
    // runs.
    this.mainRootNoSlipMembers = (MembersInjector<RootNoSlipActivity<HelloDataPresenter>>) (MembersInjector) this.mainBaseMembers;
    // As in the step above, the delegatingTo result is not kept. The next cast reads
    // mainRootNoSlipMembers, which was just set.
    MembersInjectors.delegatingTo(this.mainRootNoSlipMembers);
    // The same unchecked cast applies here, so MainActivity must remain a subtype of
    // RootNoSlipActivity<HelloDataPresenter>.
    this.mainActivityMembers = (MembersInjector<MainActivity>) (MembersInjector) this.mainRootNoSlipMembers;
    // WelcomeActivity's chain has the two-level form that most remaining screens follow: factory,
    // BaseActivityInjector, then one cast to the activity type.
    this.welcomePresenterProvider = SplashPresenterFactory.create(MembersInjectors.noOp(), this.dataManagerProvider);
    this.welcomeBaseMembers = BaseActivityInjector.create(MembersInjectors.noOp(), this.welcomePresenterProvider);
    MembersInjectors.delegatingTo(this.welcomeBaseMembers);
    this.welcomeActivityMembers = (MembersInjector<WelcomeActivity>) (MembersInjector) this.welcomeBaseMembers;
    // LoginActivity's chain follows the same two-level form with LoginPresenter.
    this.loginPresenterProvider = LoginPresenterFactory.create(MembersInjectors.noOp(), this.dataManagerProvider);
    this.loginBaseMembers = BaseActivityInjector.create(MembersInjectors.noOp(), this.loginPresenterProvider);
    MembersInjectors.delegatingTo(this.loginBaseMembers);
    this.loginActivityMembers = (MembersInjector<LoginActivity>) (MembersInjector) this.loginBaseMembers;
    // RegisterPresenterFactory's provider has to be assignable to
    // Provider<PhoneCodeLoginPresenter>, so a mismatch between the factory and the field type
    // fails at compile time, unlike the cast that follows.
    this.registerPresenterProvider = RegisterPresenterFactory.create(MembersInjectors.noOp(), this.dataManagerProvider);
    this.registerBaseMembers = BaseActivityInjector.create(MembersInjectors.noOp(), this.registerPresenterProvider);
    MembersInjectors.delegatingTo(this.registerBaseMembers);
    this.registerActivityMembers = (MembersInjector<RegisterActivity>) (MembersInjector) this.registerBaseMembers;
    // The InfoEdit chain uses DataManagerClientJFactory and has no extra Root level.
    this.infoEditPresenterProvider = DataManagerClientJFactory.create(MembersInjectors.noOp(), this.dataManagerProvider);
    this.infoEditBaseMembers = BaseActivityInjector.create(MembersInjectors.noOp(), this.infoEditPresenterProvider);
    MembersInjectors.delegatingTo(this.infoEditBaseMembers);
    this.infoEditActivityMembers = (MembersInjector<InfoEditActivity>) (MembersInjector) this.infoEditBaseMembers;
    // The LoginNext chain is built from PhoneLoginPresenterFactory.
    this.loginNextPresenterProvider = PhoneLoginPresenterFactory.create(MembersInjectors.noOp(), this.dataManagerProvider);
    this.loginNextBaseMembers = BaseActivityInjector.create(MembersInjectors.noOp(), this.loginNextPresenterProvider);
    MembersInjectors.delegatingTo(this.loginNextBaseMembers);
    this.loginNextActivityMembers = (MembersInjector<LoginNextActivity>) (MembersInjector) this.loginNextBaseMembers;
    // The MenuChoose chain is built from DataManagerClientKFactory.
    this.menuChoosePresenterProvider = DataManagerClientKFactory.create(MembersInjectors.noOp(), this.dataManagerProvider);
    this.menuChooseBaseMembers = BaseActivityInjector.create(MembersInjectors.noOp(), this.menuChoosePresenterProvider);
    MembersInjectors.delegatingTo(this.menuChooseBaseMembers);
    this.menuChooseActivityMembers = (MembersInjector<MenuChooseActivity>) (MembersInjector) this.menuChooseBaseMembers;
    // Start of the settings group. The same factory class is called three times in a row, giving
    // three independent provider objects rather than one shared provider.
    this.settingPresenterProvider = EditSettingPresenterFactory.create(MembersInjectors.noOp(), this.dataManagerProvider);
    this.settingBaseMembers = BaseActivityInjector.create(MembersInjectors.noOp(), this.settingPresenterProvider);
    MembersInjectors.delegatingTo(this.settingBaseMembers);
    this.settingActivityMembers = (MembersInjector<SettingActivity>) (MembersInjector) this.settingBaseMembers;
    this.messageSettingPresenterProvider = EditSettingPresenterFactory.create(MembersInjectors.noOp(), this.dataManagerProvider);
    this.messageSettingBaseMembers = BaseActivityInjector.create(MembersInjectors.noOp(), this.messageSettingPresenterProvider);
    MembersInjectors.delegatingTo(this.messageSettingBaseMembers);
    this.messageSettingActivityMembers = (MembersInjector<MessageSettingActivity>) (MembersInjector) this.messageSettingBaseMembers;
    this.privacySettingPresenterProvider = EditSettingPresenterFactory.create(MembersInjectors.noOp(), this.dataManagerProvider);
    this.privacySettingBaseMembers = BaseActivityInjector.create(MembersInjectors.noOp(), this.privacySettingPresenterProvider);
    MembersInjectors.delegatingTo(this.privacySettingBaseMembers);
    this.privacySettingActivityMembers = (MembersInjector<PrivacySettingActivity>) (MembersInjector) this.privacySettingBaseMembers;
    // The MediaPreview chain is built from DataManagerClientIFactory.
    this.mediaPreviewPresenterProvider = DataManagerClientIFactory.create(MembersInjectors.noOp(), this.dataManagerProvider);
    this.mediaPreviewBaseMembers = BaseActivityInjector.create(MembersInjectors.noOp(), this.mediaPreviewPresenterProvider);
    MembersInjectors.delegatingTo(this.mediaPreviewBaseMembers);
    this.mediaPreviewActivityMembers = (MembersInjector<MediaPreviewActivity>) (MembersInjector) this.mediaPreviewBaseMembers;
    // WxPayPresenterFactory here feeds ReleaseDynamicsActivity. WxPayActivity's own chain in
    // initThird uses PayPresenterFactory instead.
    this.releaseDynamicsPresenterProvider = WxPayPresenterFactory.create(MembersInjectors.noOp(), this.dataManagerProvider);
    this.releaseDynamicsBaseMembers = BaseActivityInjector.create(MembersInjectors.noOp(), this.releaseDynamicsPresenterProvider);
    MembersInjectors.delegatingTo(this.releaseDynamicsBaseMembers);
    this.releaseDynamicsActivityMembers = (MembersInjector<ReleaseDynamicsActivity>) (MembersInjector) this.releaseDynamicsBaseMembers;
    this.releaseAppointmentPresenterProvider = ReleasePresenterFactory.create(MembersInjectors.noOp(), this.dataManagerProvider);
    this.releaseAppointmentBaseMembers = BaseActivityInjector.create(MembersInjectors.noOp(), this.releaseAppointmentPresenterProvider);
    MembersInjectors.delegatingTo(this.releaseAppointmentBaseMembers);
    this.releaseAppointmentActivityMembers = (MembersInjector<ReleaseAppointmentActivity>) (MembersInjector) this.releaseAppointmentBaseMembers;
    // The Report chain is built in the same way, with ReportPresenterFactory.
    this.reportPresenterProvider = ReportPresenterFactory.create(MembersInjectors.noOp(), this.dataManagerProvider);
    this.reportBaseMembers = BaseActivityInjector.create(MembersInjectors.noOp(), this.reportPresenterProvider);
    MembersInjectors.delegatingTo(this.reportBaseMembers);
    this.reportActivityMembers = (MembersInjector<ReportActivity>) (MembersInjector) this.reportBaseMembers;
    // HomePresenterFactory feeds HomeSearchActivity.
    this.homeSearchPresenterProvider = HomePresenterFactory.create(MembersInjectors.noOp(), this.dataManagerProvider);
    this.homeSearchBaseMembers = BaseActivityInjector.create(MembersInjectors.noOp(), this.homeSearchPresenterProvider);
    MembersInjectors.delegatingTo(this.homeSearchBaseMembers);
    this.homeSearchActivityMembers = (MembersInjector<HomeSearchActivity>) (MembersInjector) this.homeSearchBaseMembers;
    // ProfilePresenter2Factory feeds PersonalInfoActivity, the last complete chain in initFirst.
    this.personalInfoPresenterProvider = ProfilePresenter2Factory.create(MembersInjectors.noOp(), this.dataManagerProvider);
    this.personalInfoBaseMembers = BaseActivityInjector.create(MembersInjectors.noOp(), this.personalInfoPresenterProvider);
    MembersInjectors.delegatingTo(this.personalInfoBaseMembers);
    this.personalInfoActivityMembers = (MembersInjector<PersonalInfoActivity>) (MembersInjector) this.personalInfoBaseMembers;
    // Only the provider is made here. initSecond builds the base injector from it, so this line
    // must run before initSecond is called.
    this.dynamicPresenterProvider = PersonalPresenterFactory.create(MembersInjectors.noOp(), this.dataManagerProvider);
  }

  /**
   * Continues from the PersonalPresenter provider and builds the chains from DynamicListActivity
   * through GiftActivity. It attaches CircleProgramActivity and RegistrationCheckActivity to the
   * dynamic base injector instead of building new injectors for them.
   */
  private void initSecond(final Builder builder) {
    // dynamicBaseMembers must be set before the CircleProgram and RegistrationCheck casts later in
    // this method, because both read it. If it were unset, both fields would hold null.
    this.dynamicBaseMembers = BaseActivityInjector.create(MembersInjectors.noOp(), this.dynamicPresenterProvider);
    MembersInjectors.delegatingTo(this.dynamicBaseMembers);
    this.dynamicListActivityMembers = (MembersInjector<DynamicListActivity>) (MembersInjector) this.dynamicBaseMembers;
    // The Conversation chain is built from ChatPresenterFactory.
    this.conversationPresenterProvider = ChatPresenterFactory.create(MembersInjectors.noOp(), this.dataManagerProvider);
    this.conversationBaseMembers = BaseActivityInjector.create(MembersInjectors.noOp(), this.conversationPresenterProvider);
    MembersInjectors.delegatingTo(this.conversationBaseMembers);
    this.conversationActivityMembers = (MembersInjector<ConversationActivity>) (MembersInjector) this.conversationBaseMembers;
    // The BlackList chain is built from BlackListPresenterFactory.
    this.blackListPresenterProvider = BlackListPresenterFactory.create(MembersInjectors.noOp(), this.dataManagerProvider);
    this.blackListBaseMembers = BaseActivityInjector.create(MembersInjectors.noOp(), this.blackListPresenterProvider);
    MembersInjectors.delegatingTo(this.blackListBaseMembers);
    this.blackListActivityMembers = (MembersInjector<BlackListActivity>) (MembersInjector) this.blackListBaseMembers;
    // The LikeList chain is built from LikeListPresenterFactory.
    this.likeListPresenterProvider = LikeListPresenterFactory.create(MembersInjectors.noOp(), this.dataManagerProvider);
    this.likeListBaseMembers = BaseActivityInjector.create(MembersInjectors.noOp(), this.likeListPresenterProvider);
    MembersInjectors.delegatingTo(this.likeListBaseMembers);
    this.likeListActivityMembers = (MembersInjector<LikeListActivity>) (MembersInjector) this.likeListBaseMembers;
    // Calls delegatingTo again on the existing dynamic injector without storing the result, so
    // nothing new is created for the shared screens.
    MembersInjectors.delegatingTo(this.dynamicBaseMembers);
    // CircleProgramActivity has no presenter provider or base injector of its own. It reuses the
    // PersonalPresenter injector, so it gets the same presenter type as DynamicListActivity. Giving
    // it a different presenter type needs its own provider and BaseActivityInjector, plus a new
    // cast target.
    this.circleProgramActivityMembers = (MembersInjector<CircleProgramActivity>) (MembersInjector) this.dynamicBaseMembers;
    // AlbumPresenterFactory feeds AlbumHongActivity.
    this.albumHongPresenterProvider = AlbumPresenterFactory.create(MembersInjectors.noOp(), this.dataManagerProvider);
    this.albumHongBaseMembers = BaseActivityInjector.create(MembersInjectors.noOp(), this.albumHongPresenterProvider);
    MembersInjectors.delegatingTo(this.albumHongBaseMembers);
    this.albumHongActivityMembers = (MembersInjector<AlbumHongActivity>) (MembersInjector) this.albumHongBaseMembers;
    // This call sits between the AlbumHong and AuditReport chains, but the position has no effect,
    // because dynamicBaseMembers was already set at the start of this method.
    MembersInjectors.delegatingTo(this.dynamicBaseMembers);
    // RegistrationCheckActivity shares the PersonalPresenter injector in the same way.
    // DynamicListActivity, CircleProgramActivity and RegistrationCheckActivity now all resolve to
    // one injector object.
    this.registrationCheckActivityMembers = (MembersInjector<RegistrationCheckActivity>) (MembersInjector) this.dynamicBaseMembers;
    // The AuditReport chain is built from UserMessagePresenter2Factory. It shares only
    // dataManagerProvider with the other user-message screens.
    this.auditReportPresenterProvider = UserMessagePresenter2Factory.create(MembersInjectors.noOp(), this.dataManagerProvider);
    this.auditReportBaseMembers = BaseActivityInjector.create(MembersInjectors.noOp(), this.auditReportPresenterProvider);
    MembersInjectors.delegatingTo(this.auditReportBaseMembers);
    this.auditReportActivityMembers = (MembersInjector<AuditReportActivity>) (MembersInjector) this.auditReportBaseMembers;
    // The EvaluationNotice chain is built from EvaluationNoticePresenterFactory.
    this.evaluationNoticePresenterProvider = EvaluationNoticePresenterFactory.create(MembersInjectors.noOp(), this.dataManagerProvider);
    this.evaluationNoticeBaseMembers = BaseActivityInjector.create(MembersInjectors.noOp(), this.evaluationNoticePresenterProvider);
    MembersInjectors.delegatingTo(this.evaluationNoticeBaseMembers);
    this.evaluationNoticeActivityMembers = (MembersInjector<EvaluationNoticeActivity>) (MembersInjector) this.evaluationNoticeBaseMembers;
    // ApplyImgSetupPresenterFactory feeds LookUpApplyActivity.
    this.lookUpApplyPresenterProvider = ApplyImgSetupPresenterFactory.create(MembersInjectors.noOp(), this.dataManagerProvider);
    this.lookUpApplyBaseMembers = BaseActivityInjector.create(MembersInjectors.noOp(), this.lookUpApplyPresenterProvider);
    MembersInjectors.delegatingTo(this.lookUpApplyBaseMembers);
    this.lookUpApplyActivityMembers = (MembersInjector<LookUpApplyActivity>) (MembersInjector) this.lookUpApplyBaseMembers;
    // The MaskPark chain is built from MaskParkPresenterFactory.
    this.maskParkPresenterProvider = MaskParkPresenterFactory.create(MembersInjectors.noOp(), this.dataManagerProvider);
    this.maskParkBaseMembers = BaseActivityInjector.create(MembersInjectors.noOp(), this.maskParkPresenterProvider);
    MembersInjectors.delegatingTo(this.maskParkBaseMembers);
    this.maskParkActivityMembers = (MembersInjector<MaskParkActivity>) (MembersInjector) this.maskParkBaseMembers;
    // UserMessagePresenter3Factory feeds RadioNewsActivity.
    this.radioNewsPresenterProvider = UserMessagePresenter3Factory.create(MembersInjectors.noOp(), this.dataManagerProvider);
    this.radioNewsBaseMembers = BaseActivityInjector.create(MembersInjectors.noOp(), this.radioNewsPresenterProvider);
    MembersInjectors.delegatingTo(this.radioNewsBaseMembers);
    this.radioNewsActivityMembers = (MembersInjector<RadioNewsActivity>) (MembersInjector) this.radioNewsBaseMembers;
    // The ReminderIncome chain is built from ReminderIncomePresenterFactory.
    this.reminderIncomePresenterProvider = ReminderIncomePresenterFactory.create(MembersInjectors.noOp(), this.dataManagerProvider);
    this.reminderIncomeBaseMembers = BaseActivityInjector.create(MembersInjectors.noOp(), this.reminderIncomePresenterProvider);
    MembersInjectors.delegatingTo(this.reminderIncomeBaseMembers);
    this.reminderIncomeActivityMembers = (MembersInjector<ReminderIncomeActivity>) (MembersInjector) this.reminderIncomeBaseMembers;
    // UserMessagePresenterFactory feeds SocialAccountActivity.
    this.socialAccountPresenterProvider = UserMessagePresenterFactory.create(MembersInjectors.noOp(), this.dataManagerProvider);
    this.socialAccountBaseMembers = BaseActivityInjector.create(MembersInjectors.noOp(), this.socialAccountPresenterProvider);
    MembersInjectors.delegatingTo(this.socialAccountBaseMembers);
    this.socialAccountActivityMembers = (MembersInjector<SocialAccountActivity>) (MembersInjector) this.socialAccountBaseMembers;
    // MessagePresenter2Factory is called here for AboutMineActivity and again in initThird for
    // HistoryVisitorsActivity, which produces two providers of the same type.
    this.aboutMinePresenterProvider = MessagePresenter2Factory.create(MembersInjectors.noOp(), this.dataManagerProvider);
    this.aboutMineBaseMembers = BaseActivityInjector.create(MembersInjectors.noOp(), this.aboutMinePresenterProvider);
    MembersInjectors.delegatingTo(this.aboutMineBaseMembers);
    this.aboutMineActivityMembers = (MembersInjector<AboutMineActivity>) (MembersInjector) this.aboutMineBaseMembers;
    // PayOrderPresenter chain: base injector, then a RootActivity view, then the
    // VipRechargeActivity view. It mirrors MainActivity's route through RootNoSlipActivity.
    this.vipRechargePresenterProvider = PayOrderPresenterFactory.create(MembersInjectors.noOp(), this.dataManagerProvider);
    this.vipRechargeBaseMembers = BaseActivityInjector.create(MembersInjectors.noOp(), this.vipRechargePresenterProvider);
    MembersInjectors.delegatingTo(this.vipRechargeBaseMembers);
    // VipRechargeActivity goes through RootActivity rather than RootNoSlipActivity. The unchecked
    // cast is valid only while RootActivity<PayOrderPresenter> is a
    // BaseActivity<PayOrderPresenter>.
    this.vipRechargeRootMembers = (MembersInjector<RootActivity<PayOrderPresenter>>) (MembersInjector) this.vipRechargeBaseMembers;
    MembersInjectors.delegatingTo(this.vipRechargeRootMembers);
    // This is also unchecked: it holds only while VipRechargeActivity is a
    // RootActivity<PayOrderPresenter>.
    this.vipRechargeActivityMembers = (MembersInjector<VipRechargeActivity>) (MembersInjector) this.vipRechargeRootMembers;
    // WalletPresenterFactory yields the WithdrawalPresenter provider that PackageActivity
    // receives.
    this.packagePresenterProvider = WalletPresenterFactory.create(MembersInjectors.noOp(), this.dataManagerProvider);
    this.packageBaseMembers = BaseActivityInjector.create(MembersInjectors.noOp(), this.packagePresenterProvider);
    MembersInjectors.delegatingTo(this.packageBaseMembers);
    this.packageActivityMembers = (MembersInjector<PackageActivity>) (MembersInjector) this.packageBaseMembers;
    // The World chain is built from WorldPresenterFactory.
    this.worldPresenterProvider = WorldPresenterFactory.create(MembersInjectors.noOp(), this.dataManagerProvider);
    this.worldBaseMembers = BaseActivityInjector.create(MembersInjectors.noOp(), this.worldPresenterProvider);
    MembersInjectors.delegatingTo(this.worldBaseMembers);
    this.worldActivityMembers = (MembersInjector<WorldActivity>) (MembersInjector) this.worldBaseMembers;
    // The PhoneBinding chain is built from PhoneBindingPresenterFactory.
    this.phoneBindingPresenterProvider = PhoneBindingPresenterFactory.create(MembersInjectors.noOp(), this.dataManagerProvider);
    this.phoneBindingBaseMembers = BaseActivityInjector.create(MembersInjectors.noOp(), this.phoneBindingPresenterProvider);
    MembersInjectors.delegatingTo(this.phoneBindingBaseMembers);
    this.phoneBindingActivityMembers = (MembersInjector<PhoneBindingActivity>) (MembersInjector) this.phoneBindingBaseMembers;
    // ExtensionPresenterFactory feeds RecommendActivity.
    this.recommendPresenterProvider = ExtensionPresenterFactory.create(MembersInjectors.noOp(), this.dataManagerProvider);
    this.recommendBaseMembers = BaseActivityInjector.create(MembersInjectors.noOp(), this.recommendPresenterProvider);
    MembersInjectors.delegatingTo(this.recommendBaseMembers);
    this.recommendActivityMembers = (MembersInjector<RecommendActivity>) (MembersInjector) this.recommendBaseMembers;
    // RecordPresenterFactory feeds RecommendRecordActivity.
    this.recommendRecordPresenterProvider = RecordPresenterFactory.create(MembersInjectors.noOp(), this.dataManagerProvider);
    this.recommendRecordBaseMembers = BaseActivityInjector.create(MembersInjectors.noOp(), this.recommendRecordPresenterProvider);
    MembersInjectors.delegatingTo(this.recommendRecordBaseMembers);
    this.recommendRecordActivityMembers = (MembersInjector<RecommendRecordActivity>) (MembersInjector) this.recommendRecordBaseMembers;
    // The Gift chain is the last one in initSecond. Nothing from here is read by initThird.
    this.giftPresenterProvider = GiftPresenterFactory.create(MembersInjectors.noOp(), this.dataManagerProvider);
    this.giftBaseMembers = BaseActivityInjector.create(MembersInjectors.noOp(), this.giftPresenterProvider);
    MembersInjectors.delegatingTo(this.giftBaseMembers);
    this.giftActivityMembers = (MembersInjector<GiftActivity>) (MembersInjector) this.giftBaseMembers;
  }

  /**
   * Builds the remaining chains from WxPayActivity through SinglePictureSeeActivity. The only
   * field it reads from earlier methods is dataManagerProvider, so what matters is that it runs
   * after initFirst.
   */
  private void initThird(final Builder builder) {
    // PayPresenterFactory feeds WxPayActivity, while the similarly named WxPayPresenter went to
    // ReleaseDynamicsActivity in initFirst.
    this.wxPayPresenterProvider = PayPresenterFactory.create(MembersInjectors.noOp(), this.dataManagerProvider);
    this.wxPayBaseMembers = BaseActivityInjector.create(MembersInjectors.noOp(), this.wxPayPresenterProvider);
    MembersInjectors.delegatingTo(this.wxPayBaseMembers);
    this.wxPayActivityMembers = (MembersInjector<WxPayActivity>) (MembersInjector) this.wxPayBaseMembers;
    // The RecommendRule chain is built from RecommendRulePresenterFactory.
    this.recommendRulePresenterProvider = RecommendRulePresenterFactory.create(MembersInjectors.noOp(), this.dataManagerProvider);
    this.recommendRuleBaseMembers = BaseActivityInjector.create(MembersInjectors.noOp(), this.recommendRulePresenterProvider);
    MembersInjectors.delegatingTo(this.recommendRuleBaseMembers);
    this.recommendRuleActivityMembers = (MembersInjector<RecommendRuleActivity>) (MembersInjector) this.recommendRuleBaseMembers;
    // Second call to MessagePresenter2Factory. HistoryVisitorsActivity gets its own provider
    // rather than sharing AboutMineActivity's.
    this.historyVisitorsPresenterProvider = MessagePresenter2Factory.create(MembersInjectors.noOp(), this.dataManagerProvider);
    this.historyVisitorsBaseMembers = BaseActivityInjector.create(MembersInjectors.noOp(), this.historyVisitorsPresenterProvider);
    MembersInjectors.delegatingTo(this.historyVisitorsBaseMembers);
    this.historyVisitorsActivityMembers = (MembersInjector<HistoryVisitorsActivity>) (MembersInjector) this.historyVisitorsBaseMembers;
    // The InsideData chain is built from InsideDataPresenterFactory.
    this.insideDataPresenterProvider = InsideDataPresenterFactory.create(MembersInjectors.noOp(), this.dataManagerProvider);
    this.insideDataBaseMembers = BaseActivityInjector.create(MembersInjectors.noOp(), this.insideDataPresenterProvider);
    MembersInjectors.delegatingTo(this.insideDataBaseMembers);
    this.insideDataActivityMembers = (MembersInjector<InsideDataActivity>) (MembersInjector) this.insideDataBaseMembers;
    // MessagePresenterFactory feeds SystemMsgActivity.
    this.systemMsgPresenterProvider = MessagePresenterFactory.create(MembersInjectors.noOp(), this.dataManagerProvider);
    this.systemMsgBaseMembers = BaseActivityInjector.create(MembersInjectors.noOp(), this.systemMsgPresenterProvider);
    MembersInjectors.delegatingTo(this.systemMsgBaseMembers);
    this.systemMsgActivityMembers = (MembersInjector<SystemMsgActivity>) (MembersInjector) this.systemMsgBaseMembers;
    // The ReleaseRed chain is built from ReleaseRedPresenterFactory.
    this.releaseRedPresenterProvider = ReleaseRedPresenterFactory.create(MembersInjectors.noOp(), this.dataManagerProvider);
    this.releaseRedBaseMembers = BaseActivityInjector.create(MembersInjectors.noOp(), this.releaseRedPresenterProvider);
    MembersInjectors.delegatingTo(this.releaseRedBaseMembers);
    this.releaseRedActivityMembers = (MembersInjector<ReleaseRedActivity>) (MembersInjector) this.releaseRedBaseMembers;
    // CouponPresenterFactory feeds DeductionVolumeActivity.
    this.deductionVolumePresenterProvider = CouponPresenterFactory.create(MembersInjectors.noOp(), this.dataManagerProvider);
    this.deductionVolumeBaseMembers = BaseActivityInjector.create(MembersInjectors.noOp(), this.deductionVolumePresenterProvider);
    MembersInjectors.delegatingTo(this.deductionVolumeBaseMembers);
    this.deductionVolumeActivityMembers = (MembersInjector<DeductionVolumeActivity>) (MembersInjector) this.deductionVolumeBaseMembers;
    // DataManagerClientQFactory feeds RedPackageActivity.
    this.redPackagePresenterProvider = DataManagerClientQFactory.create(MembersInjectors.noOp(), this.dataManagerProvider);
    this.redPackageBaseMembers = BaseActivityInjector.create(MembersInjectors.noOp(), this.redPackagePresenterProvider);
    MembersInjectors.delegatingTo(this.redPackageBaseMembers);
    this.redPackageActivityMembers = (MembersInjector<RedPackageActivity>) (MembersInjector) this.redPackageBaseMembers;
    // First use of AuthenticationNewPresenterFactory, for AuthenticationNewActivity.
    this.authenticationNewPresenterProvider = AuthenticationNewPresenterFactory.create(MembersInjectors.noOp(), this.dataManagerProvider);
    this.authenticationNewBaseMembers = BaseActivityInjector.create(MembersInjectors.noOp(), this.authenticationNewPresenterProvider);
    MembersInjectors.delegatingTo(this.authenticationNewBaseMembers);
    this.authenticationNewActivityMembers = (MembersInjector<AuthenticationNewActivity>) (MembersInjector) this.authenticationNewBaseMembers;
    // The AuthenticationReal chain is built from AuthenticationRealPresenterFactory.
    this.authenticationRealPresenterProvider = AuthenticationRealPresenterFactory.create(MembersInjectors.noOp(), this.dataManagerProvider);
    this.authenticationRealBaseMembers = BaseActivityInjector.create(MembersInjectors.noOp(), this.authenticationRealPresenterProvider);
    MembersInjectors.delegatingTo(this.authenticationRealBaseMembers);
    this.authenticationRealActivityMembers = (MembersInjector<AuthenticationRealActivity>) (MembersInjector) this.authenticationRealBaseMembers;
    // The same factory as for AuthenticationNewActivity is called again, so
    // AuthenticationGoddessActivity gets a separate provider object.
    this.authenticationGoddessPresenterProvider = AuthenticationNewPresenterFactory.create(MembersInjectors.noOp(), this.dataManagerProvider);
    this.authenticationGoddessBaseMembers = BaseActivityInjector.create(MembersInjectors.noOp(), this.authenticationGoddessPresenterProvider);
    MembersInjectors.delegatingTo(this.authenticationGoddessBaseMembers);
    this.authenticationGoddessActivityMembers = (MembersInjector<AuthenticationGoddessActivity>) (MembersInjector) this.authenticationGoddessBaseMembers;
    // The AuthenticationHead chain is built from AuthenticationHeadPresenterFactory.
    this.authenticationHeadPresenterProvider = AuthenticationHeadPresenterFactory.create(MembersInjectors.noOp(), this.dataManagerProvider);
    this.authenticationHeadBaseMembers = BaseActivityInjector.create(MembersInjectors.noOp(), this.authenticationHeadPresenterProvider);
    MembersInjectors.delegatingTo(this.authenticationHeadBaseMembers);
    this.authenticationHeadActivityMembers = (MembersInjector<AuthenticationHeadActivity>) (MembersInjector) this.authenticationHeadBaseMembers;
    // PersonalPresenterFactory is called a second time here. Unlike CircleProgramActivity and
    // RegistrationCheckActivity, this screen does not share dynamicBaseMembers.
    this.authenticationRealVideoPresenterProvider = PersonalPresenterFactory.create(MembersInjectors.noOp(), this.dataManagerProvider);
    this.authenticationRealVideoBaseMembers = BaseActivityInjector.create(MembersInjectors.noOp(), this.authenticationRealVideoPresenterProvider);
    MembersInjectors.delegatingTo(this.authenticationRealVideoBaseMembers);
    this.authenticationRealVideoActivityMembers = (MembersInjector<AuthenticationRealVideoActivity>) (MembersInjector) this.authenticationRealVideoBaseMembers;
    // SayHelloPresenterFactory feeds HelloSettingActivity.
    this.helloSettingPresenterProvider = SayHelloPresenterFactory.create(MembersInjectors.noOp(), this.dataManagerProvider);
    this.helloSettingBaseMembers = BaseActivityInjector.create(MembersInjectors.noOp(), this.helloSettingPresenterProvider);
    MembersInjectors.delegatingTo(this.helloSettingBaseMembers);
    this.helloSettingActivityMembers = (MembersInjector<HelloSettingActivity>) (MembersInjector) this.helloSettingBaseMembers;
    // ProfilePresenter3Factory feeds GuidePageActivity.
    this.guidePagePresenterProvider = ProfilePresenter3Factory.create(MembersInjectors.noOp(), this.dataManagerProvider);
    this.guidePageBaseMembers = BaseActivityInjector.create(MembersInjectors.noOp(), this.guidePagePresenterProvider);
    MembersInjectors.delegatingTo(this.guidePageBaseMembers);
    this.guidePageActivityMembers = (MembersInjector<GuidePageActivity>) (MembersInjector) this.guidePageBaseMembers;
    // ProfilePresenterFactory feeds RegisterNextActivity.
    this.registerNextPresenterProvider = ProfilePresenterFactory.create(MembersInjectors.noOp(), this.dataManagerProvider);
    this.registerNextBaseMembers = BaseActivityInjector.create(MembersInjectors.noOp(), this.registerNextPresenterProvider);
    MembersInjectors.delegatingTo(this.registerNextBaseMembers);
    this.registerNextActivityMembers = (MembersInjector<RegisterNextActivity>) (MembersInjector) this.registerNextBaseMembers;
    // DataManagerClientPFactory feeds SinglePictureSeeActivity, the last chain built by the
    // constructor.
    this.singlePictureSeePresenterProvider = DataManagerClientPFactory.create(MembersInjectors.noOp(), this.dataManagerProvider);
    this.singlePictureSeeBaseMembers = BaseActivityInjector.create(MembersInjectors.noOp(), this.singlePictureSeePresenterProvider);
    MembersInjectors.delegatingTo(this.singlePictureSeeBaseMembers);
    this.singlePictureSeeActivityMembers = (MembersInjector<SinglePictureSeeActivity>) (MembersInjector) this.singlePictureSeeBaseMembers;
  }

  /**
   * Injects through the RootNoSlipActivity-typed chain. The object called is the
   * BaseActivityInjector built from mainPresenterProvider.
   */
  @Override
  public void inject(MainActivity activity) {
    mainActivityMembers.injectMembers(activity);
  }

  /**
   * Each inject method only forwards the activity to an injector prepared in the constructor.
   * Nothing is built lazily here.
   */
  @Override
  public void inject(WelcomeActivity activity) {
    welcomeActivityMembers.injectMembers(activity);
  }

  @Override
  public void inject(LoginActivity activity) {
    loginActivityMembers.injectMembers(activity);
  }

  /**
   * Uses the PhoneCodeLoginPresenter chain built through RegisterPresenterFactory.
   */
  @Override
  public void inject(RegisterActivity activity) {
    registerActivityMembers.injectMembers(activity);
  }

  @Override
  public void inject(InfoEditActivity activity) {
    infoEditActivityMembers.injectMembers(activity);
  }

  @Override
  public void inject(LoginNextActivity activity) {
    loginNextActivityMembers.injectMembers(activity);
  }

  @Override
  public void inject(MenuChooseActivity activity) {
    menuChooseActivityMembers.injectMembers(activity);
  }

  /**
   * SettingActivity, MessageSettingActivity and PrivacySettingActivity each reach a different
   * injector object, although all three hold EditSettingPresenter providers.
   */
  @Override
  public void inject(SettingActivity activity) {
    settingActivityMembers.injectMembers(activity);
  }

  @Override
  public void inject(MessageSettingActivity activity) {
    messageSettingActivityMembers.injectMembers(activity);
  }

  @Override
  public void inject(PrivacySettingActivity activity) {
    privacySettingActivityMembers.injectMembers(activity);
  }

  @Override
  public void inject(MediaPreviewActivity activity) {
    mediaPreviewActivityMembers.injectMembers(activity);
  }

  /**
   * Reaches the WxPayPresenter chain, not the PayPresenter chain used by inject(WxPayActivity).
   */
  @Override
  public void inject(ReleaseDynamicsActivity activity) {
    releaseDynamicsActivityMembers.injectMembers(activity);
  }

  @Override
  public void inject(ReleaseAppointmentActivity activity) {
    releaseAppointmentActivityMembers.injectMembers(activity);
  }

  @Override
  public void inject(ReportActivity activity) {
    reportActivityMembers.injectMembers(activity);
  }

  @Override
  public void inject(HomeSearchActivity activity) {
    homeSearchActivityMembers.injectMembers(activity);
  }

  @Override
  public void inject(PersonalInfoActivity activity) {
    personalInfoActivityMembers.injectMembers(activity);
  }

  /**
   * Calls the same object that inject(CircleProgramActivity) and inject(RegistrationCheckActivity)
   * call.
   */
  @Override
  public void inject(DynamicListActivity activity) {
    dynamicListActivityMembers.injectMembers(activity);
  }

  @Override
  public void inject(ConversationActivity activity) {
    conversationActivityMembers.injectMembers(activity);
  }

  @Override
  public void inject(BlackListActivity activity) {
    blackListActivityMembers.injectMembers(activity);
  }

  @Override
  public void inject(LikeListActivity activity) {
    likeListActivityMembers.injectMembers(activity);
  }

  /**
   * Shares dynamicBaseMembers, so this screen gets a presenter from dynamicPresenterProvider.
   */
  @Override
  public void inject(CircleProgramActivity activity) {
    circleProgramActivityMembers.injectMembers(activity);
  }

  @Override
  public void inject(AlbumHongActivity activity) {
    albumHongActivityMembers.injectMembers(activity);
  }

  /**
   * Same shared dynamic injector as the two PersonalPresenter screens before it.
   */
  @Override
  public void inject(RegistrationCheckActivity activity) {
    registrationCheckActivityMembers.injectMembers(activity);
  }

  @Override
  public void inject(AuditReportActivity activity) {
    auditReportActivityMembers.injectMembers(activity);
  }

  @Override
  public void inject(EvaluationNoticeActivity activity) {
    evaluationNoticeActivityMembers.injectMembers(activity);
  }

  @Override
  public void inject(LookUpApplyActivity activity) {
    lookUpApplyActivityMembers.injectMembers(activity);
  }

  @Override
  public void inject(MaskParkActivity activity) {
    maskParkActivityMembers.injectMembers(activity);
  }

  @Override
  public void inject(RadioNewsActivity activity) {
    radioNewsActivityMembers.injectMembers(activity);
  }

  @Override
  public void inject(ReminderIncomeActivity activity) {
    reminderIncomeActivityMembers.injectMembers(activity);
  }

  @Override
  public void inject(SocialAccountActivity activity) {
    socialAccountActivityMembers.injectMembers(activity);
  }

  /**
   * Uses the AboutMine MessagePresenter2 chain, which is separate from the HistoryVisitors chain.
   */
  @Override
  public void inject(AboutMineActivity activity) {
    aboutMineActivityMembers.injectMembers(activity);
  }

  /**
   * Goes through the RootActivity-typed chain, the only one of its kind in this class.
   */
  @Override
  public void inject(VipRechargeActivity activity) {
    vipRechargeActivityMembers.injectMembers(activity);
  }

  /**
   * The injector behind this call holds a WithdrawalPresenter provider made by
   * WalletPresenterFactory.
   */
  @Override
  public void inject(PackageActivity activity) {
    packageActivityMembers.injectMembers(activity);
  }

  @Override
  public void inject(WorldActivity activity) {
    worldActivityMembers.injectMembers(activity);
  }

  @Override
  public void inject(PhoneBindingActivity activity) {
    phoneBindingActivityMembers.injectMembers(activity);
  }

  @Override
  public void inject(RecommendActivity activity) {
    recommendActivityMembers.injectMembers(activity);
  }

  @Override
  public void inject(RecommendRecordActivity activity) {
    recommendRecordActivityMembers.injectMembers(activity);
  }

  @Override
  public void inject(GiftActivity activity) {
    giftActivityMembers.injectMembers(activity);
  }

  /**
   * Uses the PayPresenter chain built at the start of initThird.
   */
  @Override
  public void inject(WxPayActivity activity) {
    wxPayActivityMembers.injectMembers(activity);
  }

  @Override
  public void inject(RecommendRuleActivity activity) {
    recommendRuleActivityMembers.injectMembers(activity);
  }

  /**
   * Second MessagePresenter2 chain, so this screen and AboutMineActivity do not share a provider.
   */
  @Override
  public void inject(HistoryVisitorsActivity activity) {
    historyVisitorsActivityMembers.injectMembers(activity);
  }

  @Override
  public void inject(InsideDataActivity activity) {
    insideDataActivityMembers.injectMembers(activity);
  }

  @Override
  public void inject(SystemMsgActivity activity) {
    systemMsgActivityMembers.injectMembers(activity);
  }

  @Override
  public void inject(ReleaseRedActivity activity) {
    releaseRedActivityMembers.injectMembers(activity);
  }

  @Override
  public void inject(DeductionVolumeActivity activity) {
    deductionVolumeActivityMembers.injectMembers(activity);
  }

  @Override
  public void inject(RedPackageActivity activity) {
    redPackageActivityMembers.injectMembers(activity);
  }

  @Override
  public void inject(AuthenticationNewActivity activity) {
    authenticationNewActivityMembers.injectMembers(activity);
  }

  @Override
  public void inject(AuthenticationRealActivity activity) {
    authenticationRealActivityMembers.injectMembers(activity);
  }

  /**
   * Uses AuthenticationNewPresenter through its own chain, separate from
   * inject(AuthenticationNewActivity).
   */
  @Override
  public void inject(AuthenticationGoddessActivity activity) {
    authenticationGoddessActivityMembers.injectMembers(activity);
  }

  @Override
  public void inject(AuthenticationHeadActivity activity) {
    authenticationHeadActivityMembers.injectMembers(activity);
  }

  /**
   * Uses a PersonalPresenter chain of its own, not the shared dynamic injector.
   */
  @Override
  public void inject(AuthenticationRealVideoActivity activity) {
    authenticationRealVideoActivityMembers.injectMembers(activity);
  }

  @Override
  public void inject(HelloSettingActivity activity) {
    helloSettingActivityMembers.injectMembers(activity);
  }

  @Override
  public void inject(GuidePageActivity activity) {
    guidePageActivityMembers.injectMembers(activity);
  }

  @Override
  public void inject(RegisterNextActivity activity) {
    registerNextActivityMembers.injectMembers(activity);
  }

  /**
   * Last inject method. The injector it calls is the final field assigned by initThird.
   */
  @Override
  public void inject(SinglePictureSeeActivity activity) {
    singlePictureSeeActivityMembers.injectMembers(activity);
  }

  /**
   * Collects the component's two dependencies. Both setters reject null at once with
   * NullPointerException, and build rejects a value that was never set with IllegalStateException,
   * so the constructor can rely on both being present.
   */
  public static final class Builder {
    /**
     * Read by the component constructor as builder.activityModule to create the Activity provider.
     */
    private ActivityModule activityModule;

    /**
     * Package-private, unlike activityModule. This class never reads it directly. It travels with
     * the builder that initFirst passes to AppDataManagerProvider.
     */
    AppComponent appComponent;

    /**
     * Private, so builder() is the only way to obtain an instance.
     */
    private Builder() {}

    /**
     * activityModule is checked first, so when neither value is set the message names
     * activityModule. Nothing stops build from being called again, and each call creates a new
     * component with its own providers.
     */
    public ActivityComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException("activityModule must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException("appComponent must be set");
      }
      return new DaggerActivityComponent(this);
    }

    /**
     * Returns this so that calls can be chained. Calling it again replaces the earlier module.
     */
    public Builder activityModule(ActivityModule activityModule) {
      if (activityModule == null) {
        throw new NullPointerException("activityModule");
      }
      this.activityModule = activityModule;
      return this;
    }

    /**
     * The order relative to activityModule does not matter, because only build checks that both
     * are present.
     */
    public Builder appComponent(AppComponent appComponent) {
      if (appComponent == null) {
        throw new NullPointerException("appComponent");
      }
      this.appComponent = appComponent;
      return this;
    }
  }
}
