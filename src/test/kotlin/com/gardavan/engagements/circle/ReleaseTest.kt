/*
 * Drives the release screens in Robolectric and checks the published posts in the lists the mine
 * tab opens. Each test starts from a fresh install, signs in, taps through a form with the AppRun
 * helpers, and waits with AppRun.idle for asynchronous data before it asserts. ownList is the path
 * both publishing tests take out: it opens a DynamicListActivity from a mine-tab row and returns
 * that list's adapter data once it is non-empty. Both tests then read their new post as element 0.
 * The two paging tests first seed twelve posts on the server, then check that loading stops after
 * the second page.
 */
package com.gardavan.engagements.circle

import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.EditText
import android.widget.NumberPicker
import android.widget.TextView
import com.gardavan.engagements.R
import com.gardavan.engagements.model.bean.MainHomeBean
import com.gardavan.engagements.testing.AppRun
import com.gardavan.engagements.testing.HomeCircleSteps
import com.gardavan.engagements.testing.Journeys
import com.gardavan.engagements.testing.MineSteps
import com.gardavan.engagements.ui.circle.activity.ReleaseAppointmentActivity
import com.gardavan.engagements.ui.circle.activity.ReleaseDynamicsActivity
import com.gardavan.engagements.ui.circle.adapter.MainCircleAdapter
import com.gardavan.engagements.ui.home.activity.DynamicListActivity
import com.gardavan.engagements.ui.main.activity.MainActivity
import com.gardavan.engagements.ui.mine.activity.MenuChooseActivity
import com.gardavan.engagements.widget.CommonTitleBar
import com.gardavan.engagements.widget.InfoEditLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Publishing a dynamic with a picture and an appointment, seen afterwards in the own lists. */
@RunWith(RobolectricTestRunner::class)
class ReleaseTest {

    /**
     * Every test begins from a fresh install, so a signed-in user or posts left by an earlier test
     * cannot carry over.
     */
    @Before
    fun setUp() = HomeCircleSteps.freshInstall()

    /** The own list the mine tab opens from the given row, once it has arrived. */
    private fun ownList(main: MainActivity, row: Int): List<MainHomeBean.Data> {
        AppRun.tap(HomeCircleSteps.mineTab(main).findViewById(row))
        val screen = AppRun.expect(DynamicListActivity::class.java)
        val adapter = screen.findViewById<RecyclerView>(R.id.dynamic_recycler).adapter as MainCircleAdapter
        // If the list is still empty when the wait runs out, this returns an empty list and the
        // caller's mine[0] throws.
        AppRun.idle(5000) { adapter.data.isNotEmpty() }
        return adapter.data
    }

    /** The tappable field of one of the form's rows. */
    private fun field(screen: ReleaseAppointmentActivity, row: Int): View =
        screen.findViewById<View>(row).findViewById(R.id.item_info_edit)

    @Test
    fun aVerifiedWomanPublishesADynamicWithAPicture() {
        val main = Journeys.signIn("13800000001")
        AppRun.tap(main.findViewById(R.id.tab_add))
        AppRun.tap(main.findViewById(R.id.home_add_two))
        val screen = AppRun.expect(ReleaseDynamicsActivity::class.java)

        // A text of only spaces and a newline comes first, so the blank-text check runs before any
        // valid post is made.
        screen.findViewById<EditText>(R.id.release_content).setText("  \n ")
        AppRun.tap(screen.findViewById(R.id.next_btn))
        assertEquals("a dynamic needs text, not blanks", "请输入约会内容!", HomeCircleSteps.toast("请输入约会内容!"))

        // Row 0 of the image grid is the cell that starts a pick, and pickPicture completes that
        // pick on this screen.
        AppRun.tap(HomeCircleSteps.row(screen.findViewById(R.id.img_recycler), 0))
        HomeCircleSteps.pickPicture(screen)
        screen.findViewById<EditText>(R.id.release_content).setText("海边的日落")
        AppRun.tap(screen.findViewById(R.id.next_btn))
        assertEquals("发布成功", HomeCircleSteps.toast("发布成功"))
        // A successful publish finishes the release screen, which is why the own list is read
        // through the main screen next.
        assertTrue(screen.isFinishing)

        // Index 0 must hold the new post, so the own list is expected to show the newest post
        // first.
        val mine = ownList(main, R.id.my_circle_layout)
        assertEquals("海边的日落", mine[0].content)
        // imglist is nullable: a null list makes the size null, and the comparison with 1 then
        // fails.
        assertEquals(1, mine[0].imglist?.size)
    }

    @Test
    fun anAppointmentIsPublishedWithItsTypeTargetCityDateAndTime() {
        val main = Journeys.signIn("13800000001")
        // This form is reached from the title-bar menu of the own dynamics list, not from the add
        // tab.
        AppRun.tap(HomeCircleSteps.mineTab(main).findViewById(R.id.my_circle_layout))
        val list = AppRun.expect(DynamicListActivity::class.java)
        AppRun.tap(list.findViewById<CommonTitleBar>(R.id.title_bar).rightImageButton)
        // The right title-bar button opens a popup window, and its tv_one item leads to the
        // appointment form.
        AppRun.tap(shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById(R.id.tv_one))
        val screen = AppRun.expect(ReleaseAppointmentActivity::class.java)
        // The list screen is finished here, so only the list opened later by ownList is left to be
        // expected.
        list.finish()

        AppRun.tap(field(screen, R.id.data_dialog))
        // option_two is the choice that the assertion program == "2" checks at the end.
        AppRun.tap(HomeCircleSteps.inDialog(R.id.option_two))
        AppRun.tap(field(screen, R.id.except_dialog))
        AppRun.tap(HomeCircleSteps.row(HomeCircleSteps.inDialog(R.id.recycler_view) as RecyclerView, 0))
        AppRun.tap(HomeCircleSteps.inDialog(R.id.tv_confirm))
        AppRun.tap(field(screen, R.id.city_choose))
        // The city chooser is opened for a result. The block picks the first row of its second
        // column and confirms, and the chosen city is read back from the field further down.
        MineSteps.forResult(screen, MenuChooseActivity::class.java) { chooser ->
            AppRun.tap(HomeCircleSteps.row(chooser.findViewById(R.id.two_recycler), 0))
            AppRun.tap(chooser.findViewById<View>(R.id.sure_btn))
        }
        AppRun.tap(field(screen, R.id.data_date))
        // the last day of this month: the day column is there to pick from
        val day = HomeCircleSteps.inDialog(R.id.np_day) as NumberPicker
        assertEquals(View.VISIBLE, day.visibility)
        // Taking maxValue picks the last day of the month. In a 30-day month this is 30, and the
        // date field must then end with "-30".
        day.value = day.maxValue
        AppRun.tap(HomeCircleSteps.inDialog(R.id.tv_confirm))
        assertTrue(screen.findViewById<InfoEditLayout>(R.id.data_date).editString.endsWith("-${day.maxValue}"))
        AppRun.tap(field(screen, R.id.data_time))
        AppRun.tap(HomeCircleSteps.row(HomeCircleSteps.inDialog(R.id.recycler_view) as RecyclerView, 0))
        AppRun.tap(HomeCircleSteps.inDialog(R.id.tv_confirm))
        screen.findViewById<EditText>(R.id.release_content).setText("周六一起去看展")
        val city = screen.findViewById<InfoEditLayout>(R.id.city_choose).editString
        // The city must not be empty, or the later equality with the post's city would prove
        // nothing.
        assertTrue(city.isNotEmpty())

        AppRun.tap(screen.findViewById(R.id.next_btn))
        assertEquals("发布成功", HomeCircleSteps.toast("发布成功"))
        screen.finish()

        val mine = ownList(main, R.id.data_date_list_layout)
        assertEquals("周六一起去看展", mine[0].content)
        // "2" matches option_two, chosen in the first dialog of the form.
        assertEquals("2", mine[0].program)
        assertEquals(city, mine[0].city)
    }

    @Test
    fun aLongListOfMyDynamicsPagesToItsEnd() {
        // Twelve posts against a first page of ten leave two posts for a second page.
        for (i in 1..12) AppRun.server.callAs("1260001", "AppointmentDynamicSet", "{\"rstype\":\"2\",\"content\":\"第${i}条\"}")
        AppRun.tap(HomeCircleSteps.mineTab(Journeys.signIn("13800000001")).findViewById(R.id.my_circle_layout))
        val rows = AppRun.expect(DynamicListActivity::class.java).findViewById<RecyclerView>(R.id.dynamic_recycler)
        val posts = { (rows.adapter as MainCircleAdapter).data }
        // The first page has to hold exactly ten posts, or the later check for more than ten would
        // not show that a second page loaded.
        AppRun.idle(5000) { posts().size == 10 }
        // Position 10 lies just past the tenth post. Reaching it should load the second page,
        // which the next line waits for.
        HomeCircleSteps.row(rows, 10)
        AppRun.idle(5000) { posts().size > 10 }
        // With all twelve posts loaded, the footer sits at position posts().size, here 12, one
        // past the last post.
        val footer = HomeCircleSteps.row(rows, posts().size) as TextView
        AppRun.idle(3000) { footer.text == "没有更多数据了" }
        assertEquals("没有更多数据了", footer.text.toString())
    }

    @Test
    fun theNightOutFeedStopsAskingForPagesAfterItsLast() {
        for (i in 1..12) AppRun.server.callAs("1260004", "AppointmentDynamicSet", "{\"rstype\":\"1\",\"program\":\"1\",\"content\":\"第${i}场\"}")
        val program = HomeCircleSteps.programFeed(Journeys.signIn("13800000101"), R.id.program2_one)
        val feed = program.findViewById<RecyclerView>(R.id.circle_recycler)
        val posts = { HomeCircleSteps.feedPosts(program) }
        AppRun.idle(5000) { posts().size == 10 }
        // Position 9 is the last post of the first page.
        HomeCircleSteps.row(feed, 9)
        AppRun.idle(5000) { posts().size > 10 }
        HomeCircleSteps.row(feed, posts().size)
        AppRun.idle(1000)
        // the footer, shown again at the end of the list, asks for no further page
        val pages = program.mPresenter.pageIndex
        HomeCircleSteps.row(feed, posts().size)
        AppRun.idle(1000)
        assertEquals(pages, program.mPresenter.pageIndex)
        assertEquals("没有更多数据了", (HomeCircleSteps.row(feed, posts().size) as TextView).text.toString())
    }
}
