/*
 * Forwards the greeting config list to the say-hello view as tags.
 */
package com.gardavan.engagements.presenter

import com.gardavan.engagements.base.IView
import com.gardavan.engagements.model.bean.HelloConfigBean
import com.gardavan.engagements.rx.BaseObserver

/**
 * The greeting texts to pick from (tid sayHelloConfig).
 */
class SayHelloConfigSubscriber(private val presenter: SayHelloPresenter, view: IView) :
    BaseObserver<HelloConfigBean>(view) {

    override fun onNext(bean: HelloConfigBean) {
        // With no view attached the list is dropped, and nothing is kept on the presenter.
        presenter.view?.showTags(bean.data)
    }
}
