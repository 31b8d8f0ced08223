/*
 * Tests the home tab's user list and the user search. names reduces a list's adapter data to user
 * names, and the assertions compare those names. The tests check the order a man sees at sign-in,
 * the sex toggle that swaps the list and blocks profiles of the own sex, a title-bar tap that
 * scrolls back to the top, the follow heart on a card, and a search by nickname that opens a
 * profile.
 */
package com.gardavan.engagements.home

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.gardavan.engagements.R
import com.gardavan.engagements.testing.AppRun
import com.gardavan.engagements.testing.HomeCircleSteps
import com.gardavan.engagements.testing.Journeys
import com.gardavan.engagements.ui.home.activity.HomeSearchActivity
import com.gardavan.engagements.ui.home.activity.PersonalInfoActivity
import com.gardavan.engagements.ui.home.adapter.HomeDataAdapter
import com.gardavan.engagements.widget.CommonTitleBar
import android.support.v7.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The home tab's user lists and the user search. */
@RunWith(RobolectricTestRunner::class)
class HomeListTest {

    @Before
    fun setUp() = HomeCircleSteps.freshInstall()

    /**
     * The cast throws if the list's adapter is not a HomeDataAdapter.
     */
    private fun names(list: RecyclerView): List<String> = (list.adapter as HomeDataAdapter).data.map { it.name }

    @Test
    fun aManSeesTheWomenNearestFirstAndTheSexToggleShowsMenWhoseProfilesStayClosed() {
        val main = Journeys.signIn("13800000101")
        val women = names(HomeCircleSteps.homeList(main))
        // The exact order comes from the seeded users, so it fixes both who is shown and the
        // nearest-first sorting.
        assertEquals(listOf("林晓雨", "陈思琪", "王雅婷", "赵欣然"), women)

        val titleBar = main.findViewById<CommonTitleBar>(R.id.title_bar)
        AppRun.tap(titleBar.rightImageButton)
        // The wait also needs the names to differ from the first list, since the old data alone
        // would already pass a non-empty check.
        AppRun.idle(5000) { HomeCircleSteps.homeList(main).adapter!!.itemCount > 0 && names(HomeCircleSteps.homeList(main)) != women }
        val men = names(HomeCircleSteps.homeList(main))
        // The list itself is the failure message. none { it in women } requires that no name from
        // the first list remains.
        assertTrue(men.toString(), men.isNotEmpty() && men.none { it in women })
        AppRun.tap(HomeCircleSteps.row(HomeCircleSteps.homeList(main), 0))
        assertEquals("同性不可以查看", HomeCircleSteps.toast("同性不可以查看"))
        // A null from nextIntent(500) means no activity was started within that wait.
        assertNull("no profile of the own sex opens", AppRun.nextIntent(500))
    }

    @Test
    fun aTapOnTheTitleBarTakesTheListBackToItsTop() {
        val main = Journeys.signIn("13800000101")
        val list = HomeCircleSteps.homeList(main)
        list.scrollBy(0, 300)
        // The offset is awaited before the assertion, so the later return to 0 shows a real scroll
        // back.
        AppRun.idle(1000) { list.computeVerticalScrollOffset() > 0 }
        assertTrue("the list scrolled down", list.computeVerticalScrollOffset() > 0)
        AppRun.tap(main.findViewById<CommonTitleBar>(R.id.title_bar))
        AppRun.idle(5000) { list.computeVerticalScrollOffset() == 0 }
        assertEquals(0, list.computeVerticalScrollOffset())
    }

    @Test
    fun theHeartOnACardFollowsAndUnfollows() {
        val list = HomeCircleSteps.homeList(Journeys.signIn("13800000103"))
        // The same card's heart is tapped twice, and each tap must give its own toast: the first
        // follows and the second unfollows.
        AppRun.tap(HomeCircleSteps.rowOf(list, "陈思琪").findViewById(R.id.iv_caidan))
        assertEquals("加入喜欢成功", HomeCircleSteps.toast("加入喜欢成功"))
        AppRun.tap(HomeCircleSteps.rowOf(list, "陈思琪").findViewById(R.id.iv_caidan))
        assertEquals("取消喜欢成功", HomeCircleSteps.toast("取消喜欢成功"))
    }

    @Test
    fun searchFindsAUserByNicknameAndOpensTheProfile() {
        val main = Journeys.signIn("13800000101")
        // the search button on the left of the home tab's title bar
        AppRun.tap(main.findViewById<CommonTitleBar>(R.id.title_bar).leftImageButton)
        val search = AppRun.expect(HomeSearchActivity::class.java)
        val box = search.findViewById<CommonTitleBar>(R.id.title_bar).centerSearchEditText
        box.setText("赵欣然")
        // Calling onEditorAction with IME_ACTION_SEARCH acts as the search key of the keyboard.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val list = search.findViewById<RecyclerView>(R.id.data_recycler)
        AppRun.idle(5000) { list.adapter!!.itemCount > 0 }
        // Exactly one result is expected, so a nickname search must not return partial matches of
        // other users.
        assertEquals(listOf("赵欣然"), names(list))
        AppRun.tap(HomeCircleSteps.row(list, 0))
        val profile = AppRun.expect(PersonalInfoActivity::class.java)
        // The profile counts as loaded once its scroll layout becomes visible.
        AppRun.idle(5000) { profile.findViewById<View>(R.id.scroll_layout).visibility == View.VISIBLE }
        assertEquals("赵欣然", profile.findViewById<TextView>(R.id.title_center).text.toString())
    }
}
