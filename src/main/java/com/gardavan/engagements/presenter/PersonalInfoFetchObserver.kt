/*
 * Stores each fetched personal-info reply in DataManager, shows the user info when it is present,
 * and calls hideUserInfo on both success and error.
 */
package com.gardavan.engagements.presenter

import com.gardavan.engagements.base.IView
import com.gardavan.engagements.model.bean.PersonalInfoBean
import com.gardavan.engagements.rx.BaseObserver

/**
 * 个人中心: stores the own profile (App.userInfo reads it), shows it and ends the pull-to-refresh.
 */
class PersonalInfoFetchObserver(private val presenter: PersonalInfoPresenter, view: IView) : BaseObserver<PersonalInfoBean>(view) {
    override fun onNext(bean: PersonalInfoBean) {
        presenter.dataManager.personalInfo = bean
        val userInfo = bean.data?.userInfo
        // A reply without userInfo is still stored; only the showing is skipped.
        if (userInfo != null) presenter.view?.showUserInfo(userInfo)
        presenter.view?.hideUserInfo()
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        // Also called on error, so the view's refresh ends whether or not the fetch worked.
        presenter.view?.hideUserInfo()
    }
}
