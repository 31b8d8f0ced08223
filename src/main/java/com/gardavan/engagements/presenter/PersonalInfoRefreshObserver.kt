package com.gardavan.engagements.presenter

import com.gardavan.engagements.base.IView
import com.gardavan.engagements.model.bean.PersonalInfoBean
import com.gardavan.engagements.rx.BaseObserver

/**
 * 个人中心: stores the own profile (App.userInfo reads it), shows it, then runs the membership and
 * authentication reminders.
 */
class PersonalInfoRefreshObserver(private val presenter: HelloDataPresenter, view: IView) : BaseObserver<PersonalInfoBean>(view) {
    override fun onNext(bean: PersonalInfoBean) {
        presenter.dataManager.personalInfo = bean
        presenter.userInfo = bean.data?.userInfo
        presenter.view?.showProfile(bean)
        presenter.checkMembership()
        presenter.checkAuthentication()
    }
}
