/*
 * Robolectric tests of buying membership with WeChat pay on VipRechargeActivity. orderWithWechat
 * goes from the mine tab to the VIP page, checks the plan list and the preselected price, chooses
 * WeChat and confirms. It then waits until a new WXAPI log entry appears and the test server holds
 * an order for the user. A test then either marks that order paid on the server or leaves it
 * unpaid, replays WeChat's answer 0 through MineSteps.wechatAnswers, and checks App.isMember and
 * whether the VIP page closes. A true result from markPaid is read as the order having been unpaid
 * until then.
 */
package com.gardavan.engagements.mine

import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView
import com.gardavan.engagements.R
import com.gardavan.engagements.app.App
import com.gardavan.engagements.testing.AppRun
import com.gardavan.engagements.testing.MineSteps
import com.gardavan.engagements.testing.StartMainSteps
import com.gardavan.engagements.ui.mine.activity.VipRechargeActivity
import com.gardavan.engagements.wxapi.WxPayActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast

/** Buying membership on the VIP page; billing stays unpaid until the test pays the order. */
@RunWith(RobolectricTestRunner::class)
class VipRechargeTest {

    @Before
    fun setUp() = StartMainSteps.freshInstall()

    /**
     * Holds the screens a test must close at its end, plus the order number the server recorded.
     */
    private class Order(val mine: View, val vip: VipRechargeActivity, val wechat: WxPayActivity, val number: String)

    /** Mine tab -> VIP page -> the preselected plan, paid with WeChat: the order the app makes. */
    private fun orderWithWechat(phone: String): Order {
        val mine = MineSteps.toMine(phone)
        AppRun.tap(mine.findViewById(R.id.vip_layout))
        val vip = AppRun.expect(VipRechargeActivity::class.java)
        val plans = vip.findViewById<RecyclerView>(R.id.vip_recycler)
        // The page lists 4 plans; row 1 is the 90-day plan, and the preselected amount shown is
        // 204.
        assertEquals(4, MineSteps.rows(plans, 4))
        assertEquals("90天", MineSteps.row(plans, 1).findViewById<TextView>(R.id.day).text.toString())
        assertEquals("支付金额：204元", vip.findViewById<TextView>(R.id.pay_money).text.toString())
        AppRun.tap(vip.findViewById(R.id.layout_wx))
        // The WXAPI log count is taken before confirming, so the wait below can tell that a new
        // pay request was sent.
        val sent = ShadowLog.getLogsForTag("WXAPI").size
        AppRun.tap(vip.findViewById(R.id.sure_btn))
        val wechat = AppRun.expect(WxPayActivity::class.java)
        // The phone must belong to a server-side user; `!!` fails the test at once if it does not.
        val me = AppRun.server.userIdByPhone(phone)!!
        // the order is made and its pay request handed to WeChat, so WeChat's answer finds it
        AppRun.idle(10000) { ShadowLog.getLogsForTag("WXAPI").size > sent && AppRun.server.lastOrder(me) != null }
        return Order(mine, vip, wechat, AppRun.server.lastOrder(me) ?: throw AssertionError("no order made"))
    }

    @Test
    fun aPlanPaidThroughWechatMakesTheUserAMember() {
        val order = orderWithWechat("13800000104")
        assertFalse(App.isMember)
        assertTrue("the new order was unpaid", AppRun.server.markPaid(order.number))
        // With the order paid, WeChat's answer 0 closes the VIP page and makes the user a member,
        // and the tab's VIP row shows "到期时间:" with the expiry.
        MineSteps.wechatAnswers(0)
        AppRun.idle(10000) { order.vip.isFinishing }
        assertTrue(order.vip.isFinishing)
        AppRun.idle(10000) { App.isMember }
        assertTrue(App.isMember)
        val vipRow = order.mine.findViewById<View>(R.id.vip_layout).findViewById<TextView>(R.id.item_my_option_right_text)
        assertTrue(vipRow.text.toString(), vipRow.text.startsWith("到期时间:"))
        MineSteps.leave(order.wechat, order.vip)
    }

    @Test
    fun wechatsWordAloneDoesNotPayTheOrder() {
        val order = orderWithWechat("13800000103")
        // Answer 0 with the order still unpaid ends in the "支付失败" toast, which may take up to
        // 30000; the page stays open and no membership is granted.
        MineSteps.wechatAnswers(0)
        AppRun.idle(30000) { ShadowToast.showedToast("支付失败") }
        assertTrue(ShadowToast.showedToast("支付失败"))
        assertFalse(order.vip.isFinishing)
        assertFalse(App.isMember)
        assertTrue("the order stayed unpaid", AppRun.server.markPaid(order.number))
        MineSteps.leave(order.wechat, order.vip)
    }
}
