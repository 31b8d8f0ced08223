package com.gardavan.engagements.presenter

import com.gardavan.engagements.base.IView
import com.gardavan.engagements.model.bean.UserMessageBean
import com.gardavan.engagements.rx.BaseObserver

/**
 * Shows the latest notice of each of the seven message types and passes their unread total on to
 * the message tab's badge.
 */
class UserMessageSubscriber(private val presenter: MessagePresenter, view: IView) : BaseObserver<UserMessageBean>(view) {
    override fun onNext(bean: UserMessageBean) {
        if (bean.data != null) {
            presenter.view?.showMessageDetail(bean.data!!)
            presenter.postUnreadTotal(bean.data)
        }
        presenter.view?.finishRequest()
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        presenter.view?.finishRequest()
    }
}
