package com.gardavan.engagements.presenter

import com.gardavan.engagements.base.IView
import com.gardavan.engagements.model.bean.LivingthingTokenBean
import com.gardavan.engagements.rx.BaseObserver

/**
 * The face-check token (tid LivingthingToken); the view starts the face SDK with it.
 */
class LivingthingTokenObserver(private val presenter: AuthenticationRealPresenter, view: IView) :
    BaseObserver<LivingthingTokenBean>(view) {

    override fun onNext(bean: LivingthingTokenBean) {
        presenter.view?.showMessage(bean.data.VerifyToken)
    }
}
