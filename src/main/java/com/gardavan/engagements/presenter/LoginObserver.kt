/*
 * Completes a login by storing the request's phone, login type and openid, together with the
 * returned LoginBean, in DataManager and setting the login flag. Only then is the view told to
 * move on and the sign-in tracked with the returned dsuid.
 */
package com.gardavan.engagements.presenter

import com.gardavan.engagements.base.IView
import com.gardavan.engagements.base.view.SwitchView
import com.gardavan.engagements.model.bean.LoginBean
import com.gardavan.engagements.model.bean.RequestData
import com.gardavan.engagements.rx.BaseObserver
import com.gardavan.engagements.utils.analytics.EventTracker

internal class LoginObserver(private val presenter: ProfilePresenter, private val loginData: RequestData, view: IView) : BaseObserver<LoginBean>(view) {
    override fun onNext(loginBean: LoginBean) {
        presenter.dataManager.loginPhone = loginData.phone
        presenter.dataManager.loginType = loginData.logintype
        // The request's openid is stored under unionid.
        presenter.dataManager.unionid = loginData.openid
        presenter.dataManager.loginInfo = loginBean
        presenter.dataManager.setLoginFlag(true)
        (presenter.view!! as SwitchView).showSearch()
        EventTracker.onProfileSignIn(loginData.logintype, loginBean.data.dsuid)
    }

}
