/*
 * Tests for the people lists on the own-profile tab: likes, visitors and the blacklist, where
 * BlackListActivity serves both visitors and blacklist. Each test works through real screens and
 * then checks the list on the other side. Either a second account is signed in after freshInstall,
 * or the list screen is reopened, so that it reloads from the server.
 */
package com.gardavan.engagements.mine

import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView
import com.gardavan.engagements.R
import com.gardavan.engagements.testing.AppRun
import com.gardavan.engagements.testing.MineSteps
import com.gardavan.engagements.testing.StartMainSteps
import com.gardavan.engagements.ui.home.activity.PersonalInfoActivity
import com.gardavan.engagements.ui.mine.activity.BlackListActivity
import com.gardavan.engagements.ui.mine.activity.LikeListActivity
import com.gardavan.engagements.ui.mine.activity.VipRechargeActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The people lists of the tab: likes, visitors and the blacklist. */
@RunWith(RobolectricTestRunner::class)
class PeopleListsTest {

    @Before
    fun setUp() = StartMainSteps.freshInstall()

    /**
     * Reads the display name from a list row's tv_name.
     */
    private fun name(row: View) = row.findViewById<TextView>(R.id.tv_name).text.toString()

    @Test
    fun aLikedWomansProfileVisitShowsAmongHerVisitors() {
        val mine = MineSteps.toMine("13800000101")
        AppRun.tap(mine.findViewById(R.id.like_list_layout))
        val likes = AppRun.expect(LikeListActivity::class.java)
        val list = likes.findViewById<RecyclerView>(R.id.like_recycler)
        // This account must have exactly one liked person.
        assertEquals(1, MineSteps.rows(list))
        AppRun.tap(MineSteps.row(list, 0))
        val profile = AppRun.expect(PersonalInfoActivity::class.java)
        // The scroll layout turns visible once the profile has loaded, which is treated as the
        // visit having been made.
        AppRun.idle(10000) { profile.findViewById<View>(R.id.scroll_layout).visibility == View.VISIBLE }
        // A fixed extra second lets any work still pending run before the install is reset.
        AppRun.idle(1000)

        StartMainSteps.freshInstall() // her phone
        val hers = MineSteps.toMine("13800000001")
        // The visitors entry opens BlackListActivity, which is used for visitor lists too.
        AppRun.tap(hers.findViewById(R.id.history_num))
        val visitors = AppRun.expect(BlackListActivity::class.java)
        val rows = visitors.findViewById<RecyclerView>(R.id.black_recycler)
        assertEquals("张浩", name(MineSteps.row(rows, 0)))
        // In the visitor list, the remove button of a row is hidden.
        assertEquals(View.GONE, MineSteps.row(rows, 0).findViewById<View>(R.id.tv_remove).visibility)
    }

    @Test
    fun aManWithoutMembershipIsSentToTheVipPageForHisVisitors() {
        val mine = MineSteps.toMine("13800000103")
        AppRun.tap(mine.findViewById(R.id.history_num))
        // For this account, the visitors entry leads to the VIP recharge page instead of the list.
        AppRun.expect(VipRechargeActivity::class.java)
    }

    @Test
    fun someoneBlockedOnTheirProfileIsListedAndCanBeRemoved() {
        val mine = MineSteps.toMine("13800000002")
        AppRun.tap(mine.findViewById(R.id.like_list_layout))
        val likes = AppRun.expect(LikeListActivity::class.java)
        AppRun.tap(MineSteps.row(likes.findViewById(R.id.like_recycler), 0))
        val profile = AppRun.expect(PersonalInfoActivity::class.java)
        AppRun.idle(10000) { profile.findViewById<View>(R.id.scroll_layout).visibility == View.VISIBLE }
        AppRun.tap(profile.findViewById(R.id.title_more))
        // Two dialogs follow each other, so the latest dialog is fetched again for each tap.
        AppRun.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_one))
        AppRun.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_sure))
        // The profile finishes once the block has gone through.
        AppRun.idle(10000) { profile.isFinishing }

        AppRun.tap(mine.findViewById(R.id.black_list_activity))
        val blacklist = AppRun.expect(BlackListActivity::class.java)
        val rows = blacklist.findViewById<RecyclerView>(R.id.black_recycler)
        // Exactly one blocked person must be listed.
        assertEquals(1, MineSteps.rows(rows))
        AppRun.tap(MineSteps.row(rows, 0).findViewById(R.id.tv_remove))
        // The adapter must exist; the test waits until the removed row is gone from the list.
        AppRun.idle(10000) { rows.adapter!!.itemCount == 0 }
        assertEquals(0, rows.adapter!!.itemCount)

        // The old screen is closed so the reopened one loads its list anew.
        blacklist.finish()
        AppRun.tap(mine.findViewById(R.id.black_list_activity))
        val again = AppRun.expect(BlackListActivity::class.java)
        // A fixed wait is used instead of polling, because an empty list is also the state before
        // loading, so polling for zero rows would pass at once.
        AppRun.idle(2000)
        assertEquals("the server forgot the block too", 0, again.findViewById<RecyclerView>(R.id.black_recycler).adapter!!.itemCount)
    }
}
