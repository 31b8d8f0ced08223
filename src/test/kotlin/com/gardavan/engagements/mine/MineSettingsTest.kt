/*
 * Tests for settings and pages reached from the own-profile tab, each entered through
 * MineSteps.toMine, which returns a view from that tab. Saves are checked by waiting for the
 * screen to finish, then reading the toast MineSteps.toast reports and polling App.userInfo until
 * the server's profile has arrived. Two tests call StartMainSteps.freshInstall partway through, to
 * switch to a second account on a clean install.
 */
package com.gardavan.engagements.mine

import android.Manifest
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.SwitchCompat
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import com.gardavan.engagements.R
import com.gardavan.engagements.app.App
import com.gardavan.engagements.testing.AppRun
import com.gardavan.engagements.testing.MineSteps
import com.gardavan.engagements.testing.StartMainSteps
import com.gardavan.engagements.ui.main.activity.SettingActivity
import com.gardavan.engagements.ui.mine.activity.AboutMineActivity
import com.gardavan.engagements.ui.mine.activity.AlbumHongActivity
import com.gardavan.engagements.ui.mine.activity.HelloSettingActivity
import com.gardavan.engagements.ui.mine.activity.InsideDataActivity
import com.gardavan.engagements.ui.mine.activity.WorldActivity
import com.gardavan.engagements.widget.CommonTitleBar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Settings reached from the tabs: greetings, red-envelope photos, web pages, about, inside data. */
@RunWith(RobolectricTestRunner::class)
class MineSettingsTest {

    @Before
    fun setUp() = StartMainSteps.freshInstall()

    @Test
    fun theAutoGreetingIsSwitchedOnWithAnotherTextAndKept() {
        // Both location permissions are granted on the application before the account is reached.
        shadowOf(RuntimeEnvironment.getApplication())
            .grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
        // The view returned by toMine is used only for its context, which is cast to Activity to
        // reach the main screen's tabs; the cast fails if the context is not an Activity.
        val main = MineSteps.toMine("13800000004").context as android.app.Activity
        AppRun.tap(main.findViewById(R.id.tab_three))
        AppRun.tap(main.findViewById(R.id.hello_setting))
        val hello = AppRun.expect(HelloSettingActivity::class.java)
        val text = hello.findViewById<TextView>(R.id.hello_text)
        // 换一换 shows the next of the greetings the server offers, once they have arrived
        AppRun.idle(10000) { AppRun.tap(hello.findViewById(R.id.refresh_btn)); text.text.isNotEmpty() }
        // The greeting shown is kept so it can be compared after reopening the screen.
        val greeting = text.text.toString()
        assertNotEquals("", greeting)
        // The test later expects the switch to be on, so it relies on the switch starting off.
        hello.findViewById<SwitchCompat>(R.id.one_check).performClick()
        // The title bar action saves; the screen is expected to finish and then show a toast.
        MineSteps.tapTitleAction(hello)
        AppRun.idle(10000) { hello.isFinishing }
        assertEquals("保存成功", MineSteps.toast())

        AppRun.idle(10000) { App.userInfo.sayHellData?.switch == "1" }
        // The greeting screen is reopened from the main activity and must load both the switch and
        // the chosen text.
        AppRun.tap(main.findViewById(R.id.hello_setting))
        val again = AppRun.expect(HelloSettingActivity::class.java)
        assertTrue(again.findViewById<SwitchCompat>(R.id.one_check).isChecked)
        assertEquals(greeting, again.findViewById<TextView>(R.id.hello_text).text.toString())
    }

    @Test
    fun aPhotoChosenAsRedEnvelopePhotoIsSaved() {
        val mine = MineSteps.toMine("13800000003")
        AppRun.tap(mine.findViewById(R.id.choose_hong_img))
        val hong = AppRun.expect(AlbumHongActivity::class.java)
        // The first photo in the list is the one chosen as the red-envelope photo.
        AppRun.tap(MineSteps.row(hong.findViewById<RecyclerView>(R.id.hong_recycler), 0))
        MineSteps.tapTitleAction(hong)
        AppRun.idle(10000) { hong.isFinishing }
        assertEquals("设置成功", MineSteps.toast())
        AppRun.idle(10000) { App.userInfo.albumlist!![0].contains("\"picturetype\":\"10\"") }
        assertTrue(App.userInfo.albumlist!![0], App.userInfo.albumlist!![0].contains("\"picturetype\":\"10\""))
    }

    @Test
    fun theUserAgreementAndAboutPagesOpenFromTheTab() {
        val mine = MineSteps.toMine("13800000104")
        // Settings is opened from the tab view, then left open until it is finished explicitly
        // below.
        AppRun.tap(mine.findViewById(R.id.setting_layout))
        val settings = AppRun.expect(SettingActivity::class.java)
        AppRun.tap(settings.findViewById(R.id.service_setting))
        val page = AppRun.expect(WorldActivity::class.java)
        assertEquals("用户使用协议", page.findViewById<CommonTitleBar>(R.id.title_bar).centerTextView.text.toString())
        // The shadow's lastLoadedUrl is the page the WebView was asked to load; it must sit under
        // the test server's base URL.
        val url = shadowOf(page.findViewById<WebView>(R.id.web_view)).lastLoadedUrl
        assertEquals(AppRun.server.baseUrl() + "web/privacy.html", url)
        // Settings is closed so that the next tap starts from the tab again.
        settings.finish()

        AppRun.tap(mine.findViewById(R.id.about_layout))
        val about = AppRun.expect(AboutMineActivity::class.java)
        // Only the version prefix is checked, so the version number itself may vary.
        assertTrue(about.findViewById<TextView>(R.id.version_text).text.startsWith("当前版本 "))
    }

    @Test
    fun theShareSheetHandsTheInvitationToQq() {
        val mine = MineSteps.toMine("13800000102")
        AppRun.tap(mine.findViewById(R.id.share_layout))
        // The most recent dialog is the share sheet opened by the tap above.
        val sheet = ShadowDialog.getLatestDialog()
        assertTrue(sheet.isShowing)
        // WeChat is not on this device: the sheet says so and stays open
        AppRun.tap(sheet.findViewById(R.id.wdes_wechat_friend_panel))
        assertEquals("您手机尚未安装微信，请安装后再登录", MineSteps.toast())
        assertTrue(sheet.isShowing)
        // QQ takes the share request; its answer (not installed) comes back to the tab
        AppRun.tap(sheet.findViewById(R.id.wdes_qq_panel))
        // Unlike WeChat, the QQ path closes the sheet and reports failure through a toast.
        assertEquals("分享失败", MineSteps.toast())
        assertFalse(sheet.isShowing)
    }

    @Test
    fun onlyStaffSeeTheInsideFigures() {
        // For this account, the inside-data row is hidden entirely.
        assertEquals(View.GONE, MineSteps.toMine("13800000104").findViewById<View>(R.id.inside_data_layout).visibility)

        // Resets the install so a different account can sign in.
        StartMainSteps.freshInstall() // a staff member's phone
        val mine = MineSteps.toMine("13800001254")
        AppRun.tap(mine.findViewById(R.id.inside_data_layout))
        val inside = AppRun.expect(InsideDataActivity::class.java)
        // The figures load asynchronously, so the test waits for the label before asserting on it.
        AppRun.idle(10000) { inside.findViewById<TextView>(R.id.data_text).text.contains("累计用户") }
        assertTrue(inside.findViewById<TextView>(R.id.data_text).text.contains("累计用户："))
    }
}
