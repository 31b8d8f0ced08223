/*
 * Declares the per-activity Dagger component that fills the @Inject fields of the app's screens.
 * It depends on AppComponent, so an activity can receive what AppComponent exposes
 * (RetrofitHelper, DataManager and the App), plus the Activity from ActivityModule and any class
 * Dagger can build through an @Inject constructor. ActivityModule needs an Activity in its
 * constructor, so building this component takes both an ActivityModule instance and an
 * AppComponent instance. Dagger generates the injection code at compile time and fails the build
 * if any injected type cannot be resolved.
 */
package com.gardavan.engagements.di

import com.gardavan.engagements.di.module.ActivityModule
import com.gardavan.engagements.ui.chat.activity.ConversationActivity
import com.gardavan.engagements.ui.chat.activity.SinglePictureSeeActivity
import com.gardavan.engagements.ui.chat.activity.SystemMsgActivity
import com.gardavan.engagements.ui.circle.activity.CircleProgramActivity
import com.gardavan.engagements.ui.circle.activity.DeductionVolumeActivity
import com.gardavan.engagements.ui.circle.activity.RedPackageActivity
import com.gardavan.engagements.ui.circle.activity.RegistrationCheckActivity
import com.gardavan.engagements.ui.circle.activity.ReleaseAppointmentActivity
import com.gardavan.engagements.ui.circle.activity.ReleaseDynamicsActivity
import com.gardavan.engagements.ui.circle.activity.ReleaseRedActivity
import com.gardavan.engagements.ui.circle.activity.ReportActivity
import com.gardavan.engagements.ui.home.activity.DynamicListActivity
import com.gardavan.engagements.ui.home.activity.GiftActivity
import com.gardavan.engagements.ui.home.activity.HomeSearchActivity
import com.gardavan.engagements.ui.home.activity.PersonalInfoActivity
import com.gardavan.engagements.ui.main.activity.GuidePageActivity
import com.gardavan.engagements.ui.main.activity.MainActivity
import com.gardavan.engagements.ui.main.activity.MessageSettingActivity
import com.gardavan.engagements.ui.main.activity.PhoneBindingActivity
import com.gardavan.engagements.ui.main.activity.PrivacySettingActivity
import com.gardavan.engagements.ui.main.activity.SettingActivity
import com.gardavan.engagements.ui.main.activity.WelcomeActivity
import com.gardavan.engagements.ui.mine.activity.AboutMineActivity
import com.gardavan.engagements.ui.mine.activity.AlbumHongActivity
import com.gardavan.engagements.ui.mine.activity.AuthenticationGoddessActivity
import com.gardavan.engagements.ui.mine.activity.AuthenticationHeadActivity
import com.gardavan.engagements.ui.mine.activity.AuthenticationNewActivity
import com.gardavan.engagements.ui.mine.activity.AuthenticationRealActivity
import com.gardavan.engagements.ui.mine.activity.AuthenticationRealVideoActivity
import com.gardavan.engagements.ui.mine.activity.BlackListActivity
import com.gardavan.engagements.ui.mine.activity.HelloSettingActivity
import com.gardavan.engagements.ui.mine.activity.HistoryVisitorsActivity
import com.gardavan.engagements.ui.mine.activity.InfoEditActivity
import com.gardavan.engagements.ui.mine.activity.InsideDataActivity
import com.gardavan.engagements.ui.mine.activity.LikeListActivity
import com.gardavan.engagements.ui.mine.activity.MediaPreviewActivity
import com.gardavan.engagements.ui.mine.activity.MenuChooseActivity
import com.gardavan.engagements.ui.mine.activity.PackageActivity
import com.gardavan.engagements.ui.mine.activity.RecommendActivity
import com.gardavan.engagements.ui.mine.activity.RecommendRecordActivity
import com.gardavan.engagements.ui.mine.activity.RecommendRuleActivity
import com.gardavan.engagements.ui.mine.activity.VipRechargeActivity
import com.gardavan.engagements.ui.mine.activity.WorldActivity
import com.gardavan.engagements.ui.msg.activity.AuditReportActivity
import com.gardavan.engagements.ui.msg.activity.EvaluationNoticeActivity
import com.gardavan.engagements.ui.msg.activity.LookUpApplyActivity
import com.gardavan.engagements.ui.msg.activity.MaskParkActivity
import com.gardavan.engagements.ui.msg.activity.RadioNewsActivity
import com.gardavan.engagements.ui.msg.activity.ReminderIncomeActivity
import com.gardavan.engagements.ui.msg.activity.SocialAccountActivity
import com.gardavan.engagements.ui.start.activity.LoginActivity
import com.gardavan.engagements.ui.start.activity.LoginNextActivity
import com.gardavan.engagements.ui.start.activity.RegisterActivity
import com.gardavan.engagements.ui.start.activity.RegisterNextActivity
import com.gardavan.engagements.wxapi.WxPayActivity
import dagger.Component

/**
 * The scope annotation ties bindings marked with the same scope to one component instance, and
 * Dagger rejects the graph if a binding used here carries a different scope.
 */
@PerActivity
@Component(dependencies = [(AppComponent::class)], modules = [(ActivityModule::class)])
interface ActivityComponent {
    fun inject(activity: CircleProgramActivity)
    fun inject(activity: RedPackageActivity)
    fun inject(activity: DeductionVolumeActivity)
    fun inject(activity: ReleaseAppointmentActivity)
    fun inject(activity: ReleaseDynamicsActivity)
    fun inject(activity: ReportActivity)
    fun inject(activity: RegistrationCheckActivity)
    fun inject(activity: ReleaseRedActivity)
    fun inject(activity: PersonalInfoActivity)
    fun inject(activity: HomeSearchActivity)
    fun inject(activity: DynamicListActivity)
    fun inject(activity: GiftActivity)
    fun inject(activity: ConversationActivity)
    fun inject(activity: SystemMsgActivity)
    fun inject(activity: SinglePictureSeeActivity)
    fun inject(activity: MaskParkActivity)
    fun inject(activity: ReminderIncomeActivity)
    fun inject(activity: RadioNewsActivity)
    fun inject(activity: SocialAccountActivity)
    fun inject(activity: EvaluationNoticeActivity)
    fun inject(activity: AuditReportActivity)
    fun inject(activity: LookUpApplyActivity)
    fun inject(activity: GuidePageActivity)
    fun inject(activity: LoginActivity)
    fun inject(activity: RegisterActivity)
    fun inject(activity: MainActivity)
    fun inject(activity: WelcomeActivity)
    fun inject(activity: InsideDataActivity)
    fun inject(activity: MediaPreviewActivity)
    fun inject(activity: HelloSettingActivity)
    fun inject(activity: AlbumHongActivity)
    fun inject(activity: PhoneBindingActivity)
    fun inject(activity: PrivacySettingActivity)
    fun inject(activity: SettingActivity)
    fun inject(activity: RegisterNextActivity)
    fun inject(activity: MessageSettingActivity)
    fun inject(activity: VipRechargeActivity)
    /**
     * WxPayActivity sits outside the ui packages but follows the same rule: it must call this
     * overload with itself before its injected fields are set.
     */
    fun inject(activity: WxPayActivity)
    fun inject(activity: AuthenticationHeadActivity)
    fun inject(activity: AuthenticationRealActivity)
    fun inject(activity: AuthenticationGoddessActivity)
    fun inject(activity: AboutMineActivity)
    fun inject(activity: InfoEditActivity)
    fun inject(activity: RecommendActivity)
    fun inject(activity: RecommendRecordActivity)
    fun inject(activity: RecommendRuleActivity)
    fun inject(activity: AuthenticationRealVideoActivity)
    fun inject(activity: HistoryVisitorsActivity)
    fun inject(activity: LoginNextActivity)
    fun inject(activity: AuthenticationNewActivity)
    fun inject(activity: PackageActivity)
    fun inject(activity: BlackListActivity)
    fun inject(activity: WorldActivity)
    fun inject(activity: LikeListActivity)
    /**
     * To inject a new screen, add an overload for its exact class. The position in this list has
     * no effect, but a second overload for the same type will not compile.
     */
    fun inject(activity: MenuChooseActivity)
}
