/*
 * Shows the fetched user info and then the placeholder on PersonalPresenter's UserInfoView2. A
 * view of that kind must be attached, and data and userInfo must be non-null, because each is read
 * with !!.
 */
package com.gardavan.engagements.presenter

import com.gardavan.engagements.base.IView
import com.gardavan.engagements.model.bean.PersonalInfoBean
import com.gardavan.engagements.rx.BaseObserver

/**
 * Description: PersonalInfoObserver
 */
internal class PersonalInfoObserver(
    private val myPresenter: PersonalPresenter,
    view: IView
) : BaseObserver<PersonalInfoBean>(view) {

    override fun onNext(bean: PersonalInfoBean) {
        val userInfoBean = bean.data!!.userInfo
        myPresenter.userInfoView!!.showUserInfo(userInfoBean!!)
        myPresenter.userInfoView!!.showPlaceholder()
    }
}
