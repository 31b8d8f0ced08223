/*
 * Robolectric tests that drive the main screen's four tabs after signing in through Journeys, on
 * the state StartMainSteps.freshInstall sets up before each test. Every test reads views by id on
 * the returned MainActivity, taps with AppRun.tap and polls with AppRun.idle until server data has
 * arrived, because lists and profile fields fill in asynchronously. The message-tab test first
 * pushes an IM message through AppRun.server so that a conversation exists. The private helpers
 * find the ListView inside the embedded conversation-list container and read the first row's
 * title.
 */
package com.gardavan.engagements.main

import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.ListView
import android.widget.TextView
import com.gardavan.engagements.R
import com.gardavan.engagements.app.App
import com.gardavan.engagements.testing.AppRun
import com.gardavan.engagements.testing.HomeCircleSteps
import com.gardavan.engagements.testing.Journeys
import com.gardavan.engagements.testing.ChatNoticeSteps
import com.gardavan.engagements.testing.StartMainSteps
import com.gardavan.engagements.ui.chat.activity.ConversationActivity
import com.gardavan.engagements.ui.chat.activity.SystemMsgActivity
import com.gardavan.engagements.ui.main.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainTabsTest {

    /**
     * Runs before every test, so each test signs in on a reset install.
     */
    @Before
    fun setUp() = StartMainSteps.freshInstall()

    @Test
    fun theHomeTabListsWomenForAMan() {
        val main = Journeys.signIn("13800000101")
        // Row 0 of the home list must exist and carry a non-empty name.
        val row = HomeCircleSteps.row(HomeCircleSteps.homeList(main), 0)
        assertTrue(row.findViewById<TextView>(R.id.tv_name).text.isNotEmpty())
        // The centre header text is compared exactly, not by prefix.
        assertEquals("附近", main.findViewById<TextView>(R.id.text_center).text)
    }

    @Test
    fun theCircleTabShowsTheFeed() {
        val main = Journeys.signIn("13800000101")
        AppRun.tap(main.findViewById<View>(R.id.tab_two))
        val feed = main.findViewById<RecyclerView>(R.id.circle_recycler)
        // Waits up to 5000 ms for more than one item, because the next line reads index 1; a
        // missing adapter counts as zero items.
        AppRun.idle(5000) { (feed.adapter?.itemCount ?: 0) > 1 }
        val post = HomeCircleSteps.row(feed, 1)
        assertTrue(post.findViewById<TextView>(R.id.txtName).text.isNotEmpty())
    }

    @Test
    fun theMessageTabListsConversationsByNameAndOpensTheNotices() {
        val main = Journeys.signIn("13800000102")
        // The message goes from account 1260001 to App.dsuid2 before the tab opens, so the
        // conversation list has a row to show.
        AppRun.server.sendIm("1260001", App.dsuid2, "RC:TxtMsg", "{\"content\":\"你好\"}")
        AppRun.tap(main.findViewById<View>(R.id.tab_three))
        val rows = conversationList(main)
        // The count is checked before title() because title reads item 0, which needs a non-empty
        // adapter.
        AppRun.idle(8000) { rows.adapter.count > 0 && title(rows) == "林晓雨" }
        assertEquals("林晓雨", title(rows))
        // Only the prefix of list_count is checked, so the number after it may vary.
        assertTrue(main.findViewById<TextView>(R.id.list_count).text.startsWith("关注"))
        AppRun.tap(main.findViewById<View>(R.id.system_layout))
        // Tapping the notices row must start SystemMsgActivity.
        AppRun.expect(SystemMsgActivity::class.java)
    }

    @Test
    fun theMyTabShowsTheOwnProfileFromTheServer() {
        val main = Journeys.signIn("13800000101")
        AppRun.tap(main.findViewById<View>(R.id.tab_four))
        val id = main.findViewById<TextView>(R.id.user_id)
        // user_id starts empty and is filled once the profile arrives, so the test waits for any
        // text before comparing.
        AppRun.idle(3000) { id.text.isNotEmpty() }
        // The expected id comes from the server's own lookup for the same phone, so the test does
        // not hard-code it.
        assertEquals("ID:" + AppRun.server.userIdByPhone("13800000101"), id.text)
        assertEquals("上海", main.findViewById<TextView>(R.id.city_tv).text)
        // 联系客服: a man talks to the service account 1254003
        AppRun.tap(main.findViewById<View>(R.id.contact_customer_layout))
        ChatNoticeSteps.expectChat()
        // ConversationActivity exposes targetId statically, so the target can be read without
        // holding the activity instance.
        assertEquals("1254003", ConversationActivity.targetId)
    }

    /**
     * Polls for up to 3000 ms, because the container or its inner list may not exist yet; the
     * lambda writes the captured var, and an AssertionError is thrown if nothing is found in time.
     */
    private fun conversationList(main: MainActivity): ListView {
        var list: ListView? = null
        AppRun.idle(3000) {
            list = main.findViewById<View>(R.id.rong_conversationlist)?.let { findList(it) }
            list != null
        }
        return list ?: throw AssertionError("no conversation list")
    }

    /**
     * Depth-first search that returns the view itself if it is a ListView, otherwise the first
     * ListView among its descendants in child order, or null when there is none.
     */
    private fun findList(view: View): ListView? {
        if (view is ListView) return view
        if (view is android.view.ViewGroup) for (i in 0 until view.childCount) findList(view.getChildAt(i))?.let { return it }
        return null
    }

    /**
     * Casts item 0 to UIConversation, so callers must make sure the adapter holds at least one
     * conversation first.
     */
    private fun title(list: ListView): String =
        (list.adapter.getItem(0) as io.rong.imkit.model.UIConversation).uiConversationTitle
}
