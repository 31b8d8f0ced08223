/*
 * Once the check-code request succeeds, asks PhoneBindingPresenter to verify the phone number
 * captured at construction. The bean's contents are ignored.
 */
package com.gardavan.engagements.presenter

import com.gardavan.engagements.base.IView
import com.gardavan.engagements.model.bean.PhoneCheckCodeBean
import com.gardavan.engagements.rx.BaseObserver

class PhoneCheckCodeSubscriber(
    private val presenter: PhoneBindingPresenter,
    private val phone: String,
    view: IView
) : BaseObserver<PhoneCheckCodeBean>(view) {

    override fun onNext(t: PhoneCheckCodeBean?) {
        presenter.verifyPhoneCode(phone)
    }
}
