/*
 * Tests of dynamics and circle posts: a dynamic list opened from a profile or from the mine tab,
 * likes, and comments and replies that need membership. They also cover a bar post in its detail
 * screen, the program feeds' sex and city filters, and paid contact through ask_him_her. Helpers
 * open a screen, wait until its adapter has data and return the screen. Assertions read
 * MainCircleAdapter.data rather than the rows, so counts and comments are checked on the model the
 * list shows.
 */
package com.gardavan.engagements.circle

import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.gardavan.engagements.R
import com.gardavan.engagements.app.App
import com.gardavan.engagements.model.bean.MainHomeBean
import com.gardavan.engagements.testing.AppRun
import com.gardavan.engagements.testing.HomeCircleSteps
import com.gardavan.engagements.testing.MineSteps
import com.gardavan.engagements.testing.Journeys
import com.gardavan.engagements.ui.circle.activity.RegistrationCheckActivity
import com.gardavan.engagements.ui.circle.activity.CircleProgramActivity
import com.gardavan.engagements.ui.main.fragment.MainTwoFragment
import com.gardavan.engagements.ui.circle.activity.ReleaseAppointmentActivity
import com.gardavan.engagements.ui.circle.activity.ReleaseDynamicsActivity
import com.gardavan.engagements.ui.circle.adapter.MainCircleAdapter
import com.gardavan.engagements.ui.home.activity.DynamicListActivity
import com.gardavan.engagements.ui.mine.adapter.MenuProvinceAdapter
import com.gardavan.engagements.ui.mine.adapter.MenuProvinceTwoAdapter
import com.gardavan.engagements.widget.CommonTitleBar
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Someone's dynamics: the list from a profile or the mine tab, likes, comments and replies. */
@RunWith(RobolectricTestRunner::class)
class DynamicsTest {

    @Before
    fun setUp() = HomeCircleSteps.freshInstall()

    /**
     * Reads the adapter's data, so posts scrolled off screen are included, unlike the rows.
     */
    private fun posts(screen: DynamicListActivity): List<MainHomeBean.Data> =
        (screen.findViewById<RecyclerView>(R.id.dynamic_recycler).adapter as MainCircleAdapter).data

    /**
     * Waits up to 5 s for posts so callers can read index 0 at once; an empty list would make
     * posts(screen)[0] throw.
     */
    private fun herDynamics(phone: String): DynamicListActivity {
        val profile = HomeCircleSteps.openProfile(phone, "陈思琪")
        AppRun.tap(profile.findViewById(R.id.user_circle))
        val screen = AppRun.expect(DynamicListActivity::class.java)
        AppRun.idle(5000) { posts(screen).isNotEmpty() }
        return screen
    }

    /**
     * Row 0 is the first post, which the tests pair with posts(screen)[0].
     */
    private fun postRow(screen: DynamicListActivity) = HomeCircleSteps.row(screen.findViewById(R.id.dynamic_recycler), 0)

    /**
     * Comments and replies both use this, since both dialogs take their text from input and send
     * it with send.
     */
    private fun write(text: String) {
        (HomeCircleSteps.inDialog(R.id.input) as EditText).setText(text)
        AppRun.tap(HomeCircleSteps.inDialog(R.id.send))
    }

    @Test
    fun herDynamicsOpenFromHerProfileAndALikeIsCounted() {
        val screen = herDynamics("13800000101")
        assertEquals("她的动态", screen.findViewById<CommonTitleBar>(R.id.title_bar).centerTextView.text.toString())
        assertEquals("今天的晚霞好美", posts(screen)[0].content)
        // The count is captured before the tap so the test checks a rise of exactly one: 4 likes
        // must become 5.
        val likes = posts(screen)[0].fabulousCount.toInt()
        AppRun.tap(postRow(screen).findViewById(R.id.circle_zan))
        AppRun.idle(3000) { posts(screen)[0].fabulousCount.toInt() == likes + 1 }
        assertEquals(likes + 1, posts(screen)[0].fabulousCount.toInt())
    }

    @Test
    fun aManCommentsAndRepliesUnderHerDynamicOnlyOnceHisMembershipIsPaid() {
        val refused = herDynamics("13800000104")
        AppRun.tap(postRow(refused).findViewById(R.id.circle_comment))
        // For a non-member the comment tap shows only a toast, and no dialog with send opens.
        assertEquals("非会员不可以评论", HomeCircleSteps.toast("非会员不可以评论"))
        assertEquals(null, HomeCircleSteps.dialogWith(R.id.send))

        // A fresh install followed by paid membership makes the same phone a member for the second
        // half.
        HomeCircleSteps.freshInstall()
        Journeys.payMembership("13800000104")
        val screen = herDynamics("13800000104")
        AppRun.tap(postRow(screen).findViewById(R.id.circle_comment))
        write("晚霞真美")
        // dynamictComment can be null before the first comment, hence orEmpty.
        AppRun.idle(3000) { posts(screen)[0].dynamictComment.orEmpty().any { it.content == "晚霞真美" } }
        // Tapping the post body instead of circle_comment opens the dialog for the second text;
        // both must end up in dynamictComment.
        AppRun.tap(postRow(screen).findViewById(R.id.item_circle_main))
        write("在哪拍的")
        AppRun.idle(3000) { posts(screen)[0].dynamictComment.orEmpty().any { it.content == "在哪拍的" } }
        val comments = posts(screen)[0].dynamictComment.orEmpty().map { it.content }
        assertTrue(comments.toString(), comments.containsAll(listOf("晚霞真美", "在哪拍的")))
    }

    @Test
    fun myDynamicsOpenFromTheMineTabAndItsMenuOpensPublishing() {
        val mine = MineSteps.toMine("13800000101")
        AppRun.tap(mine.findViewById(R.id.my_circle_layout))
        val screen = AppRun.expect(DynamicListActivity::class.java)
        AppRun.idle(5000) { posts(screen).isNotEmpty() }
        assertEquals("我的动态", screen.findViewById<CommonTitleBar>(R.id.title_bar).centerTextView.text.toString())
        // The list must hold exactly this one post.
        assertEquals(listOf("周末去爬山，风景不错"), posts(screen).map { it.content })

        AppRun.tap(screen.findViewById<CommonTitleBar>(R.id.title_bar).rightImageButton)
        // The title bar menu is a PopupWindow, found as the application shadow's latest popup;
        // tv_two leads to ReleaseDynamicsActivity, and tv_one, after the menu is opened again, to
        // ReleaseAppointmentActivity.
        val menu = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow!!.contentView
        AppRun.tap(menu.findViewById<TextView>(R.id.tv_two))
        AppRun.expect(ReleaseDynamicsActivity::class.java)
        AppRun.tap(screen.findViewById<CommonTitleBar>(R.id.title_bar).rightImageButton)
        AppRun.tap(shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow!!.contentView.findViewById<View>(R.id.tv_one))
        AppRun.expect(ReleaseAppointmentActivity::class.java)
    }

    /** The circle tab's bar post, opened in its detail once it has arrived there. */
    private fun barPostDetail(phone: String): RegistrationCheckActivity {
        // Signs in, switches to the circle tab, waits for the bar post and opens it; the tap
        // targets a row, so the post's data index is shifted by the adapter's header count.
        val main = Journeys.signIn(phone)
        AppRun.tap(main.findViewById(R.id.tab_two))
        // The circle tab is the MainTwoFragment among the activity's fragments; !! fails if its
        // view has not been created yet.
        val circle = main.supportFragmentManager.fragments.filterIsInstance<MainTwoFragment>().first().view!!
        val feed = circle.findViewById<RecyclerView>(R.id.circle_recycler)
        val posts = { (feed.adapter as MainCircleAdapter).data }
        AppRun.idle(5000) { posts().any { it.content == "周五晚上外滩酒吧，有人一起吗？" } }
        val adapter = feed.adapter as MainCircleAdapter
        // With one header and the post at data index 2, the tapped row is 3; if the post never
        // arrived, indexOfFirst gives -1 and the row points at a header.
        val row = adapter.headerViewsCount + posts().indexOfFirst { it.content == "周五晚上外滩酒吧，有人一起吗？" }
        AppRun.tap(HomeCircleSteps.row(feed, row).findViewById(R.id.item_circle_main))
        val detail = AppRun.expect(RegistrationCheckActivity::class.java)
        AppRun.idle(5000) { detailPosts(detail).isNotEmpty() }
        return detail
    }

    /**
     * The detail screen also uses MainCircleAdapter, with the opened post at index 0.
     */
    private fun detailPosts(detail: RegistrationCheckActivity) =
        (detail.findViewById<RecyclerView>(R.id.circle_recycler).adapter as MainCircleAdapter).data

    @Test
    fun aCirclePostOpensInDetailWhereAMemberAnswersIt() {
        Journeys.payMembership("13800000102")
        val detail = barPostDetail("13800000102")
        val post = { detailPosts(detail) }
        assertEquals("约会详情", detail.findViewById<CommonTitleBar>(R.id.title_bar).centerTextView.text.toString())
        assertEquals("周五晚上外滩酒吧，有人一起吗？", post()[0].content)

        AppRun.tap(HomeCircleSteps.row(detail.findViewById(R.id.circle_recycler), 0).findViewById(R.id.circle_comment))
        write("我也想去")
        AppRun.idle(3000) { post()[0].dynamictComment.orEmpty().any { it.content == "我也想去" } }
        assertTrue(post()[0].dynamictComment.orEmpty().any { it.content == "我也想去" })

        // a pull reloads the post and the header closes again: a second pull is taken
        val pull = detail.findViewById<SmartRefreshLayout>(R.id.view_main)
        // The first autoRefresh must start a refresh; again is set inside the wait's condition, so
        // the assertion reports the last try.
        assertTrue(pull.autoRefresh())
        var again = false
        AppRun.idle(5000) { again = pull.autoRefresh(); again }
        assertTrue("the refresh header closed", again)
    }

    @Test
    fun thePosterCommentsUnderHerOwnPost() {
        // This phone signs in as the poster, and no membership is paid before she comments.
        val detail = barPostDetail("13800000001")
        AppRun.tap(HomeCircleSteps.row(detail.findViewById(R.id.circle_recycler), 0).findViewById(R.id.circle_comment))
        write("我订好位子了")
        AppRun.idle(3000) { detailPosts(detail)[0].dynamictComment.orEmpty().any { it.content == "我订好位子了" } }
        assertTrue(detailPosts(detail)[0].dynamictComment.orEmpty().any { it.content == "我订好位子了" })
    }

    /** The circle tab's 约会圈圈 feed, once its posts have arrived. */
    private fun circlesFeed(phone: String): CircleProgramActivity {
        // programFeed opens the feed picked by the given button id, here program2_three.
        val program = HomeCircleSteps.programFeed(Journeys.signIn(phone), R.id.program2_three)
        AppRun.idle(5000) { HomeCircleSteps.feedPosts(program).isNotEmpty() }
        return program
    }

    @Test
    fun theProgramFeedShowsOnlyMenWhenFilteredBySex() {
        val program = circlesFeed("13800000001")
        val posts = { HomeCircleSteps.feedPosts(program) }
        // Before filtering, the feed must hold both sex values, so the later all-"1" check shows a
        // real change.
        assertTrue(posts().map { it.sex }.toString(), posts().any { it.sex == "2" } && posts().any { it.sex == "1" })

        AppRun.tap(program.findViewById(R.id.choose_sex))
        AppRun.tap(shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById(R.id.boy_only_text))
        // The wait also requires a non-empty list, since all on an empty list is true.
        AppRun.idle(5000) { posts().isNotEmpty() && posts().all { it.sex == "1" } }
        assertTrue(posts().map { it.sex }.toString(), posts().isNotEmpty() && posts().all { it.sex == "1" })
        assertEquals("只看男生", program.findViewById<TextView>(R.id.choose_sex).text.toString())
    }

    @Test
    fun theProgramFeedShowsOnlyThePickedCity() {
        val program = circlesFeed("13800000101")
        val posts = { HomeCircleSteps.feedPosts(program) }

        AppRun.tap(program.findViewById(R.id.choose_city))
        val picker = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
        val provinces = picker.findViewById<RecyclerView>(R.id.recyclerView1)
        // Province and city are found by name in the adapters' data, and that index is the row
        // tapped; the city list is read only after the province tap.
        AppRun.tap(HomeCircleSteps.row(provinces, (provinces.adapter as MenuProvinceAdapter).data.indexOfFirst { it.name == "浙江省" }))
        val cities = picker.findViewById<RecyclerView>(R.id.recyclerView2)
        AppRun.tap(HomeCircleSteps.row(cities, (cities.adapter as MenuProvinceTwoAdapter).data.indexOfFirst { it.name == "杭州市" }))
        // her post from 杭州 stays, the two from 上海 go
        AppRun.idle(5000) { posts().none { it.content == "今天的晚霞好美" } }
        // The wait ends when one post from another city is gone; the check then needs the kept
        // post and both removed ones.
        val shown = posts().map { it.content }
        assertTrue(shown.toString(), "新学期开始啦" in shown && "今天的晚霞好美" !in shown && "周末去爬山，风景不错" !in shown)
    }

    /** The 夜蒲聚会 feed of the circle tab, and on it the row of 林晓雨's post. */
    private fun nightOutPost(phone: String): View {
        // Here the row index is the data index with no header offset, unlike barPostDetail.
        val program = HomeCircleSteps.programFeed(Journeys.signIn(phone), R.id.program2_one)
        val feed = program.findViewById<RecyclerView>(R.id.circle_recycler)
        val posts = { HomeCircleSteps.feedPosts(program) }
        AppRun.idle(5000) { posts().any { it.content == "周五晚上外滩酒吧，有人一起吗？" } }
        return HomeCircleSteps.row(feed, posts().indexOfFirst { it.content == "周五晚上外滩酒吧，有人一起吗？" })
    }

    @Test
    fun aMemberSpendsAFreeChanceOnAVoiceCallWithThePoster() {
        Journeys.payMembership("13800000101")
        // A member is first offered a free chance, and confirm_ok spends it.
        AppRun.tap(nightOutPost("13800000101").findViewById(R.id.ask_him_her))
        AppRun.tap(HomeCircleSteps.inDialog(R.id.confirm_ok))
        // the call starts once the server has answered with her name and head
        assertEquals("暂不支持通话", HomeCircleSteps.toast("暂不支持通话"))
    }

    @Test
    fun aManWithoutMembershipPaysForTheVoiceCallAndTheOrderStaysUnpaid() {
        AppRun.tap(nightOutPost("13800000103").findViewById(R.id.ask_him_her))
        // The submit button's rootView is the whole card, so the poster's name is read from it.
        val card = HomeCircleSteps.inDialog(R.id.tv_submit).rootView
        assertEquals("林晓雨", card.findViewById<TextView>(R.id.name).text.toString())
        // A man without membership gets no free-chance dialog, only the paid card.
        assertNull("no free chance is offered", HomeCircleSteps.dialogWith(R.id.confirm_ok))
        AppRun.tap(card.findViewById(R.id.tv_submit))
        // Submitting the card opens payment with the price shown as ¥ 10.
        assertEquals("¥ 10", (HomeCircleSteps.inDialog(R.id.coin_text) as TextView).text.toString())
        MineSteps.payWithWechat()
        assertTrue("the order was still unpaid", AppRun.server.markPaid(AppRun.server.lastOrder(App.dsuid2)))
    }

    /** The own-sex screens' paid contact: nothing is shown until the order is paid. */
    private fun paysForTheAccount(expected: String) {
        // Shared by both paid-contact tests. The 12-yuan offer is paid by WeChat, yet no dialog
        // with tv_wechat shows while the server order is open. Once markPaid succeeds and WeChat
        // answers, that dialog must appear within 5 s showing expected.
        assertEquals("是否花费12元获取她的微信号", (HomeCircleSteps.inDialog(R.id.tvMoney) as TextView).text.toString())
        AppRun.tap(HomeCircleSteps.inDialog(R.id.tvUnlockAndForward))
        MineSteps.payWithWechat()
        assertNull("nothing is shown for an unpaid order", HomeCircleSteps.dialogWith(R.id.tv_wechat))
        assertTrue("the order was unpaid", AppRun.server.markPaid(AppRun.server.lastOrder(App.dsuid2)!!))
        MineSteps.wechatAnswers(0)
        AppRun.idle(5000) { HomeCircleSteps.dialogWith(R.id.tv_wechat) != null }
        assertEquals(expected, (HomeCircleSteps.inDialog(R.id.tv_wechat) as TextView).text.toString())
    }

    @Test
    fun onHisDynamicsAWomanWithoutFreeChancesPaysForHisAccount() {
        // A woman's phone opens his profile and his dynamics, so the paid contact here is his
        // account.
        val profile = HomeCircleSteps.openProfile("13800000001", "张浩")
        AppRun.tap(profile.findViewById(R.id.user_circle))
        val screen = AppRun.expect(DynamicListActivity::class.java)
        AppRun.idle(5000) { posts(screen).isNotEmpty() }
        AppRun.tap(postRow(screen).findViewById(R.id.ask_him_her))
        paysForTheAccount("zhanghao_sh")
    }

    @Test
    fun onAPostsDetailAManWithNoFreeChanceLeftPaysForHerAccount() {
        Journeys.payMembership("13800000102")
        // These server calls use up his free chances, so ask_him_her leads straight to the 12-yuan
        // offer.
        for (her in listOf("1260002", "1260003", "1260004")) {
            AppRun.server.callAs("1260102", "GetOthersDataFrequencyoperation", "{\"pdsuid\":\"$her\",\"rptype\":\"Privatechatf\"}")
        }
        // Tapping the post body, not ask_him_her, opens RegistrationCheckActivity.
        AppRun.tap(nightOutPost("13800000102").findViewById(R.id.item_circle_main))
        val detail = AppRun.expect(RegistrationCheckActivity::class.java)
        val circle = detail.findViewById<RecyclerView>(R.id.circle_recycler)
        AppRun.idle(5000) { (circle.adapter as MainCircleAdapter).data.isNotEmpty() }
        AppRun.tap(HomeCircleSteps.row(circle, 0).findViewById(R.id.ask_him_her))
        paysForTheAccount("lin_xiaoyu_88")
    }
}
