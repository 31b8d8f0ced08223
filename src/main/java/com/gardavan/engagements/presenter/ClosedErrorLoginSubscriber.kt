/*
 * Reacts to a ClosedErrorLoginEvent with a toast and, for a logged-in user, clears the login flag
 * and opens LoginActivity with the presenter's context.
 */
package com.gardavan.engagements.presenter

import com.gardavan.engagements.app.App
import com.gardavan.engagements.base.BasePresenter
import com.gardavan.engagements.base.IView
import com.gardavan.engagements.model.event.ClosedErrorLoginEvent
import com.gardavan.engagements.rx.BaseObserver
import com.gardavan.engagements.ui.start.activity.LoginActivity
import com.gardavan.engagements.utils.ToastUtils2

/**
 * Code 243: the account is closed. A signed-in session ends on the login page.
 */
class ClosedErrorLoginSubscriber(private val presenter: BasePresenter<*>, view: IView) : BaseObserver<ClosedErrorLoginEvent>(view) {
    override fun onNext(event: ClosedErrorLoginEvent) {
        ToastUtils2.show("账号已被封禁")
        // The toast shows on every event, but only a logged-in session is reset. The flag is
        // cleared before the start, so a later event does not open the login page again.
        if (App.appComponent!!.dataManager.isLogin) {
            App.appComponent!!.dataManager.setLoginFlag(false)
            LoginActivity.start(presenter.context!!)
        }
    }
}
