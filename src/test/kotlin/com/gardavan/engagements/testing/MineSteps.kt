package com.gardavan.engagements.testing

import android.app.Activity
import android.app.Instrumentation
import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.RadioButton
import android.widget.TextView
import com.gardavan.engagements.R
import com.gardavan.engagements.app.App
import com.gardavan.engagements.ui.main.activity.MainActivity
import com.gardavan.engagements.ui.main.fragment.MainFragment
import com.gardavan.engagements.widget.CommonTitleBar
import com.gardavan.engagements.wxapi.WXPayEntryActivity
import com.gardavan.engagements.wxapi.WxPayActivity
import com.tencent.mm.opensdk.modelpay.PayResp
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import java.net.URL

/** Steps of the "mine" tab and the screens it opens. */
object MineSteps {

    /** Signs in and opens the fourth tab; returns that tab's view once the own profile is on it. */
    fun toMine(phone: String): View {
        val main = Journeys.signIn(phone)
        return mineTab(main)
    }

    private fun mineTab(main: MainActivity): View {
        AppRun.tap(main.findViewById<RadioButton>(R.id.tab_four))
        val mine = main.supportFragmentManager.fragments.filterIsInstance<MainFragment>().first().view!!
        AppRun.idle(10000) { mine.findViewById<TextView>(R.id.user_id).text.isNotEmpty() }
        return mine
    }

    /** The right-hand action of a screen's title bar (保存, 编辑, 规则...). */
    fun tapTitleAction(screen: View) =
        AppRun.tap(screen.findViewById<CommonTitleBar>(R.id.title_bar).rightTextView)

    fun tapTitleAction(screen: Activity) = tapTitleAction(screen.window.decorView)

    /** Row [position] of a list, once the list has that many rows. */
    fun row(list: RecyclerView, position: Int): View {
        AppRun.idle(10000) { HomeCircleSteps.rowCount(list) > position }
        list.scrollToPosition(position)
        AppRun.idle(100)
        return list.findViewHolderForAdapterPosition(position)?.itemView
            ?: throw AssertionError("no row $position")
    }

    fun rows(list: RecyclerView, least: Int = 1): Int {
        AppRun.idle(10000) { (list.adapter?.itemCount ?: 0) >= least }
        return list.adapter?.itemCount ?: 0
    }

    /**
     * A screen started for a result: it is brought up, [steps] run on it, and what it sets on
     * finishing goes back to [caller].
     */
    fun <T : Activity> forResult(caller: Activity, cls: Class<T>, steps: (T) -> Unit) {
        val intent = AppRun.nextIntent() ?: throw AssertionError("no screen started for a result")
        val screen = AppRun.launch(cls, intent)
        steps(screen)
        AppRun.idle(200)
        shadowOf(caller).receiveResult(intent, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
        AppRun.idle(200)
    }

    /**
     * The pay page the screen loaded into its hidden WebView (the one under parent_layout), opened
     * as the WebView would open it: Robolectric's WebView fetches nothing. Returns the server's
     * answer.
     */
    fun openPayPage(screen: Activity): String {
        val parent = screen.findViewById<ViewGroup>(R.id.parent_layout)
        val webView = (0 until parent.childCount).map { parent.getChildAt(it) }.filterIsInstance<WebView>().single()
        val url = shadowOf(webView).lastLoadedUrl ?: throw AssertionError("no pay page loaded")
        return URL(url).readText()
    }

    /**
     * In the open pay dialog: WeChat, then pay. The app opens its WeChat pay screen, which makes the
     * order (AppRun.server.lastOrder(App.dsuid2)) and hands its pay request to WeChat; returns the
     * screen once it has, so that WeChat's answer finds the order.
     */
    fun payWithWechat(): WxPayActivity {
        val sent = ShadowLog.getLogsForTag("WXAPI").size
        AppRun.tap(HomeCircleSteps.inDialog(R.id.wechat_layout))
        AppRun.tap(HomeCircleSteps.inDialog(R.id.copy_button3))
        val screen = AppRun.expect(WxPayActivity::class.java)
        AppRun.idle(5000) { ShadowLog.getLogsForTag("WXAPI").size > sent && AppRun.server.lastOrder(App.dsuid2) != null }
        return screen
    }

    /** WeChat, done with a payment, hands its answer back to the app's entry screen. */
    fun wechatAnswers(errCode: Int) {
        val extras = Bundle()
        PayResp().apply { this.errCode = errCode }.toBundle(extras)
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent().setClassName(app.packageName, WXPayEntryActivity::class.java.name).putExtras(extras)
        AppRun.launch(WXPayEntryActivity::class.java, intent)
        AppRun.idle(300)
    }

    /**
     * The user leaves these screens and the system destroys them, as it does with every finished
     * screen (Robolectric leaves that to the test), so their presenters stop listening.
     */
    fun leave(vararg screens: Activity) {
        for (screen in screens) {
            if (!screen.isFinishing) screen.finish()
            if (!screen.isDestroyed) Instrumentation().callActivityOnDestroy(screen)
        }
        AppRun.idle(100)
    }

    fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()
}
