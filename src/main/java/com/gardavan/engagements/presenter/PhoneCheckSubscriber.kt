/*
 * After the phone check code is accepted, continues login with loginByPhone and the captured key.
 * The response body is not read.
 */
package com.gardavan.engagements.presenter

import com.gardavan.engagements.base.IView
import com.gardavan.engagements.model.bean.PhoneCheckCodeBean
import com.gardavan.engagements.rx.BaseObserver

class PhoneCheckSubscriber(
    private val owner: PhoneLoginPresenter,
    private val key: String,
    view: IView
) : BaseObserver<PhoneCheckCodeBean>(view) {

    override fun onNext(t: PhoneCheckCodeBean?) {
        owner.loginByPhone(key)
    }
}
