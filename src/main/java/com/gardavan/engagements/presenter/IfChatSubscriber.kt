package com.gardavan.engagements.presenter

import com.gardavan.engagements.base.IView
import com.gardavan.engagements.model.bean.IfChatBean
import com.gardavan.engagements.rx.BaseObserver

/**
 * Status "1" means the user may chat; anything else puts up the pay overlay.
 */
class IfChatSubscriber(private val presenter: ChatPresenter, view: IView) : BaseObserver<IfChatBean>(view) {
    override fun onNext(bean: IfChatBean) {
        presenter.view?.setPayEnabled(bean.data.status != "1")
    }
}
