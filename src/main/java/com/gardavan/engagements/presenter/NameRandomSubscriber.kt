/*
 * Puts the random nickname from the reply into the profile view through showSubtitle; with no view
 * attached, the name is discarded.
 */
package com.gardavan.engagements.presenter

import com.gardavan.engagements.base.IView
import com.gardavan.engagements.model.bean.NameRandomBean
import com.gardavan.engagements.rx.BaseObserver

/**
 * 随机昵称: the name goes into the nickname field.
 */
class NameRandomSubscriber(private val presenter: ProfilePresenter, view: IView) : BaseObserver<NameRandomBean>(view) {
    override fun onNext(bean: NameRandomBean) {
        presenter.view?.showSubtitle(bean.data.name)
    }
}
