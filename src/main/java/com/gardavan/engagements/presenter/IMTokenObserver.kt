package com.gardavan.engagements.presenter

import com.gardavan.engagements.base.IView
import com.gardavan.engagements.model.bean.IMTokenBean
import com.gardavan.engagements.rx.BaseObserver

/**
 * Keeps the IM token and connects the IM client with it.
 */
class IMTokenObserver(private val presenter: HelloDataPresenter, view: IView) : BaseObserver<IMTokenBean>(view) {
    override fun onNext(bean: IMTokenBean) {
        presenter.dataManager.iMTokenBean = bean
        presenter.connectIM(bean)
    }
}
