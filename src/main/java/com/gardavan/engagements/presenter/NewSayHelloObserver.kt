package com.gardavan.engagements.presenter

import com.gardavan.engagements.base.IView
import com.gardavan.engagements.model.bean.NewsayHelloBean
import com.gardavan.engagements.rx.BaseObserver

/**
 * The greeting is recorded on the server; nothing shows, failures toast through BaseObserver.
 */
class NewSayHelloObserver(private val presenter: HelloDataPresenter, view: IView) : BaseObserver<NewsayHelloBean>(view) {
    override fun onNext(bean: NewsayHelloBean) {
    }
}
