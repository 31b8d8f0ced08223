package com.gardavan.engagements.start

import android.view.View
import android.widget.EditText
import com.gardavan.engagements.R
import com.gardavan.engagements.app.App
import com.gardavan.engagements.app.AppConfig
import com.gardavan.engagements.model.bean.RequestData
import com.gardavan.engagements.testing.AppRun
import com.gardavan.engagements.testing.StartMainSteps
import com.gardavan.engagements.testing.Journeys
import com.gardavan.engagements.ui.main.activity.GuidePageActivity
import com.gardavan.engagements.ui.main.activity.MainActivity
import com.gardavan.engagements.ui.main.activity.WelcomeActivity
import com.gardavan.engagements.ui.start.activity.LoginActivity
import com.gardavan.engagements.ui.start.activity.LoginNextActivity
import com.gardavan.engagements.widget.VerifyCodeView.VerifyCodeView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Before
    fun setUp() = StartMainSteps.freshInstall()

    @Test
    fun firstStartFetchesTheConfigAndOpensTheGuide() {
        AppRun.launch(WelcomeActivity::class.java)
        AppRun.expect(GuidePageActivity::class.java)
        assertTrue(AppConfig.config.imageHost, AppConfig.config.imageHost.startsWith(AppRun.server.baseUrl()))
    }

    @Test
    fun aSeededUserSignsInWithPhoneAndCode() {
        Journeys.signIn("13800000101")
        assertTrue(App.appComponent!!.dataManager.isLogin)
        // The app's stored user id must match the one the server holds for this seeded phone.
        assertEquals(AppRun.server.userIdByPhone("13800000101"), App.dsuid2)
    }

    @Test
    fun aSignedInUserStartsStraightOnTheMainScreen() {
        Journeys.signIn("13800000102")
        AppRun.launch(WelcomeActivity::class.java)
        AppRun.expect(MainActivity::class.java)
    }

    @Test
    fun aWrongCodeIsRefused() {
        val login = Journeys.toLogin()
        AppRun.tap(login.findViewById<View>(R.id.go_login))
        val next = AppRun.expect(LoginNextActivity::class.java)
        next.findViewById<EditText>(R.id.phone_input).setText("13800000103")
        AppRun.tap(next.findViewById<View>(R.id.phone_code))
        // A wait with a condition gets three times the 1500 ms default, so up to 4500 ms for the
        // SMS code to reach the server.
        AppRun.idle { AppRun.server.lastCode("13800000103") != null }
        // This picks a code that cannot match the one sent: a sent "1111" gives "2222", and any
        // other code gives "1111".
        val wrong = if (AppRun.server.lastCode("13800000103") == "1111") "2222" else "1111"
        next.findViewById<VerifyCodeView>(R.id.verify_code_view).editText.setText(wrong)
        // Null means the app opened no screen within 2000 ms of the code being entered.
        assertNull(AppRun.nextIntent(2000))
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast())
        assertFalse(App.appComponent!!.dataManager.isLogin)
        assertFalse(next.isFinishing)
    }

    @Test
    fun weChatAndQqWithoutTheirAppsLeaveTheUserOnLogin() {
        val login = Journeys.toLogin()
        AppRun.tap(login.findViewById<View>(R.id.wx_login))
        AppRun.tap(login.findViewById<View>(R.id.qq_login))
        // Only the toast from the second tap is checked, since each toast replaces the latest.
        assertNull(AppRun.nextIntent(1000))
        assertEquals("登录失败0", ShadowToast.getTextOfLatestToast())
        assertFalse(login.isFinishing)
    }

    @Test
    fun aSessionEndedByASignInElsewhereReturnsToLogin() {
        val main = Journeys.signIn("13800000104")
        // the same account signs in on another phone (its code check is still fresh): this
        // session's token is replaced
        val other = RequestData()
        other.phone = "13800000104"
        other.logintype = "phone"
        // blockingFirst makes this second sign-in finish before the next tap, so the session's
        // token is already replaced when the app next acts.
        App.appComponent!!.dataManager.fetchLoginInfo(other).blockingFirst()
        AppRun.tap(main.findViewById<View>(R.id.tab_two))
        AppRun.expect(LoginActivity::class.java)
        assertFalse(App.appComponent!!.dataManager.isLogin)
    }
}
