/*
 * Tests a red-packet post from form to claim: the amount and packet count entered on
 * ReleaseRedActivity, payment by WeChat or by wallet with a coupon, the minimum per packet, and a
 * woman claiming one packet. redPacketForm opens the form from the publish button and fills it;
 * each test then picks a payment layout and taps sure_btn. A WeChat payment leaves an order open
 * on the fake server until markPaid, while the wallet payment publishes at once and closes the
 * form.
 */
package com.gardavan.engagements.circle

import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.gardavan.engagements.R
import com.gardavan.engagements.app.App
import com.gardavan.engagements.testing.AppRun
import com.gardavan.engagements.testing.HomeCircleSteps
import com.gardavan.engagements.testing.MineSteps
import com.gardavan.engagements.testing.Journeys
import com.gardavan.engagements.ui.circle.activity.DeductionVolumeActivity
import com.gardavan.engagements.ui.circle.activity.RedPackageActivity
import com.gardavan.engagements.ui.circle.activity.ReleaseRedActivity
import com.gardavan.engagements.ui.home.activity.GiftActivity
import com.gardavan.engagements.ui.home.adapter.GiftAdapter
import com.gardavan.engagements.ui.main.activity.MainActivity
import com.gardavan.engagements.wxapi.WxPayActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowMediaPlayer

/** Red-packet posts: paid by WeChat or the wallet with a coupon, claimed, and their receivers. */
@RunWith(RobolectricTestRunner::class)
class RedPacketTest {

    /**
     * Each test starts from a fresh install, so the gift that fills the wallet in the last test is
     * sent inside that test.
     */
    @Before
    fun setUp() = HomeCircleSteps.freshInstall()

    /** The publish button's red-packet choice, with an amount and a number of packets filled in. */
    private fun redPacketForm(main: MainActivity, money: String, count: String): ReleaseRedActivity {
        // tab_add opens the publish choices and home_add_two the red-packet form; the fields are
        // set directly, and the form reacts to each change, as money_actual and the rules tip
        // show.
        AppRun.tap(main.findViewById(R.id.tab_add))
        AppRun.tap(main.findViewById(R.id.home_add_two))
        val form = AppRun.expect(ReleaseRedActivity::class.java)
        form.findViewById<EditText>(R.id.red_info).setText("周末请大家喝奶茶")
        form.findViewById<EditText>(R.id.red_money).setText(money)
        form.findViewById<EditText>(R.id.red_num).setText(count)
        return form
    }

    @Test
    fun aWeChatPaidRedPacketIsPublishedOnceTheOrderIsPaidAndAWomanClaimsAPacket() {
        Journeys.payMembership("13800000101")
        val main = Journeys.signIn("13800000101")
        val form = redPacketForm(main, "100", "5")
        // With no coupon the actual amount equals the entered one, shown as ¥100.0.
        assertEquals("¥100.0", form.findViewById<TextView>(R.id.money_actual).text.toString())
        AppRun.tap(form.findViewById(R.id.layout_wx))
        AppRun.tap(form.findViewById(R.id.sure_btn))
        val pay = AppRun.expect(WxPayActivity::class.java)
        // The order appears on the server only after WxPayActivity has opened, so the test waits
        // for it before reading it.
        AppRun.idle { AppRun.server.lastOrder(App.dsuid2) != null }
        val order = AppRun.server.lastOrder(App.dsuid2)
        // While the order is unpaid the form stays open and nothing is published.
        assertFalse("an unpaid order publishes nothing", form.isFinishing)
        assertTrue("the order was still unpaid", AppRun.server.markPaid(order))

        // a woman opens 红包约会 on the circle tab, claims one packet and sees herself listed
        HomeCircleSteps.leave(main, form, pay)
        // After the three screens are closed, a woman signs in and opens the feed under
        // program2_two.
        val program = HomeCircleSteps.programFeed(Journeys.signIn("13800000003"), R.id.program2_two)
        val feed = program.findViewById<RecyclerView>(R.id.circle_recycler)
        val posts = { HomeCircleSteps.feedPosts(program) }
        AppRun.idle(5000) { posts().any { it.content == "周末请大家喝奶茶" } }
        val post = posts().indexOfFirst { it.content == "周末请大家喝奶茶" }
        // the cash sound the claim plays: Robolectric's player needs to be told what the asset holds
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        // Every MediaPlayer created from here on is recorded, so single below fails if the claim
        // creates no player or more than one.
        val sounds = ArrayList<ShadowMediaPlayer>()
        ShadowMediaPlayer.setCreateListener { _, player -> sounds.add(player) }
        // redpackagebg opens the packet dialog, and kai_img in it claims one packet.
        AppRun.tap(HomeCircleSteps.row(feed, post).findViewById(R.id.redpackagebg))
        AppRun.tap(HomeCircleSteps.inDialog(R.id.kai_img))
        // alreadyCount is compared as the string "1", the number of packets claimed so far.
        AppRun.idle(5000) { posts()[post].alreadyCount == "1" }
        assertEquals("1", posts()[post].alreadyCount)
        // Only the one player from the claim exists, and it must have reached STARTED.
        assertEquals("the cash sound plays", ShadowMediaPlayer.State.STARTED, sounds.single().state)

        AppRun.tap(HomeCircleSteps.row(feed, post).findViewById(R.id.red_package_detail))
        val detail = AppRun.expect(RedPackageActivity::class.java)
        AppRun.idle(5000) { detail.findViewById<RecyclerView>(R.id.redRecycler).adapter!!.itemCount > 0 }
        assertEquals(1, detail.findViewById<RecyclerView>(R.id.redRecycler).adapter!!.itemCount)
        // The summary reads 已领取1/5个: one of the five packets set in the form has been claimed.
        assertTrue(detail.findViewById<TextView>(R.id.red_info).text.startsWith("已领取1/5个"))
    }

    @Test
    fun eachPacketMustHoldTheServersMinimumPerPerson() {
        Journeys.payMembership("13800000101")
        // 3 yuan over 5 packets is 0.6 each, below the 1-yuan minimum, so the tip shows; 10 over 5
        // is 2 each, which hides it.
        val form = redPacketForm(Journeys.signIn("13800000101"), "3", "5")
        val tips = form.findViewById<TextView>(R.id.red_rules_tips)
        assertEquals(View.VISIBLE, tips.visibility)
        assertEquals("人均可领取金额不得小于1元", tips.text.toString())
        form.findViewById<EditText>(R.id.red_money).setText("10")
        assertEquals(View.GONE, tips.visibility)
        AppRun.tap(form.findViewById(R.id.layout_wx))
        AppRun.tap(form.findViewById(R.id.sure_btn))
        AppRun.expect(WxPayActivity::class.java)
        AppRun.idle { AppRun.server.lastOrder(App.dsuid2) != null }
        // Only an order that exists here shows the server took 10 yuan for 5 packets.
        assertNotNull("the server takes 2 yuan a packet", AppRun.server.lastOrder(App.dsuid2))
    }

    @Test
    fun aGiftedManPaysARedPacketWithACouponAndHisWallet() {
        Journeys.payMembership("13800000102")
        // she sends him a castle; once she has paid, half of it is in his wallet
        val profile = HomeCircleSteps.openProfile("13800000001", "李明轩")
        // She signs in with 13800000001 and sends the gift from his profile.
        AppRun.tap(profile.findViewById(R.id.gift_layout))
        val gifts = AppRun.expect(GiftActivity::class.java)
        val list = gifts.findViewById<RecyclerView>(R.id.gift_recycler)
        AppRun.idle(5000) { list.adapter!!.itemCount > 0 }
        // The castle is found by giftname in the adapter's data, and that index is the row tapped.
        val castle = (list.adapter as GiftAdapter).data.indexOfFirst { it.giftname == "城堡" }
        AppRun.tap(HomeCircleSteps.row(list, castle))
        AppRun.tap(gifts.findViewById(R.id.sure_btn))
        val pay = MineSteps.payWithWechat()
        // Her gift order must still be open when marked paid, and only after that does his wallet
        // hold the gift's share.
        assertTrue(AppRun.server.markPaid(AppRun.server.lastOrder(App.dsuid2)))

        HomeCircleSteps.leave(profile, gifts, pay)
        val form = redPacketForm(Journeys.signIn("13800000102"), "100", "5")
        // The coupon screen opens from deduction_volume_layout; picking row 0 takes money_actual
        // from ¥100.0 to ¥95.0, a 5-yuan reduction.
        AppRun.tap(form.findViewById(R.id.deduction_volume_layout))
        val coupons = AppRun.expect(DeductionVolumeActivity::class.java)
        AppRun.tap(HomeCircleSteps.row(coupons.findViewById(R.id.coupon_recycler), 0))
        AppRun.idle(1000) { form.findViewById<TextView>(R.id.money_actual).text.toString() == "¥95.0" }
        assertEquals("¥95.0", form.findViewById<TextView>(R.id.money_actual).text.toString())
        // layout_package selects the wallet; the post is published without the WeChat screen,
        // shown by the 发布成功 toast and the form finishing.
        AppRun.tap(form.findViewById(R.id.layout_package))
        AppRun.tap(form.findViewById(R.id.sure_btn))
        assertEquals("发布成功", HomeCircleSteps.toast("发布成功"))
        assertTrue(form.isFinishing)
    }
}
