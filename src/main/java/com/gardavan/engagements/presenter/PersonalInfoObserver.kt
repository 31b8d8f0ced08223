package com.gardavan.engagements.presenter

import com.gardavan.engagements.base.IView
import com.gardavan.engagements.model.bean.PersonalInfoBean
import com.gardavan.engagements.rx.BaseApiObserver

/**
 * Description: PersonalInfoObserver
 */
internal class PersonalInfoObserver(
    private val myPresenter: PersonalPresenter,
    view: IView
) : BaseApiObserver<PersonalInfoBean>(view) {

    /**
     * Throws if the response has no data or no user info, or if the view is null.
     */
    override fun onNext(bean: PersonalInfoBean) {
        val userInfoBean = bean.data!!.userInfo
        myPresenter.view!!.showUserInfo(userInfoBean!!)
        myPresenter.view!!.showPlaceholder()
    }
}
