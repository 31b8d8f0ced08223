/*
 * On each MainTwoRefreshEvent, makes PersonalPresenter's homeView auto-refresh. homeView must be
 * non-null, or the !! throws.
 */
package com.gardavan.engagements.presenter

import com.gardavan.engagements.base.IView
import com.gardavan.engagements.model.event.MainTwoRefreshEvent
import com.gardavan.engagements.rx.BaseObserver

class MainTwoRefreshSubscriber(private val presenter: PersonalPresenter, view: IView) :
    BaseObserver<MainTwoRefreshEvent>(view) {

    override fun onNext(t: MainTwoRefreshEvent?) {
        presenter.homeView!!.autoRefresh()
    }
}
