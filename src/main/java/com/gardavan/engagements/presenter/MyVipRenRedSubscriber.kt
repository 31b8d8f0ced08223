package com.gardavan.engagements.presenter

import android.view.View
import com.gardavan.engagements.base.IView
import com.gardavan.engagements.model.event.MyVipRenRedEvent
import com.gardavan.engagements.rx.BaseObserver

/**
 * The renewal reminder was seen on the profile tab: its red dot on the tab bar goes away.
 */
class MyVipRenRedSubscriber(private val presenter: HelloDataPresenter, view: IView) : BaseObserver<MyVipRenRedEvent>(view) {
    override fun onNext(event: MyVipRenRedEvent) {
        presenter.view?.getHeaderView()?.visibility = View.GONE
    }
}
