package com.gardavan.engagements.presenter

import com.gardavan.engagements.base.IView
import com.gardavan.engagements.model.bean.PhoneCheckCodeBean
import com.gardavan.engagements.rx.BaseObserver

/**
 * The code is right: the register page goes on to the profile step.
 */
class CodeVerifyObserver(private val presenter: PhoneCodeLoginPresenter, view: IView) : BaseObserver<PhoneCheckCodeBean>(view) {
    override fun onNext(t: PhoneCheckCodeBean?) {
        presenter.view?.showLocation()
    }
}
