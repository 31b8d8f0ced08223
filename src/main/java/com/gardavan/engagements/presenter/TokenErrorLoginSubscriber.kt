package com.gardavan.engagements.presenter

import com.gardavan.engagements.base.IView
import com.gardavan.engagements.model.event.TokenErrorLoginEvent
import com.gardavan.engagements.rx.BaseObserver
import com.gardavan.engagements.ui.start.activity.LoginActivity
import com.gardavan.engagements.utils.ToastUtils2

/**
 * Code 205: the session token expired, so the user signs in again.
 */
class TokenErrorLoginSubscriber(private val presenter: HelloDataPresenter, view: IView) : BaseObserver<TokenErrorLoginEvent>(view) {
    override fun onNext(event: TokenErrorLoginEvent) {
        // Several requests may fail at once; the first one ends the session.
        if (presenter.dataManager.isLogin) {
            presenter.dataManager.setLoginFlag(false)
            ToastUtils2.show("登录已过期，请重新登录")
            LoginActivity.start(presenter.context!!)
        }
    }
}
