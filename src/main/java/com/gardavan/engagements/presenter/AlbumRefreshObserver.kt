package com.gardavan.engagements.presenter

import com.gardavan.engagements.base.IView
import com.gardavan.engagements.model.bean.PersonalInfoBean
import com.gardavan.engagements.rx.BaseObserver

/**
 * The personal info is stored as it arrives, so the view only rebuilds its photos from it.
 */
class AlbumRefreshObserver(private val presenter: AuthenticationRealPresenter, view: IView) :
    BaseObserver<PersonalInfoBean>(view) {

    override fun onNext(bean: PersonalInfoBean) {
        presenter.view?.showNoData()
    }
}
