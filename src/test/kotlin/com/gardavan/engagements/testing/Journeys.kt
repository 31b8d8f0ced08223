package com.gardavan.engagements.testing

import android.support.v4.view.ViewPager
import android.view.View
import android.widget.EditText
import com.gardavan.engagements.R
import com.gardavan.engagements.ui.main.activity.GuidePageActivity
import com.gardavan.engagements.ui.main.activity.MainActivity
import com.gardavan.engagements.ui.main.activity.WelcomeActivity
import com.gardavan.engagements.ui.start.activity.LoginActivity
import com.gardavan.engagements.ui.start.activity.LoginNextActivity
import com.gardavan.engagements.widget.VerifyCodeView.VerifyCodeView

/** The ways a user gets into the app, through its own screens. */
object Journeys {

    /** A first start: the launcher, every guide page tapped, then the login screen. */
    fun toLogin(): LoginActivity {
        AppRun.freshInstall()
        AppRun.launch(WelcomeActivity::class.java)
        val guide = AppRun.expect(GuidePageActivity::class.java)
        val pager = guide.findViewById<ViewPager>(R.id.view_pager)
        for (position in 0 until pager.adapter!!.count) {
            AppRun.tap(pageView(pager, position))
        }
        return AppRun.expect(LoginActivity::class.java)
    }

    /** Phone and SMS code on the login screens; returns the screen the app opens next. */
    fun loginWithPhone(phone: String): android.app.Activity {
        val login = toLogin()
        AppRun.tap(login.findViewById<View>(R.id.go_login))
        enterPhoneAndCode(AppRun.expect(LoginNextActivity::class.java), phone)
        return AppRun.next() ?: throw AssertionError("login opened no screen")
    }

    /** The phone number, then the SMS code the server sent it, on the phone login or register screen. */
    fun enterPhoneAndCode(screen: android.app.Activity, phone: String) {
        screen.findViewById<EditText>(R.id.phone_input).setText(phone)
        AppRun.tap(screen.findViewById<View>(R.id.phone_code))
        AppRun.idle { AppRun.server.lastCode(phone) != null }
        val code = AppRun.server.lastCode(phone) ?: throw AssertionError("no SMS code sent to $phone")
        screen.findViewById<VerifyCodeView>(R.id.verify_code_view).editText.setText(code)
    }

    /**
     * Nobody is a member without paying: from his own phone he orders the VIP page's first plan,
     * and the test pays the order. Called before he signs in on the app.
     */
    fun payMembership(phone: String) {
        val me = AppRun.server.userIdByPhone(phone)!!
        AppRun.server.callAs(me, "PrePay", "{\"type\":\"1\",\"order\":\"1\",\"paytype\":\"wx\"}")
        if (!AppRun.server.markPaid(AppRun.server.lastOrder(me)!!)) throw AssertionError("no membership order to pay")
    }

    /** A seeded account signs in and lands on the main screen. */
    fun signIn(phone: String): MainActivity {
        val screen = loginWithPhone(phone)
        if (screen !is MainActivity) throw AssertionError("login opened ${screen.javaClass.simpleName}")
        AppRun.idle()
        return screen
    }

    private fun pageView(pager: ViewPager, position: Int): View {
        for (i in 0 until pager.childCount) {
            val child = pager.getChildAt(i)
            if (child.left == position * pager.width) return child
        }
        throw AssertionError("guide page $position is not laid out")
    }
}
