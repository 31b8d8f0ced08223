package com.gardavan.engagements.presenter

import com.gardavan.engagements.base.IView
import com.gardavan.engagements.base.view.HomeListView
import com.gardavan.engagements.model.event.MainOneLikeRefresh
import com.gardavan.engagements.rx.BaseObserver

/**
 * A follow made on a profile page is copied onto the matching card of the home list.
 */
class MainOneLikeObserver(private val presenter: HomePresenter, view: IView) : BaseObserver<MainOneLikeRefresh>(view) {
    override fun onNext(event: MainOneLikeRefresh) {
        (presenter.view as? HomeListView)?.showResult(event.isFlow, event.coverUid)
    }
}
