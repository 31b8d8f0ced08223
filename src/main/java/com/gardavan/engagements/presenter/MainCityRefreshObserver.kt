package com.gardavan.engagements.presenter

import com.gardavan.engagements.base.IView
import com.gardavan.engagements.base.view.HomeListView
import com.gardavan.engagements.model.event.MainCityRefreshEvent
import com.gardavan.engagements.rx.BaseObserver

/**
 * A new city was picked on the home tab; the list refreshes itself when it is the visible page.
 */
class MainCityRefreshObserver(private val presenter: HomePresenter, view: IView) : BaseObserver<MainCityRefreshEvent>(view) {
    override fun onNext(event: MainCityRefreshEvent) {
        (presenter.view as? HomeListView)?.autoRefresh()
    }
}
