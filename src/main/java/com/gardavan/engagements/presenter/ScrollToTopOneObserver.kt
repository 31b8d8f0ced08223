package com.gardavan.engagements.presenter

import com.gardavan.engagements.base.IView
import com.gardavan.engagements.base.view.HomeListView
import com.gardavan.engagements.model.event.ScrollToTopOne
import com.gardavan.engagements.rx.BaseObserver

/**
 * The first tab was tapped again: only the page the user is looking at scrolls back and refreshes.
 */
class ScrollToTopOneObserver(private val presenter: HomePresenter, view: IView) : BaseObserver<ScrollToTopOne>(view) {
    override fun onNext(event: ScrollToTopOne) {
        val homeListView = presenter.view as? HomeListView ?: return
        if (homeListView.isUserVisible()) homeListView.scrollToTop()
    }
}
