/*
 * After a goddess authentication upload succeeds, refetches the personal info, whose reply
 * PersonalInfoObserver shows, and posts EditPersonalRefreshEvent so subscribed screens reload; the
 * response body is not read.
 */
package com.gardavan.engagements.presenter

import com.gardavan.engagements.base.IView
import com.gardavan.engagements.model.bean.GoddessAuthenticationBean
import com.gardavan.engagements.model.event.EditPersonalRefreshEvent
import com.gardavan.engagements.rx.BaseObserver
import com.gardavan.engagements.rx.RxBus

/**
 * Description: GoddessAuthObserver
 */
internal class GoddessAuthObserver(private val myPresenter: PersonalPresenter, view: IView) :
    BaseObserver<GoddessAuthenticationBean>(view) {
    override fun onNext(t: GoddessAuthenticationBean?) {
        myPresenter.fetchPersonalInfo()
        RxBus.instance.post(EditPersonalRefreshEvent())
    }
}
