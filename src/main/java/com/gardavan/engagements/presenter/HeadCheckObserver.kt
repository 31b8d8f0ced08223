package com.gardavan.engagements.presenter

import com.gardavan.engagements.base.IView
import com.gardavan.engagements.model.bean.HeadImgUrlTestBean
import com.gardavan.engagements.rx.BaseObserver

class HeadCheckObserver(private val presenter: AuthenticationHeadPresenter, view: IView) :
    BaseObserver<HeadImgUrlTestBean>(view) {

    override fun onNext(bean: HeadImgUrlTestBean) {
        presenter.view?.showShareLink(bean.data.img)
    }

    /**
     * A refused picture shows as not passed before the base error handling runs.
     */
    override fun onError(e: Throwable) {
        presenter.view?.showShareLink("")
        super.onError(e)
    }
}
