/*
 * Tests another user's profile, opened through HomeCircleSteps from the home list: its header, her
 * appointment, following, the paid account view, the swipe-card entry, chat, blacklisting,
 * reporting and tag evaluation. Most tests open a profile, tap a view, and check the resulting
 * toast, dialog, started activity or server state. The paid-account tests depend on the order of
 * events: membership is bought first, free chances are used up, and then an order is checked to be
 * still unpaid by marking it paid on the server.
 */
package com.gardavan.engagements.home

import android.view.View
import android.widget.TextView
import com.gardavan.engagements.R
import com.gardavan.engagements.app.App
import com.gardavan.engagements.testing.AppRun
import com.gardavan.engagements.testing.HomeCircleSteps
import com.gardavan.engagements.testing.MineSteps
import com.gardavan.engagements.testing.Journeys
import com.gardavan.engagements.ui.home.activity.PersonalInfoActivity
import com.gardavan.engagements.ui.circle.activity.RegistrationCheckActivity
import com.gardavan.engagements.ui.circle.activity.ReportActivity
import com.gardavan.engagements.ui.circle.adapter.MainCircleAdapter
import com.gardavan.engagements.widget.CommonTitleBar
import android.support.v7.widget.RecyclerView
import android.widget.RadioButton
import com.gardavan.engagements.ui.mine.activity.VipRechargeActivity
import com.gardavan.engagements.ui.chat.activity.ConversationActivity
import com.gardavan.engagements.ui.home.adapter.RecommendAdapter
import com.stone.card.library.CardSlidePanel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Another user's profile, opened from a card of the home list. */
@RunWith(RobolectricTestRunner::class)
class ProfileTest {

    @Before
    fun setUp() = HomeCircleSteps.freshInstall()

    @Test
    fun aCardOpensThePersonsProfile() {
        val profile = HomeCircleSteps.openProfile("13800000101", "林晓雨")
        assertEquals("林晓雨", profile.findViewById<TextView>(R.id.title_center).text.toString())
        // Only the start of the info text is fixed, so the rest of it may vary.
        assertTrue(profile.findViewById<TextView>(R.id.info_one).text.startsWith("女 | 2"))
        assertEquals(View.VISIBLE, profile.findViewById<View>(R.id.album_recycler).visibility)
    }

    @Test
    fun herOpenAppointmentOpensFromHerProfile() {
        val profile = HomeCircleSteps.openProfile("13800000101", "林晓雨")
        AppRun.tap(profile.findViewById(R.id.people_yue_layout))
        val detail = AppRun.expect(RegistrationCheckActivity::class.java)
        // The lambda reads the adapter again on each call, so the wait sees data that arrives
        // later.
        val post = { (detail.findViewById<RecyclerView>(R.id.circle_recycler).adapter as MainCircleAdapter).data }
        AppRun.idle(5000) { post().isNotEmpty() }
        assertEquals("周五晚上外滩酒吧，有人一起吗？", post()[0].content)
    }

    @Test
    fun theHeartFollowsAndUnfollows() {
        val profile = HomeCircleSteps.openProfile("13800000101", "陈思琪")
        AppRun.tap(profile.findViewById(R.id.user_collection))
        assertEquals("加入喜欢成功", HomeCircleSteps.toast("加入喜欢成功"))
        AppRun.tap(profile.findViewById(R.id.user_collection))
        assertEquals("取消喜欢成功", HomeCircleSteps.toast("取消喜欢成功"))
    }

    @Test
    fun aMemberSpendsAFreeChanceToSeeTheAccount() {
        // Membership is paid before the profile opens, so the account dialog offers a free chance
        // rather than membership.
        Journeys.payMembership("13800000101")
        val profile = HomeCircleSteps.openProfile("13800000101", "林晓雨")
        AppRun.tap(profile.findViewById(R.id.simple_call))
        AppRun.tap(HomeCircleSteps.inDialog(R.id.confirm_ok))
        assertTrue((HomeCircleSteps.inDialog(R.id.tv_wechat) as TextView).text.isNotEmpty())
    }

    @Test
    fun aNonMemberIsOfferedMembershipForTheAccount() {
        // A different user signs in here, one without membership, so the dialog offers membership
        // instead.
        val profile = HomeCircleSteps.openProfile("13800000103", "王雅婷")
        AppRun.tap(profile.findViewById(R.id.simple_call))
        AppRun.tap(HomeCircleSteps.inDialog(R.id.tv_submit))
        AppRun.expect(VipRechargeActivity::class.java)
    }

    @Test
    fun withNoFreeChanceLeftTheAccountIsPaidForAndTheOrderStaysUnpaid() {
        Journeys.payMembership("13800000102")
        val list = HomeCircleSteps.homeList(Journeys.signIn("13800000102"))
        // Viewing three accounts uses up the free chances, which leaves none for the fourth
        // profile.
        for (name in listOf("林晓雨", "陈思琪", "王雅婷")) {
            AppRun.tap(HomeCircleSteps.rowOf(list, name))
            val profile = HomeCircleSteps.profileOpened()
            AppRun.tap(profile.findViewById(R.id.simple_call))
            AppRun.tap(HomeCircleSteps.inDialog(R.id.confirm_ok))
            // This lookup requires that the account dialog appeared before it is dismissed,
            // although the result is not used.
            HomeCircleSteps.inDialog(R.id.tv_wechat)
            AppRun.tap(HomeCircleSteps.inDialog(R.id.dialogDismiss))
            // The profile is finished so that profileOpened finds the next profile opened from the
            // list.
            profile.finish()
        }
        AppRun.tap(HomeCircleSteps.rowOf(list, "赵欣然"))
        val profile = HomeCircleSteps.profileOpened()
        AppRun.tap(profile.findViewById(R.id.simple_call))
        AppRun.tap(HomeCircleSteps.inDialog(R.id.tvUnlockAndForward))
        MineSteps.payWithWechat()
        // Once WeChat pay is started for the order, no account dialog may show while the order is
        // unpaid.
        assertNull("nothing is shown for an unpaid order", HomeCircleSteps.dialogWith(R.id.tv_wechat))
        assertTrue("the order was still unpaid", AppRun.server.markPaid(AppRun.server.lastOrder(App.dsuid2)))
    }

    @Test
    fun theSwipeCardsPhotoOpensHerProfileWithTheLikeAndSkipButtons() {
        val main = Journeys.signIn("13800000103")
        // The swipe overlay appears only after a delay, so the wait allows up to 8000.
        AppRun.idle(8000) { main.findViewById<View>(R.id.tantan_layout).visibility == View.VISIBLE }
        val panel = main.findViewById<CardSlidePanel>(R.id.image_slide_panel)
        // The top card is the panel's last child.
        AppRun.tap(panel.getChildAt(panel.childCount - 1).findViewById(R.id.to_people_info))
        val profile = HomeCircleSteps.profileOpened()
        assertEquals(View.VISIBLE, profile.findViewById<View>(R.id.hello_check_layout).visibility)
        AppRun.tap(profile.findViewById(R.id.tantan_del))
        assertTrue("a skip closes her profile", profile.isFinishing)
        HomeCircleSteps.leave(main)
    }

    @Test
    fun chatOpensTheConversation() {
        val profile = HomeCircleSteps.openProfile("13800000101", "王雅婷")
        AppRun.tap(profile.findViewById(R.id.user_chart))
        // A null intent turns into an AssertionError with a message instead of a null pointer
        // error.
        val chat = AppRun.nextIntent() ?: throw AssertionError("no chat opened")
        // The intent is resolved through the package manager, so the check names the activity that
        // would actually handle it.
        val screen = profile.packageManager.resolveActivity(chat, 0)
        assertEquals(ConversationActivity::class.java.name, screen?.activityInfo?.name)
        // The conversation's title query parameter must equal the name shown as the profile's
        // title.
        assertEquals(profile.findViewById<TextView>(R.id.title_center).text.toString(), chat.data?.getQueryParameter("title"))
    }

    @Test
    fun blacklistingClosesTheProfile() {
        val profile = HomeCircleSteps.openProfile("13800000104", "陈思琪")
        AppRun.tap(profile.findViewById(R.id.title_more))
        // tv_one in the more dialog, and then btn_sure to confirm, is the blacklist path.
        AppRun.tap(HomeCircleSteps.inDialog(R.id.tv_one))
        AppRun.tap(HomeCircleSteps.inDialog(R.id.btn_sure))
        AppRun.idle(3000) { profile.isFinishing }
        assertTrue(profile.isFinishing)
    }

    @Test
    fun aReportSendsTheReasonAndAPictureAndClosesThePage() {
        val profile = HomeCircleSteps.openProfile("13800000103", "陈思琪")
        AppRun.tap(profile.findViewById(R.id.title_more))
        AppRun.tap(HomeCircleSteps.inDialog(R.id.tv_two))
        val report = AppRun.expect(ReportActivity::class.java)
        // a reason is a radio button: the group hears the tap, the button has no click listener
        report.findViewById<RadioButton>(R.id.report_fraud).performClick()
        AppRun.tap(HomeCircleSteps.row(report.findViewById(R.id.img_recycler), 0))
        HomeCircleSteps.pickPicture(report)
        // The expected count of 2 is the one picked picture plus the add cell.
        assertEquals("the picture and the add cell", 2, report.findViewById<RecyclerView>(R.id.img_recycler).adapter!!.itemCount)
        // The title bar's right text submits the report.
        AppRun.tap(report.findViewById<CommonTitleBar>(R.id.title_bar).rightTextView)
        assertEquals("举报成功", HomeCircleSteps.toast("举报成功"))
        assertTrue(report.isFinishing)
    }

    @Test
    fun aTappedTagIsKeptAsHisEvaluationOfHer() {
        val list = HomeCircleSteps.homeList(Journeys.signIn("13800000102"))
        AppRun.tap(HomeCircleSteps.rowOf(list, "赵欣然"))
        val profile = HomeCircleSteps.profileOpened()
        val tags = profile.findViewById<RecyclerView>(R.id.recommend_recycler)
        // The tag's name is noted before the tap, so the tag can be found again on the reopened
        // profile.
        val tag = (tags.adapter as RecommendAdapter).data[0].name
        AppRun.tap(HomeCircleSteps.row(tags, 0))
        assertEquals("评价成功", HomeCircleSteps.toast("评价成功"))

        // opened again, her profile shows the tag as his, counted once
        profile.finish()
        AppRun.tap(HomeCircleSteps.rowOf(list, "赵欣然"))
        val again = HomeCircleSteps.profileOpened().findViewById<RecyclerView>(R.id.recommend_recycler)
        // The tag is found by name, not by position. If the name is missing, indexOfFirst returns
        // -1 and the row lookup fails.
        val row = HomeCircleSteps.row(again, (again.adapter as RecommendAdapter).data.indexOfFirst { it.name == tag })
        // The count in brackets must be 1, so one tap records exactly one evaluation.
        assertEquals("$tag(1)", row.findViewById<TextView>(R.id.name).text.toString())
        // is_ok becomes visible on the tag this user chose.
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.is_ok).visibility)
    }
}
