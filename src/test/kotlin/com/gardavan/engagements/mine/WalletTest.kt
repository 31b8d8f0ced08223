/*
 * Robolectric tests of the wallet (PackageActivity) and of the referral entry on the mine tab.
 * openWallet opens the wallet and waits until the balance field has left its initial text. account
 * reads the masked Alipay account shown in the zfb_layout row. One test sends a paid gift order as
 * one user, then opens the wallet of the receiving user. The referral tests check which accounts
 * see the entry, plus the figures and dated records shown to a staff account.
 */
package com.gardavan.engagements.mine

import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.EditText
import android.widget.NumberPicker
import android.widget.TextView
import com.gardavan.engagements.R
import com.gardavan.engagements.app.App
import com.gardavan.engagements.testing.AppRun
import com.gardavan.engagements.testing.HomeCircleSteps
import com.gardavan.engagements.testing.MineSteps
import com.gardavan.engagements.testing.StartMainSteps
import com.gardavan.engagements.ui.home.activity.GiftActivity
import com.gardavan.engagements.ui.home.adapter.GiftAdapter
import com.gardavan.engagements.ui.mine.activity.PackageActivity
import com.gardavan.engagements.ui.mine.activity.RecommendActivity
import com.gardavan.engagements.ui.mine.activity.RecommendRecordActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The wallet, the referral entry and its records. */
@RunWith(RobolectricTestRunner::class)
class WalletTest {

    @Before
    fun setUp() = StartMainSteps.freshInstall()

    private fun openWallet(mine: View): PackageActivity {
        AppRun.tap(mine.findViewById(R.id.package_layout))
        val wallet = AppRun.expect(PackageActivity::class.java)
        // Before the server answers, tv_one shows "0元"; a loaded empty balance is formatted
        // "0.00元", so this wait also ends for a user with no money.
        AppRun.idle(10000) { wallet.findViewById<TextView>(R.id.tv_one).text.toString() != "0元" }
        return wallet
    }

    /**
     * Reads the tip TextView inside the Alipay row, where the bound account is shown masked.
     */
    private fun account(wallet: PackageActivity) =
        wallet.findViewById<View>(R.id.zfb_layout).findViewById<TextView>(R.id.item_textview_add_success_tip).text.toString()

    @Test
    fun theWalletBindsAlipayAndRefusesAWithdrawalWithoutMoney() {
        val mine = MineSteps.toMine("13800000103")
        val wallet = openWallet(mine)
        assertEquals("0.00元", wallet.findViewById<TextView>(R.id.tv_one).text.toString())
        assertEquals("0.00元", wallet.findViewById<TextView>(R.id.tv_two).text.toString())

        // Tapping the Alipay row opens a binding dialog with a name and an account number.
        AppRun.tap(wallet.findViewById(R.id.zfb_layout))
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.name).setText("刘子豪")
        dialog.findViewById<EditText>(R.id.number).setText("13800000103")
        AppRun.tap(dialog.findViewById(R.id.ok))
        AppRun.idle(2000)
        // The 11-digit account 13800000103 is shown with its first 4 and last 4 digits kept:
        // "1380***0103".
        assertEquals("1380***0103", account(wallet))

        // A withdrawal with a zero balance is confirmed and then refused with the "可提现金额不足" toast;
        // the balance stays "0.00元".
        AppRun.tap(wallet.findViewById(R.id.sure_btn))
        AppRun.tap(ShadowDialog.getLatestDialog().findViewById(R.id.ok))
        AppRun.idle(10000) { MineSteps.toast() == "可提现金额不足" }
        assertEquals("可提现金额不足", MineSteps.toast())
        assertEquals("0.00元", wallet.findViewById<TextView>(R.id.tv_one).text.toString())

        // The wallet is closed and reopened so that the masked account must come back from the
        // server, not from the old screen.
        wallet.finish()
        val reopened = openWallet(mine)
        AppRun.idle(10000) { account(reopened).isNotEmpty() }
        assertEquals("the server kept the account", "1380***0103", account(reopened))
    }

    @Test
    fun hisWholeGiftIncomeCanBeChosenForAWithdrawal() {
        // she sends him a castle and four lipsticks, 600 yuan; once she has paid, half is his
        val profile = HomeCircleSteps.openProfile("13800000001", "李明轩")
        AppRun.tap(profile.findViewById(R.id.gift_layout))
        val gifts = AppRun.expect(GiftActivity::class.java)
        val list = gifts.findViewById<RecyclerView>(R.id.gift_recycler)
        AppRun.idle(5000) { list.adapter!!.itemCount > 0 }
        // Gift rows are located by name in the adapter's data, so the test does not depend on the
        // order of the list.
        val names = (list.adapter as GiftAdapter).data.map { it.giftname }
        AppRun.tap(HomeCircleSteps.row(list, names.indexOf("城堡")))
        repeat(4) { AppRun.tap(HomeCircleSteps.row(list, names.indexOf("口红"))) }
        AppRun.tap(gifts.findViewById(R.id.sure_btn))
        val pay = MineSteps.payWithWechat()
        // The order is the last one made by App.dsuid2, the signed-in sender, and it is marked
        // paid directly on the server.
        assertTrue(AppRun.server.markPaid(AppRun.server.lastOrder(App.dsuid2)))

        HomeCircleSteps.leave(profile, gifts, pay)
        val wallet = openWallet(MineSteps.toMine("13800000102"))
        // The receiver's wallet shows half of the 600 yuan of gifts: "300.00元".
        assertEquals("300.00元", wallet.findViewById<TextView>(R.id.tv_two).text.toString())
        AppRun.tap(wallet.findViewById(R.id.sure_btn))
        val dialog = ShadowDialog.getLatestDialog()
        // After two taps on plus, the withdrawal dialog's amount reads "300", the whole gift
        // income.
        repeat(2) { AppRun.tap(dialog.findViewById(R.id.plus)) }
        assertEquals("300", dialog.findViewById<TextView>(R.id.money).text.toString())
    }

    @Test
    fun theReferralEntryIsOnlyForTheWhiteList() {
        // This account is not on the white list, so the referral row is hidden.
        val mine = MineSteps.toMine("13800000101")
        assertEquals(View.GONE, mine.findViewById<View>(R.id.recommend_layout).visibility)
    }

    @Test
    fun staffSeeTheWholeAppsFiguresInsteadOfTheirReferrals() {
        val mine = MineSteps.toMine("13800001254")
        assertEquals(View.VISIBLE, mine.findViewById<View>(R.id.recommend_layout).visibility)
        AppRun.tap(mine.findViewById(R.id.recommend_layout))
        val referral = AppRun.expect(RecommendActivity::class.java)
        AppRun.idle(10000) { referral.findViewById<TextView>(R.id.tv_one).text.toString() != "0人" }
        // The staff account sees figures for the whole app: 8 users, 4 men and 4 women, and 3 in
        // tv_three, while outside_layout is hidden.
        assertEquals("8人(男4/女4)", referral.findViewById<TextView>(R.id.tv_one).text.toString())
        assertEquals("3人", referral.findViewById<TextView>(R.id.tv_three).text.toString())
        assertEquals(View.GONE, referral.findViewById<View>(R.id.outside_layout).visibility)

        // The records of the last 30 days, then from a start date in the picker's first year.
        AppRun.tap(referral.findViewById(R.id.layout_one))
        val records = AppRun.expect(RecommendRecordActivity::class.java)
        val list = records.findViewById<RecyclerView>(R.id.record_recycler)
        AppRun.idle(2000)
        // By default the records cover the last 30 days, and the seeded users fall outside that
        // window.
        assertEquals("the seeds signed up 40 days ago", 0, list.adapter!!.itemCount)
        AppRun.tap(records.findViewById(R.id.time_start))
        val year = HomeCircleSteps.inDialog(R.id.np_year) as NumberPicker
        // Setting the start year to the picker's minimum widens the range until all 8 records
        // appear, matching the 8 counted on the referral page.
        year.value = year.minValue
        AppRun.tap(HomeCircleSteps.inDialog(R.id.tv_confirm))
        AppRun.idle(10000) { list.adapter!!.itemCount > 0 }
        assertEquals(8, list.adapter!!.itemCount)
    }
}
