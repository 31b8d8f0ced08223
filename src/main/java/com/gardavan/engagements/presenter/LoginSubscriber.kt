/*
 * Handles the login reply by either sending the user on to finish the profile or saving the
 * session and opening the main screen. When loginstatus is 6, it passes the original RequestData
 * to RegisterNextActivity. Otherwise it writes the phone, login type, openid (as unionid), the
 * LoginBean and the login flag into DataManager. It then records the sign-in and starts
 * MainActivity.
 */
package com.gardavan.engagements.presenter

import android.app.Activity
import com.gardavan.engagements.app.App
import com.gardavan.engagements.base.BasePresenter
import com.gardavan.engagements.base.IView
import com.gardavan.engagements.model.bean.LoginBean
import com.gardavan.engagements.model.bean.RequestData
import com.gardavan.engagements.rx.BaseObserver
import com.gardavan.engagements.ui.main.activity.MainActivity
import com.gardavan.engagements.ui.start.activity.LoginActivity
import com.gardavan.engagements.ui.start.activity.RegisterNextActivity
import com.gardavan.engagements.utils.analytics.EventTracker

/**
 * Login reply: loginstatus 6 (设置性别) sends the user on to complete the profile; otherwise the
 * login is stored and the sign-in recorded like LoginObserver does, and the main screen opens.
 */
class LoginSubscriber(private val presenter: BasePresenter<*>, private val loginData: RequestData, view: IView) : BaseObserver<LoginBean>(view) {

    override fun onNext(loginBean: LoginBean) {
        // The presenter's context must be an Activity; any other context makes this cast throw.
        val activity = presenter.context as Activity
        if (loginBean.data.loginstatus == 6) {
            RegisterNextActivity.start(loginData, activity)
            // Returning here leaves DataManager untouched, so the login flag stays unset until the
            // profile is completed.
            return
        }
        val dataManager = App.appComponent!!.dataManager
        dataManager.loginPhone = loginData.phone
        dataManager.loginType = loginData.logintype
        dataManager.unionid = loginData.openid
        dataManager.loginInfo = loginBean
        dataManager.setLoginFlag(true)
        EventTracker.onProfileSignIn(loginData.logintype, loginBean.data.dsuid)
        MainActivity.startMainActivity(activity)
        // Both the open login screen and the requesting activity are closed, so back does not
        // return to login.
        LoginActivity.getInstance()?.finish()
        activity.finish()
    }
}
