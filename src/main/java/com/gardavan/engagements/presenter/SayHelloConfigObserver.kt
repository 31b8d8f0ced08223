package com.gardavan.engagements.presenter

import com.gardavan.engagements.base.IView
import com.gardavan.engagements.model.bean.HelloConfigBean
import com.gardavan.engagements.rx.BaseObserver

/**
 * The greeting texts arrived: they are cached and the pending greeting is sent with one of them.
 */
class SayHelloConfigObserver(private val presenter: HelloDataPresenter,
                             private val coverUid: String,
                             private val ytype: String,
                             view: IView) : BaseObserver<HelloConfigBean>(view) {
    override fun onNext(bean: HelloConfigBean) {
        presenter.helloList.addAll(bean.data)
        if (presenter.helloList.size > 0) {
            presenter.sayHello(coverUid, ytype)
        }
    }
}
