/*
 * Robolectric tests of registration and of the first sign-in with a new phone. registerPhone goes
 * from the login screen through RegisterActivity, with a phone and its SMS code, to the profile
 * form in RegisterNextActivity. manProfile and nameAndBirthday fill in that form. The man's form
 * is sent with next_one, while the woman's form runs further steps on the same screen for
 * contacts, height and range. Each test then expects MainActivity and compares App.dsuid2, the
 * stored login info or App.userInfo with the server's user and the form's fields.
 */
package com.gardavan.engagements.start

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.gardavan.engagements.R
import com.gardavan.engagements.app.App
import com.gardavan.engagements.testing.AppRun
import com.gardavan.engagements.testing.HomeCircleSteps
import com.gardavan.engagements.testing.StartMainSteps
import com.gardavan.engagements.testing.Journeys
import com.gardavan.engagements.ui.main.activity.MainActivity
import com.gardavan.engagements.ui.mine.activity.MenuChooseActivity
import com.gardavan.engagements.ui.start.activity.LoginNextActivity
import com.gardavan.engagements.ui.start.activity.RegisterActivity
import com.gardavan.engagements.ui.start.activity.RegisterNextActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class RegisterTest {

    @Before
    fun setUp() = StartMainSteps.freshInstall()

    @Test
    fun aNewPhoneRegistersAndLandsOnTheMainScreen() {
        val phone = newPhone()
        val profile = registerPhone(phone)
        val name = manProfile(profile)
        val next = profile.findViewById<TextView>(R.id.next_one)
        // Once sex, nickname, birthday and head picture are set, next_one must already be enabled.
        assertTrue(next.isEnabled)
        AppRun.tap(next)

        AppRun.expect(MainActivity::class.java)
        // The server now knows the phone, and the app signed in as that same user with the
        // nickname from the form.
        val dsuid = AppRun.server.userIdByPhone(phone)
        assertNotNull(dsuid)
        assertEquals(dsuid, App.dsuid2)
        assertEquals(name.text.toString(), App.appComponent!!.dataManager.loginInfo.data.name)
    }

    @Test
    fun registeringAgainWithTheSamePhoneSignsInAsThatUser() {
        val phone = "13800000103" // a man whose account is complete
        val dsuid = AppRun.server.userIdByPhone(phone)
        // Registering this known phone again signs in as the existing user instead of creating a
        // new one.
        val profile = registerPhone(phone)
        manProfile(profile)
        AppRun.tap(profile.findViewById<View>(R.id.next_one))

        AppRun.expect(MainActivity::class.java)
        assertEquals(dsuid, App.dsuid2)
        assertEquals(dsuid, App.appComponent!!.dataManager.loginInfo.data.dsuid)
    }

    @Test
    fun aWomanRegistersWithACheckedPhotoHerContactsAndHerRange() {
        val profile = registerPhone(newPhone())
        profile.findViewById<View>(R.id.check_nv).performClick()
        AppRun.tap(profile.findViewById<View>(R.id.img_head_woman))
        StartMainSteps.pickPicture(profile)
        val check = profile.findViewById<TextView>(R.id.check_img_tips)
        // The woman's head picture goes through a check, and the form waits for "审核通过" before
        // filling in her name.
        AppRun.idle { check.text == "审核通过" }
        nameAndBirthday(profile)
        AppRun.tap(profile.findViewById<View>(R.id.next_one))
        // next_one does not leave the screen here; it reveals the contacts step in layout_two.
        AppRun.idle { profile.findViewById<View>(R.id.layout_two).visibility == View.VISIBLE }
        profile.findViewById<EditText>(R.id.wx_input).setText("lin_wx")
        AppRun.tap(profile.findViewById<View>(R.id.next_two))
        AppRun.tap(profile.findViewById<View>(R.id.height_input))
        // The height picker is confirmed with its preset value, which is later compared with
        // App.userInfo.height.
        AppRun.tap(ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_confirm))
        AppRun.tap(profile.findViewById<View>(R.id.range_input))
        // The range field starts MenuChooseActivity for a result. The test launches that chooser
        // with the captured intent, picks row 0 of its second list, and passes its result code and
        // intent back to the form by hand.
        val range = shadowOf(profile).nextStartedActivityForResult
        val chooser = AppRun.launch(MenuChooseActivity::class.java, range.intent)
        AppRun.tap(HomeCircleSteps.row(chooser.findViewById(R.id.two_recycler), 0))
        AppRun.tap(chooser.findViewById<View>(R.id.sure_btn))
        shadowOf(profile).receiveResult(range.intent, shadowOf(chooser).resultCode, shadowOf(chooser).resultIntent)
        val city = profile.findViewById<TextView>(R.id.range_input).text.toString()
        assertTrue(city.isNotEmpty())
        StartMainSteps.forgetStartedScreens()
        AppRun.tap(profile.findViewById<View>(R.id.next_three))

        AppRun.expect(MainActivity::class.java)
        AppRun.idle { App.userInfo.range.isNotEmpty() }
        // Sex "2" is the woman's value here, and the range and height saved on the server match
        // what the form showed.
        assertEquals("2", App.sex2)
        assertEquals(city, App.userInfo.range)
        assertEquals(profile.findViewById<TextView>(R.id.height_input).text.toString(), App.userInfo.height)
    }

    @Test
    fun aNewPhoneSigningInIsSentToCompleteItsProfile() {
        val screen = Journeys.loginWithPhone(newPhone())
        // An unknown phone that signs in is routed to the profile form; the screen's class name is
        // the assertion message.
        assertTrue(screen.javaClass.simpleName, screen is RegisterNextActivity)
    }

    @Test
    fun aNewPhoneRegisteringFromThePhoneLoginLeavesNoLoginScreenBehind() {
        val phone = newPhone()
        AppRun.tap(Journeys.toLogin().findViewById<View>(R.id.go_login))
        val next = AppRun.expect(LoginNextActivity::class.java)
        Journeys.enterPhoneAndCode(next, phone)
        val profile = AppRun.expect(RegisterNextActivity::class.java)
        manProfile(profile)
        AppRun.tap(profile.findViewById<View>(R.id.next_one))

        AppRun.expect(MainActivity::class.java)
        // After registering from the phone login, the phone login screen itself must be finishing.
        assertTrue("the phone login screen is closed", next.isFinishing)
    }

    /**
     * "139" plus eight digits from the clock: a nanoTime of 123456789012000 gives 123456789012 µs,
     * a remainder of 66789012, and the phone 13976789012.
     */
    private fun newPhone() = "139" + (10000000 + (System.nanoTime() / 1000) % 90000000)

    /** 注册: the phone and its SMS code, then the profile form. */
    private fun registerPhone(phone: String): RegisterNextActivity {
        val login = Journeys.toLogin()
        AppRun.tap(login.findViewById<View>(R.id.phone_register))
        Journeys.enterPhoneAndCode(AppRun.expect(RegisterActivity::class.java), phone)
        return AppRun.expect(RegisterNextActivity::class.java)
    }

    /** 男: sex, nickname, birthday and a head picture. */
    private fun manProfile(profile: RegisterNextActivity): EditText {
        profile.findViewById<View>(R.id.check_nan).performClick()
        val name = nameAndBirthday(profile)
        AppRun.tap(profile.findViewById<View>(R.id.img_head_man))
        StartMainSteps.pickPicture(profile)
        return name
    }

    /** A random nickname from the server and the birthday the picker offers. */
    private fun nameAndBirthday(profile: RegisterNextActivity): EditText {
        // name_selected asks the server for a random nickname, which arrives asynchronously, so
        // the test waits until the field is filled.
        AppRun.tap(profile.findViewById<View>(R.id.name_selected))
        val name = profile.findViewById<EditText>(R.id.name_input)
        AppRun.idle { name.text.isNotEmpty() }
        AppRun.tap(profile.findViewById<View>(R.id.birth_input))
        // The birthday picker is confirmed with whatever date it offers first.
        AppRun.tap(ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_confirm))
        return name
    }
}
