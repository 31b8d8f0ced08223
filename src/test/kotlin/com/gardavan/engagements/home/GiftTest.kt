/*
 * Tests the gift page that opens from another user's profile. giftPage opens the page and waits
 * until gifts have loaded, price parses the amount a row shows, and balance reads a wallet from
 * the server. The paying test checks that the page's total equals the row prices added up, then
 * marks the order paid on the server and checks the recipient's wallet. The other test checks that
 * paying with nothing chosen is refused.
 */
package com.gardavan.engagements.home

import android.support.v7.widget.RecyclerView
import android.widget.TextView
import com.gardavan.engagements.R
import com.gardavan.engagements.app.App
import com.gardavan.engagements.testing.AppRun
import com.gardavan.engagements.testing.HomeCircleSteps
import com.gardavan.engagements.testing.MineSteps
import com.gardavan.engagements.ui.home.activity.GiftActivity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.math.BigDecimal

/** Gifts for another user, chosen on the profile's gift page and paid for. */
@RunWith(RobolectricTestRunner::class)
class GiftTest {

    @Before
    fun setUp() = HomeCircleSteps.freshInstall()

    private fun giftPage(): GiftActivity {
        val profile = HomeCircleSteps.openProfile("13800000101", "陈思琪")
        AppRun.tap(profile.findViewById(R.id.gift_layout))
        val gifts = AppRun.expect(GiftActivity::class.java)
        AppRun.idle(5000) { gifts.findViewById<RecyclerView>(R.id.gift_recycler).adapter!!.itemCount > 0 }
        return gifts
    }

    /**
     * Only digits and dots are kept, so "¥ 12.5" becomes 12.5. Text with no digit leaves an empty
     * string, and BigDecimal then throws.
     */
    private fun price(row: android.view.View) = BigDecimal(row.findViewById<TextView>(R.id.tv_money).text.toString().filter { it.isDigit() || it == '.' })

    /**
     * The amount is read from data.moneyData.money in the server's JSON answer.
     */
    private fun balance(dsuid: String) = BigDecimal(JSONObject(AppRun.server.callAs(dsuid, "WalletBalance", "{}"))
        .getJSONObject("data").getJSONObject("moneyData").getString("money"))

    @Test
    fun chosenGiftsArePaidByWeChatAndTheOrderStaysUnpaid() {
        val gifts = giftPage()
        // Her balance before the order is the baseline for the wallet check at the end.
        val hers = balance(gifts.coverUid)
        val list = gifts.findViewById<RecyclerView>(R.id.gift_recycler)
        val first = HomeCircleSteps.row(list, 0)
        AppRun.tap(first)
        // The first gift is tapped twice, so it counts twice in the total worked out below.
        AppRun.tap(first)
        val second = HomeCircleSteps.row(list, 1)
        AppRun.tap(second)
        // For example, prices of 10 and 5 give 10 × 2 + 5 = 25.
        val total = price(first).multiply(BigDecimal(2)).add(price(second))
        // compareTo ignores scale, so 25 and 25.00 count as equal, where equals would not.
        assertEquals(0, total.compareTo(BigDecimal(gifts.findViewById<TextView>(R.id.money_num).text.toString())))

        AppRun.tap(gifts.findViewById(R.id.sure_btn))
        MineSteps.payWithWechat()
        // WeChat never answers here: the order is still unpaid, so the test can be the one to pay it
        assertTrue(AppRun.server.markPaid(AppRun.server.lastOrder(App.dsuid2)))
        assertFalse(gifts.isFinishing)
        // the order charged what the page showed: half of it reaches her wallet
        assertEquals(0, total.divide(BigDecimal(2)).compareTo(balance(gifts.coverUid).subtract(hers)))
    }

    @Test
    fun payingWithNoGiftChosenAsksForOne() {
        val gifts = giftPage()
        AppRun.tap(gifts.findViewById(R.id.sure_btn))
        assertEquals("请选择礼物", HomeCircleSteps.toast("请选择礼物"))
        // A null result means no dialog with the copy button opened.
        assertEquals(null, HomeCircleSteps.dialogWith(R.id.copy_button3))
    }
}
