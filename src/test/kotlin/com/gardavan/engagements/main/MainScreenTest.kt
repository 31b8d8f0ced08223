/*
 * Tests the main screen's swipe cards, its quick appointment button and its discounted membership
 * offer. The card test likes the top card and skips the next one, then asks the server, through
 * each woman's fans and greeting lists, whether the signed-in user appears. The offer tests share
 * discountOrderWithWechat: it visits and leaves the VIP page, waits for the floating offer panel,
 * and starts WeChat pay for the 12-month plan. The tests then either leave the order unpaid or
 * mark it paid on the server before WeChat's answer, and check the membership state.
 */
package com.gardavan.engagements.main

import android.app.Instrumentation
import android.support.v4.view.ViewPager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.gardavan.engagements.R
import com.gardavan.engagements.app.App
import com.gardavan.engagements.testing.AppRun
import com.gardavan.engagements.testing.HomeCircleSteps
import com.gardavan.engagements.testing.Journeys
import com.gardavan.engagements.testing.MineSteps
import com.gardavan.engagements.testing.StartMainSteps
import com.gardavan.engagements.ui.circle.activity.ReleaseAppointmentActivity
import com.gardavan.engagements.ui.main.activity.MainActivity
import com.gardavan.engagements.ui.mine.activity.VipRechargeActivity
import com.gardavan.engagements.widget.CommonTitleBar
import com.gardavan.engagements.wxapi.WxPayActivity
import com.imuxuan.floatingview.FloatingView
import com.stone.card.library.CardSlidePanel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/**
 * The main screen's swipe cards, its discounted membership offer and its quick 夜蒲聚会 button
 * (publishing: circle/ReleaseTest).
 */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest {

    /**
     * This class resets with StartMainSteps.freshInstall, while the other test classes use
     * HomeCircleSteps.
     */
    @Before
    fun setUp() = StartMainSteps.freshInstall()

    @Test
    fun aManLikesOneCardAndSkipsTheNext() {
        val main = Journeys.signIn("13800000103")
        val overlay = main.findViewById<View>(R.id.tantan_layout)
        AppRun.idle(8000) { overlay.visibility == View.VISIBLE }
        val panel = main.findViewById<CardSlidePanel>(R.id.image_slide_panel)
        // The liked name is read before the tap, because the top card changes afterwards.
        val liked = name(topCard(panel))
        val banner = topCard(panel).findViewById<ViewGroup>(R.id.banner)
        assertTrue("the card's banner shows her photos", (banner.getChildAt(0) as ViewPager).adapter!!.count > 0)

        AppRun.tap(main.findViewById(R.id.tantan_love))
        AppRun.idle(3000) { name(topCard(panel)) != liked }
        val skipped = name(topCard(panel))
        assertNotEquals(liked, skipped)
        AppRun.tap(main.findViewById(R.id.tantan_del))
        // Skipping the last card can leave the panel empty. childCount == 0 is checked first, so
        // topCard is never called on an empty panel.
        AppRun.idle(3000) { panel.childCount == 0 || name(topCard(panel)) != skipped }

        val me = App.dsuid2
        val her = womanNamed(liked)
        // The follow and greeting may reach the server after the taps, so both lists are awaited
        // before the assertions.
        AppRun.idle(5000) { fansOf(her).contains(me) && greetersOf(her).contains(me) }
        assertTrue("a like follows her", fansOf(her).contains(me))
        assertTrue("a like greets her", greetersOf(her).contains(me))
        val other = womanNamed(skipped)
        assertFalse("a skip follows nobody", fansOf(other).contains(me))
        assertFalse("a skip greets nobody", greetersOf(other).contains(me))
        HomeCircleSteps.leave(main)
    }

    @Test
    fun theNightPartyButtonOpensTheAppointmentFormAndPostsNothing() {
        val main = Journeys.signIn("13800000001")
        val me = App.dsuid2
        // as a man sees her appointments
        val appointments = { AppRun.server.callAs("1260101", "GetDynamictDynamicList", "{\"pdsuid\":\"$me\",\"rstype\":\"1\"}").split("\"rsid\"").size }
        val before = appointments()
        AppRun.tap(main.findViewById(R.id.tab_add))
        AppRun.tap(main.findViewById(R.id.home_add_one))
        // the release rules, shown before the first release
        AppRun.tap(HomeCircleSteps.inDialog(R.id.tv_submit))
        val form = AppRun.expect(ReleaseAppointmentActivity::class.java)
        assertFalse(ShadowToast.showedToast("发布成功"))
        // An unchanged count shows that the button only opened the form and posted nothing.
        assertEquals(before, appointments())
        HomeCircleSteps.leave(form, main)
    }

    @Test
    fun theDiscountOfferStaysUnpaidUntilTheOrderIsPaid() {
        val order = discountOrderWithWechat("13800000104")
        MineSteps.wechatAnswers(0)
        // Payment failure is awaited through its toast for up to 30000 before membership is
        // checked.
        AppRun.idle(30000) { ShadowToast.showedToast("支付失败") }
        assertTrue(ShadowToast.showedToast("支付失败"))
        assertFalse(App.isMember)
        assertTrue("the order stayed unpaid", AppRun.server.markPaid(order.number))
        // the offer's panel lives as long as the app's process
        FloatingView.get().remove()
        HomeCircleSteps.leave(order.wechat, order.main)
    }

    @Test
    fun aPaidDiscountOrderMakesTheManAMember() {
        val order = discountOrderWithWechat("13800000103")
        // The order is marked paid before WeChat's answer, so the app's following check finds it
        // paid.
        assertTrue(AppRun.server.markPaid(order.number))
        MineSteps.wechatAnswers(0)
        AppRun.idle(30000) { App.isMember }
        assertTrue(App.isMember)
        // Once the user is a member, the offer panel's button is gone from the window.
        assertNull("the offer is gone", panelButton(order.main))
        HomeCircleSteps.leave(order.wechat, order.main)
    }

    /**
     * Holds what the offer tests need afterwards: the main screen, the WeChat pay screen, and the
     * order number for the server.
     */
    private class Order(val main: MainActivity, val wechat: WxPayActivity, val number: String)

    /**
     * A man without membership looks at the VIP page, whose discount plans start the offer, and
     * leaves it; the offer's panel shows after its wait, he picks the 12-month plan and WeChat pay.
     * Returns the WeChat pay screen and the order the app made.
     */
    private fun discountOrderWithWechat(phone: String): Order {
        val (main, mine) = signInAndOpenMine(phone)
        AppRun.tap(mine.findViewById(R.id.vip_layout))
        val vip = AppRun.expect(VipRechargeActivity::class.java)
        AppRun.idle(3000)
        val titleBar = vip.findViewById<CommonTitleBar>(R.id.title_bar)
        AppRun.tap(titleBar.leftImageButton)
        /**
         * The back button must finish the VIP page, because leaving that page is what starts the
         * offer.
         */
        assertTrue(vip.isFinishing)
        // as the system does: the closed page goes, the main screen is resumed
        MineSteps.leave(vip)
        /**
         * The main screen is resumed by hand, because nothing here drives the lifecycle as the
         * system would.
         */
        Instrumentation().callActivityOnResume(main)
        AppRun.idle(30000) { panelButton(main) != null }
        val month = panelButton(main) ?: throw AssertionError("no discount panel shown")
        /**
         * The panel's 12-month plan must show this fixed price, and the pay dialog below must
         * charge the same amount.
         */
        assertEquals("319/12月", main.window.decorView.findViewById<TextView>(R.id.tv_monthPrice).text.toString())
        AppRun.tap(month)
        assertEquals("¥ 319", (HomeCircleSteps.inDialog(R.id.coin_text) as TextView).text.toString())
        val wechat = MineSteps.payWithWechat()
        /**
         * The !! throws if the server knows no user with this phone number.
         */
        val me = AppRun.server.userIdByPhone(phone)!!
        /**
         * A missing order fails with an AssertionError instead of returning an Order without a
         * number.
         */
        return Order(main, wechat, AppRun.server.lastOrder(me) ?: throw AssertionError("no order made"))
    }

    private fun signInAndOpenMine(phone: String): Pair<MainActivity, View> {
        val main = Journeys.signIn(phone)
        return Pair(main, HomeCircleSteps.mineTab(main))
    }

    /**
     * The panel is searched in the window's decor view, not in the activity's content, and a null
     * result means the panel is not shown.
     */
    private fun panelButton(main: MainActivity): View? = main.window.decorView.findViewById(R.id.btn_monthMember)

    /**
     * The top card is the panel's last child. An empty panel makes getChildAt(-1) return null, and
     * converting that to View throws.
     */
    private fun topCard(panel: CardSlidePanel): View = panel.getChildAt(panel.childCount - 1)

    private fun name(card: View): String = card.findViewById<TextView>(R.id.name).text.toString()

    /**
     * Builds four user ids that share a prefix and end in 1 to 4, and picks the first whose
     * profile contains the name. first throws NoSuchElementException if none matches.
     */
    private fun womanNamed(name: String): String =
        (1..4).map { "126000$it" }.first { AppRun.server.callAs(it, "PersonalCenter", "{}").contains("\"name\":\"$name\"") }

    /**
     * The raw answer is returned, so contains checks only for the id as a substring.
     */
    private fun fansOf(dsuid: String): String = AppRun.server.callAs(dsuid, "FansList", "{}")

    private fun greetersOf(dsuid: String): String = AppRun.server.callAs(dsuid, "sayHelloList", "{}")
}
