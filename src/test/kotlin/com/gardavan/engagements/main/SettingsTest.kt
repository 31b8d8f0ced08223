/*
 * Tests for the settings screens reached from the fourth tab. Each test enters through toSettings,
 * changes a setting, waits until App.userInfo or the disk reflects the change, and then reopens
 * the screen from the same SettingActivity to check that it loads the saved state. Message and
 * privacy settings are checked through the profile refreshed from the server. Phone binding,
 * image-cache clearing and logout are checked through their own views, files and login flag.
 */
package com.gardavan.engagements.main

import android.support.v7.widget.SwitchCompat
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import com.gardavan.engagements.R
import com.gardavan.engagements.app.App
import com.gardavan.engagements.testing.AppRun
import com.gardavan.engagements.testing.HomeCircleSteps
import com.gardavan.engagements.testing.Journeys
import com.gardavan.engagements.testing.StartMainSteps
import com.gardavan.engagements.ui.main.activity.MessageSettingActivity
import com.gardavan.engagements.ui.main.activity.PhoneBindingActivity
import com.gardavan.engagements.ui.main.activity.PrivacySettingActivity
import com.gardavan.engagements.ui.main.activity.SettingActivity
import com.gardavan.engagements.ui.start.activity.LoginActivity
import com.gardavan.engagements.widget.CommonTitleBar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import java.io.File

@RunWith(RobolectricTestRunner::class)
class SettingsTest {

    @Before
    fun setUp() = StartMainSteps.freshInstall()

    /**
     * Signs in, opens the fourth tab and taps its settings row. The returned SettingActivity stays
     * open, so the tests can reopen sub-screens from it.
     */
    private fun toSettings(phone: String): SettingActivity {
        val main = Journeys.signIn(phone)
        AppRun.tap(main.findViewById<View>(R.id.tab_four))
        AppRun.tap(main.findViewById<View>(R.id.setting_layout))
        return AppRun.expect(SettingActivity::class.java)
    }

    @Test
    fun aMessageSettingIsSavedOnTheServer() {
        val settings = toSettings("13800000101")
        AppRun.tap(settings.findViewById<View>(R.id.message_setting))
        val screen = AppRun.expect(MessageSettingActivity::class.java)
        val privateChat = screen.findViewById<SwitchCompat>(R.id.one_check)
        // The target is the opposite of the current state, so the test works whichever way the
        // account was seeded.
        val wanted = !privateChat.isChecked
        AppRun.tap(privateChat)
        // the save refreshes the own profile from the server
        AppRun.idle(5000) { App.userInfo.privatechat == if (wanted) "1" else "0" }
        // A new MessageSettingActivity instance must show the saved value rather than the one set
        // on the previous screen.
        AppRun.tap(settings.findViewById<View>(R.id.message_setting))
        val again = AppRun.expect(MessageSettingActivity::class.java)
        assertEquals(wanted, again.findViewById<SwitchCompat>(R.id.one_check).isChecked)
    }

    @Test
    fun aPaidAlbumPriceIsSavedOnTheServer() {
        val settings = toSettings("13800000102")
        AppRun.tap(settings.findViewById<View>(R.id.privacy_setting))
        val screen = AppRun.expect(PrivacySettingActivity::class.java)
        // Choosing the paid-album option opens a dialog that asks for the price.
        AppRun.tap(screen.findViewById<RadioButton>(R.id.radio_two))
        val dialog = HomeCircleSteps.dialog()
        dialog.findViewById<EditText>(R.id.money_edit).setText("20")
        AppRun.tap(dialog.findViewById<View>(R.id.tv_submit))
        // Waits for tdetails to become "2" before checking that the price and the option label
        // both carry the entered 20.
        AppRun.idle(5000) { App.userInfo.tdetails == "2" }
        assertEquals("20", App.userInfo.paymoney)
        assertEquals("相册付费查看(20)元", screen.findViewById<TextView>(R.id.radio_two).text)
        // Ticking checkbox_five must store distance "1" on the profile.
        AppRun.tap(screen.findViewById<CheckBox>(R.id.checkbox_five))
        AppRun.idle(5000) { App.userInfo.distance == "1" }
        assertEquals("1", App.userInfo.distance)

        // the back arrow leaves; opened again, the page shows what was saved
        val titleBar = screen.findViewById<CommonTitleBar>(R.id.title_bar)
        // The title bar's left button must finish the privacy screen.
        AppRun.tap(titleBar.leftImageButton)
        assertTrue(screen.isFinishing)
        AppRun.tap(settings.findViewById<View>(R.id.privacy_setting))
        val again = AppRun.expect(PrivacySettingActivity::class.java)
        // Both choices must come back checked on a fresh PrivacySettingActivity.
        assertTrue(again.findViewById<RadioButton>(R.id.radio_two).isChecked)
        assertTrue(again.findViewById<CheckBox>(R.id.checkbox_five).isChecked)
    }

    @Test
    fun phoneBindingShowsTheBoundNumber() {
        val settings = toSettings("13800000103")
        AppRun.tap(settings.findViewById<View>(R.id.phone_bing))
        val screen = AppRun.expect(PhoneBindingActivity::class.java)
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.phone_layout).visibility)
        // The bound number shown must be the phone used to sign in.
        assertEquals("13800000103", screen.findViewById<TextView>(R.id.phone_id).text.toString())
    }

    @Test
    fun clearingTheCacheEmptiesTheImageCache() {
        // pictures seen before, in the image loader's disk cache
        val images = File(RuntimeEnvironment.getApplication().cacheDir, "image_manager_disk_cache")
        // The directory must exist before the file can be written into it.
        images.mkdirs()
        // Writes 3 × 1024 × 1024 = 3145728 bytes, which the cache row is expected to show as "3M".
        File(images, "seen.0").writeBytes(ByteArray(3 * 1024 * 1024))
        val settings = toSettings("13800000102")
        val size = settings.findViewById<View>(R.id.cache_setting).findViewById<TextView>(R.id.item_my_option_right_text)
        assertEquals("3M", size.text.toString())
        AppRun.tap(settings.findViewById<View>(R.id.cache_setting))
        // Waits until no file remains anywhere below the directory; walk also yields directories,
        // but only files are counted, so empty folders may remain.
        AppRun.idle(5000) { images.walk().none { it.isFile } }
        assertTrue(images.walk().none { it.isFile })
        // The size label must update to "0M" after clearing.
        assertEquals("0M", size.text.toString())
    }

    @Test
    fun loggingOutReturnsToLogin() {
        val settings = toSettings("13800000104")
        AppRun.tap(settings.findViewById<View>(R.id.login_out))
        // The most recent dialog is the logout confirmation opened by the tap above.
        val confirm = ShadowDialog.getLatestDialog()
        assertEquals("确定退出吗？", confirm.findViewById<TextView>(R.id.content).text.toString())
        AppRun.tap(confirm.findViewById<View>(R.id.confirm_ok))
        AppRun.expect(LoginActivity::class.java)
        // appComponent must be set by now; the login flag must be cleared after confirming.
        assertFalse(App.appComponent!!.dataManager.isLogin)
    }
}
