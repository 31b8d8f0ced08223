/*
 * Tests for MediaPreviewActivity, the paged photo viewer, opened either from the own album or from
 * another user's profile. The page helper moves the ViewPager without animation and picks the
 * child that is scrolled into view, so each test can check the masks and markers of one page.
 * Server state is read or changed directly through AppRun.server.callAs to set up cases and to
 * confirm what the app saved. The one test that changes a photo's type undoes the change in a
 * finally block.
 */
package com.gardavan.engagements.mine

import android.support.v4.view.ViewPager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView
import com.gardavan.engagements.R
import com.gardavan.engagements.testing.AppRun
import com.gardavan.engagements.testing.HomeCircleSteps
import com.gardavan.engagements.testing.MineSteps
import com.gardavan.engagements.testing.StartMainSteps
import com.gardavan.engagements.ui.home.activity.PersonalInfoActivity
import com.gardavan.engagements.ui.mine.activity.LikeListActivity
import com.gardavan.engagements.ui.mine.activity.MediaPreviewActivity
import com.gardavan.engagements.widget.CommonTitleBar
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The photo viewer: the own album, and another user's burn-after-reading and red-envelope photos. */
@RunWith(RobolectricTestRunner::class)
class PhotoViewerTest {

    @Before
    fun setUp() = StartMainSteps.freshInstall()

    /** The page the pager shows after the user swiped to [position]. */
    private fun page(pager: ViewPager, position: Int): View {
        // Jumps to the page without a smooth scroll, so a short idle is enough for layout.
        pager.setCurrentItem(position, false)
        AppRun.idle(300)
        // ViewPager children are not ordered by position, so the shown page is the child whose
        // left edge equals the pager's scroll offset; if no child matches, an AssertionError is
        // thrown.
        return (0 until pager.childCount).map { pager.getChildAt(it) }
            .firstOrNull { it.left == pager.scrollX } ?: throw AssertionError("page $position is not laid out")
    }

    @Test
    fun theOwnAlbumShowsEachPhotoWithItsBurnMark() {
        val mine = MineSteps.toMine("13800000001")
        // Tapping the first album row opens the viewer on photo 1.
        AppRun.tap(MineSteps.row(mine.findViewById<RecyclerView>(R.id.album_recycler), 0))
        val viewer = AppRun.expect(MediaPreviewActivity::class.java)
        val title = viewer.findViewById<CommonTitleBar>(R.id.title_bar).centerTextView
        // The title shows position and total, 1 of 3 here.
        assertEquals("1/3", title.text.toString())
        assertFalse(viewer.findViewById<View>(R.id.tb_check_fire).isSelected)
        page(viewer.findViewById(R.id.preview_pager), 1)
        assertEquals("2/3", title.text.toString())
        // The second photo carries the burn mark, and the first does not.
        assertTrue(viewer.findViewById<View>(R.id.tb_check_fire).isSelected)

        // The burn switch on her red-envelope photo: on, then off again, on the server too.
        page(viewer.findViewById(R.id.preview_pager), 2)
        // Re-reads, on every call, the picturetype of album index 2 as account 1260104 sees
        // account 1260001, the same photo as pager page 2.
        val onServer = {
            JSONObject(AppRun.server.callAs("1260104", "GetOthersData", "{\"coverdsuid\":\"1260001\"}")).getJSONObject("data")
                .getJSONArray("albumlist").getJSONObject(2).getString("picturetype")
        }
        // The photo starts with type "10".
        assertEquals("10", onServer())
        // The first tap switches burning on and expects "11"; the second switches it off and
        // expects "10", leaving the server as it was found.
        for ((burning, type) in listOf(true to "11", false to "10")) {
            AppRun.tap(viewer.findViewById(R.id.id_ll_fire))
            // Waits for the marker to reflect the tap before the server is read.
            AppRun.idle(5000) { viewer.findViewById<View>(R.id.tb_check_fire).isSelected == burning }
            assertEquals(burning, viewer.findViewById<View>(R.id.tb_check_fire).isSelected)
            assertEquals(type, onServer())
        }
    }

    @Test
    fun theTabCountsWhoBurnedHerPhotosAndRestoresThem() {
        // he burns her burn-after-reading photo (the seed's p5)
        AppRun.server.callAs("1260101", "AlbumPhotoStateUpdate", "{\"imtoken\":\"p5\"}")
        val mine = MineSteps.toMine("13800000002")
        // The tip text sits inside the fire_num row.
        val fire = mine.findViewById<View>(R.id.fire_num).findViewById<TextView>(R.id.item_my_option_left_tips)
        // Waits for the count written by the server call above to reach the tab.
        AppRun.idle(5000) { fire.text.toString() == "已经有1个人焚毁了你的照片" }
        assertEquals("已经有1个人焚毁了你的照片", fire.text.toString())
        AppRun.tap(mine.findViewById(R.id.fire_num))
        // Confirming the dialog opened from the row restores the photos, after which the count
        // must read 0.
        AppRun.tap(HomeCircleSteps.inDialog(R.id.confirm_ok))
        AppRun.idle(5000) { fire.text.toString() == "已经有0个人焚毁了你的照片" }
        assertEquals("已经有0个人焚毁了你的照片", fire.text.toString())
    }

    @Test
    fun anotherWomansBurnPhotoIsMaskedAndHerRedEnvelopePhotoStaysUnpaid() {
        val mine = MineSteps.toMine("13800000101")
        AppRun.tap(mine.findViewById(R.id.like_list_layout))
        val likes = AppRun.expect(LikeListActivity::class.java)
        AppRun.tap(MineSteps.row(likes.findViewById(R.id.like_recycler), 0))
        val profile = AppRun.expect(PersonalInfoActivity::class.java)
        // Album row 1 of the profile opens the viewer, whose pages 1 and 2 are checked below.
        AppRun.tap(MineSteps.row(profile.findViewById(R.id.album_recycler), 1))
        val viewer = AppRun.expect(MediaPreviewActivity::class.java)
        val pager = viewer.findViewById<ViewPager>(R.id.preview_pager)

        val burn = page(pager, 1)
        // The burn photo stays covered, and its pause mask is not shown yet.
        assertEquals(View.VISIBLE, burn.findViewById<View>(R.id.llVideoPlayButtonMask).visibility)
        assertEquals(View.INVISIBLE, burn.findViewById<View>(R.id.llPauseMask).visibility)

        val red = page(pager, 2)
        assertEquals(View.VISIBLE, red.findViewById<View>(R.id.llHong).visibility)
        // Unlocking the red-envelope photo leads to the payment page; openPayPage returns that
        // page's answer, which must say the order is unpaid.
        AppRun.tap(red.findViewById(R.id.ivGoddessUnlock))
        val answer = MineSteps.openPayPage(viewer)
        assertTrue(answer, answer.contains("订单未支付"))
        // The phone must be known to the server; the order is looked up by the buyer's id.
        val order = AppRun.server.lastOrder(AppRun.server.userIdByPhone("13800000101")!!)
        assertNotNull(order)
        AppRun.idle(1000)
        // After the unpaid answer, the page must still show the red-envelope cover.
        assertEquals(View.VISIBLE, page(pager, 2).findViewById<View>(R.id.llHong).visibility)
        // markPaid must return true; the message ties that to the order having stayed unpaid until
        // now.
        assertTrue("the order stayed unpaid", AppRun.server.markPaid(order!!))
    }

    @Test
    fun aBurnPhotoBurnsWhenItsTimeIsUpAndAnUnpaidRedEnvelopeBurnPhotoStaysHidden() {
        // She makes her red-envelope photo (the seed's third) a burn-after-reading one too.
        val her = AppRun.server.userIdByPhone("13800000001")!!
        // Changes the third photo's type for this test only; the finally block sets it back to
        // "10" even when an assertion in burnAndHidden throws.
        AppRun.server.callAs(her, "MyAlbumPhotoStateUpdate", "{\"imtoken\":\"p3\",\"picturetype\":\"11\"}")
        try {
            burnAndHidden()
        } finally {
            AppRun.server.callAs(her, "MyAlbumPhotoStateUpdate", "{\"imtoken\":\"p3\",\"picturetype\":\"10\"}")
        }
    }

    private fun burnAndHidden() {
        // Opens the profile of the named user while signed in with this phone.
        val profile = HomeCircleSteps.openProfile("13800000103", "林晓雨")
        AppRun.tap(MineSteps.row(profile.findViewById(R.id.album_recycler), 1))
        val viewer = AppRun.expect(MediaPreviewActivity::class.java)
        val pager = viewer.findViewById<ViewPager>(R.id.preview_pager)

        val red = page(pager, 2)
        // Long-pressing the unpaid photo must keep its mask and show no countdown.
        red.findViewById<View>(R.id.pv_pager_item).performLongClick()
        AppRun.idle(300)
        assertEquals(View.VISIBLE, red.findViewById<View>(R.id.llVideoPlayButtonMask).visibility)
        assertEquals(View.GONE, red.findViewById<View>(R.id.rlGoddessCountdown).visibility)

        val burn = page(pager, 1)
        burn.findViewById<View>(R.id.pv_pager_item).performLongClick()
        AppRun.idle(300)
        // Long-pressing the burn photo starts its countdown.
        assertEquals(View.VISIBLE, burn.findViewById<View>(R.id.rlGoddessCountdown).visibility)
        // Waits until the profile data loaded by the activity marks album index 1 as burnt.
        AppRun.idle(10000) { profile.personalData!!.albumlist!![1].Bar == "1" }
        assertEquals("the server knows it burnt", "1", profile.personalData!!.albumlist!![1].Bar)
        // The page is fetched again after the wait, and it must now show the pause mask.
        assertEquals(View.VISIBLE, page(pager, 1).findViewById<View>(R.id.llPauseMask).visibility)
    }
}
