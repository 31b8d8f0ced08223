/*
 * Robolectric tests of the system notice hub on the message tab and of the notice list opened from
 * each hub row. Most tests first cause an event on the test server with AppRun.server.callAs,
 * acting as another user id, and then sign in as the user who receives it. ChatNoticeSteps opens
 * the hub, opens a list from one of its rows and fetches list rows, and the tests compare the
 * notice texts, unread counts and follow-up screens. pull and settled drive the list's
 * pull-to-refresh layout with synthetic touch events, to load older pages or to reload from the
 * top.
 */
package com.gardavan.engagements.msg

import android.os.SystemClock
import android.support.v7.widget.RecyclerView
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.gardavan.engagements.R
import com.gardavan.engagements.app.App
import com.gardavan.engagements.testing.AppRun
import com.gardavan.engagements.testing.HomeCircleSteps
import com.gardavan.engagements.testing.Journeys
import com.gardavan.engagements.testing.ChatNoticeSteps
import com.gardavan.engagements.testing.MineSteps
import com.gardavan.engagements.testing.StartMainSteps
import com.gardavan.engagements.ui.circle.activity.RegistrationCheckActivity
import com.gardavan.engagements.ui.msg.activity.AuditReportActivity
import com.gardavan.engagements.ui.msg.activity.EvaluationNoticeActivity
import com.gardavan.engagements.ui.msg.activity.LookUpApplyActivity
import com.gardavan.engagements.ui.msg.activity.MaskParkActivity
import com.gardavan.engagements.ui.msg.activity.RadioNewsActivity
import com.gardavan.engagements.ui.msg.activity.ReminderIncomeActivity
import com.gardavan.engagements.ui.msg.activity.SocialAccountActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The 系统消息 hub of the message tab and the notice list of each type. */
@RunWith(RobolectricTestRunner::class)
class SystemNoticeTest {

    @Before
    fun setUp() = StartMainSteps.freshInstall()

    /**
     * Reads the text of the given child TextView of a row as a String.
     */
    private fun text(row: View, id: Int) = row.findViewById<TextView>(id).text.toString()

    /** The user drags the list by [by]: up past its last row, as to see older notices, or down from its top. */
    private fun pull(layout: View, by: Float) {
        val x = layout.width / 2f
        // An upward drag (negative by) starts at 3/4 of the height and a downward one at 1/4, so
        // the move stays inside the view: with a height of 800 and by of -500, y starts at 600 and
        // moves to 500, then to 100.
        val y = layout.height * (if (by < 0) 3 else 1) / 4f
        val now = SystemClock.uptimeMillis()
        for ((action, dy) in listOf(MotionEvent.ACTION_DOWN to 0f, MotionEvent.ACTION_MOVE to by / 5,
                MotionEvent.ACTION_MOVE to by, MotionEvent.ACTION_UP to by)) {
            // All four events share one down time and carry the current time as event time; each
            // is recycled right after it is dispatched to the layout.
            val event = MotionEvent.obtain(now, SystemClock.uptimeMillis(), action, x, y + dy, 0)
            layout.dispatchTouchEvent(event)
            event.recycle()
        }
    }

    /** The pull's header and footer are back out of sight. */
    private fun settled(layout: ViewGroup) = (0 until layout.childCount).all { layout.getChildAt(it).translationY == 0f }

    @Test
    fun aLikeShowsOnTheHubWithItsUnreadCountAndInTheMaskPark() {
        // User 1260102 likes 1260002 on the server, and the hub of the liked account must show it
        // with an unread count of "1".
        AppRun.server.callAs("1260102", "FollowGood", "{\"coverdsuid\":\"1260002\"}")
        val hub = ChatNoticeSteps.noticeHub(Journeys.signIn("13800000002"))
        val row = hub.findViewById<View>(R.id.mask_park_layout)
        assertEquals("李明轩喜欢了你", text(row, R.id.tv_content))
        assertEquals("1", text(row, R.id.tv_num))
        // The time is expected in the form yyyy-MM-dd HH:mm:ss.
        assertTrue(text(row, R.id.tv_time).matches(Regex("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d")))

        val park = ChatNoticeSteps.noticeList(hub, R.id.mask_park_layout, MaskParkActivity::class.java)
        assertEquals("李明轩喜欢了你", text(ChatNoticeSteps.noticeRow(park), R.id.tv_content))
    }

    @Test
    fun aSignUpForMyDateIsBroadcastAndOpensTheSignUps() {
        // A sign-up by 1260102 for date 1001 reaches the owner of that date as a broadcast notice.
        AppRun.server.callAs("1260102", "DynamictAppointment", "{\"rsid\":\"1001\"}")
        val hub = ChatNoticeSteps.noticeHub(Journeys.signIn("13800000001"))
        val news = ChatNoticeSteps.noticeList(hub, R.id.radio_news_layout, RadioNewsActivity::class.java)
        val row = ChatNoticeSteps.noticeRow(news)
        assertEquals("李明轩报名了你的约会", text(row, R.id.tv_content))
        // tv_view_message on the notice opens the sign-up screen, where the applicant is listed
        // first.
        AppRun.tap(row.findViewById(R.id.tv_view_message))
        val signUps = AppRun.expect(RegistrationCheckActivity::class.java)
        val applicants = signUps.findViewById<RecyclerView>(R.id.appointment_list)
        assertEquals(View.VISIBLE, applicants.visibility)
        assertEquals("李明轩", text(HomeCircleSteps.row(applicants, 0), R.id.tv_name))
    }

    @Test
    fun anApplicationToSeeABurnPhotoIsAgreedTo() {
        // 1260101 asks 1260001 to see a burn-after-reading photo; the owner signs in and agrees to
        // it from the list.
        AppRun.server.callAs("1260101", "OthersDataViewapplications", "{\"coverdsuid\":\"1260001\",\"imtoken\":\"p2\"}")
        val hub = ChatNoticeSteps.noticeHub(Journeys.signIn("13800000001"))
        val apply = ChatNoticeSteps.noticeList(hub, R.id.look_up_apply_layout, LookUpApplyActivity::class.java)
        val row = ChatNoticeSteps.noticeRow(apply)
        assertEquals("张浩申请查看你的阅后即焚照片", text(row, R.id.tv_request))
        AppRun.tap(row.findViewById(R.id.tv_agree))
        AppRun.idle(1000)
        // The row is fetched again after the tap, since the list shows the new state "已同意请求" in
        // place of the buttons.
        assertEquals("已同意请求", text(ChatNoticeSteps.noticeRow(apply), R.id.tv_describe))
        // the applicant hears of it
        val reply = AppRun.server.callAs("1260101", "GetuserMessageByType", "{\"type\":\"3\"}")
        assertTrue(reply, reply.contains("同意了你的查看申请"))
    }

    @Test
    fun aNewUserClaimsTheFreeMembershipAndSeesTheAuditReport() {
        // A fresh phone is built from the clock: a remainder of 42 gives 13900001142.
        val main = ChatNoticeSteps.register("13900001" + (100 + System.nanoTime() % 900))
        assertTrue(!App.isMember)
        val hub = ChatNoticeSteps.noticeHub(main)
        val income = ChatNoticeSteps.noticeList(hub, R.id.reminder_income_layout, ReminderIncomeActivity::class.java)
        // Of the first two rows, the one offering "领取会员" is used, so their order does not matter;
        // first throws if neither offers it.
        val row = (0 until 2).map { ChatNoticeSteps.noticeRow(income, it) }.first { text(it, R.id.tv_get_gift) == "领取会员" }
        AppRun.tap(row.findViewById(R.id.tv_get_gift))
        AppRun.tap(HomeCircleSteps.inDialog(R.id.tv_submit))
        AppRun.idle(1500)
        assertTrue(App.isMember)

        // The income list is closed so the hub is in front again before the audit report list is
        // opened.
        income.finish()
        val audit = ChatNoticeSteps.noticeList(hub, R.id.audit_report_layout, AuditReportActivity::class.java)
        assertEquals("你的资料已通过审核，欢迎加入", text(ChatNoticeSteps.noticeRow(audit), R.id.content))
    }

    @Test
    fun anEvaluationCanBeAppealed() {
        // 1260103 evaluates 1260003 with a comment; the evaluated account then sees a system badge
        // of "1" on the message tab.
        AppRun.server.callAs("1260103", "UserEvaluate", "{\"pdsuid\":\"1260003\",\"evaluate\":\"1\",\"content\":\"迟到了\"}")
        val main = Journeys.signIn("13800000003")
        AppRun.tap(main.findViewById<View>(R.id.tab_three))
        val badge = main.findViewById<TextView>(R.id.system_num)
        AppRun.idle(3000) { badge.visibility == View.VISIBLE }
        assertEquals("1", badge.text.toString())
        val hub = ChatNoticeSteps.noticeHub(main)
        val notices = ChatNoticeSteps.noticeList(hub, R.id.evaluation_notice_layout, EvaluationNoticeActivity::class.java)
        // read now: the hub counts it no more, nor does the badge
        val count = hub.findViewById<View>(R.id.evaluation_notice_layout).findViewById<View>(R.id.tv_num)
        AppRun.idle(3000) { count.visibility == View.GONE && badge.visibility == View.GONE }
        assertEquals(View.GONE, count.visibility)
        assertEquals(View.GONE, badge.visibility)
        // After an appeal, the row hides appeal_tv and shows describe_tv instead; the row is
        // fetched again to read the updated view.
        AppRun.tap(ChatNoticeSteps.noticeRow(notices).findViewById(R.id.appeal_tv))
        AppRun.idle(1000)
        val row = ChatNoticeSteps.noticeRow(notices)
        assertEquals(View.GONE, row.findViewById<View>(R.id.appeal_tv).visibility)
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.describe_tv).visibility)
    }

    @Test
    fun socialAccountNoticesOpenFromTheHub() {
        val hub = ChatNoticeSteps.noticeHub(Journeys.signIn("13800000004"))
        // Only checks that the hub row opens SocialAccountActivity.
        ChatNoticeSteps.noticeList(hub, R.id.social_account_layout, SocialAccountActivity::class.java)
    }

    @Test
    fun pullingUpAtTheEndOfANoticeListLoadsTheNextPage() {
        // Twelve comments on the same post; the first page holds 10 of them.
        for (i in 1..12) AppRun.server.callAs("1260004", "DynamictComment", "{\"rsid\":\"1003\",\"content\":\"第${i}条\"}")
        val hub = ChatNoticeSteps.noticeHub(Journeys.signIn("13800000101"))
        val park = ChatNoticeSteps.noticeList(hub, R.id.mask_park_layout, MaskParkActivity::class.java)
        val list = park.findViewById<RecyclerView>(R.id.data_recycler)
        assertEquals(10, MineSteps.rows(list))

        // Row 9 is the last row of the first page; the upward pull follows once it has been
        // reached.
        ChatNoticeSteps.noticeRow(park, 9)
        val layout = park.findViewById<ViewGroup>(R.id.view_main)
        pull(layout, -500f)
        assertEquals(12, MineSteps.rows(list, 11))
        // The oldest comment, "第1条", is at index 11, the end of the second page.
        assertEquals("赵欣然评论了你的动态：第1条", text(ChatNoticeSteps.noticeRow(park, 11), R.id.tv_content))

        // pulled down at the top, the list starts again from its first page, and the next loads again
        AppRun.idle(3000) { settled(layout) }
        ChatNoticeSteps.noticeRow(park, 0)
        pull(layout, 500f)
        // The reload is over once the list is back to the 10 rows of its first page and the layout
        // has settled again.
        AppRun.idle(3000) { list.adapter!!.itemCount == 10 && settled(layout) }
        assertEquals(10, list.adapter!!.itemCount)
        ChatNoticeSteps.noticeRow(park, 9)
        pull(layout, -500f)
        assertEquals(12, MineSteps.rows(list, 11))
    }
}
