/*
 * On each ScrollToTopTwo event, scrolls PersonalPresenter's homeView back to the top; homeView
 * must be non-null.
 */
package com.gardavan.engagements.presenter

import com.gardavan.engagements.base.IView
import com.gardavan.engagements.model.event.ScrollToTopTwo
import com.gardavan.engagements.rx.BaseObserver

class ScrollToTopSubscriber(private val presenter: PersonalPresenter, view: IView) :
    BaseObserver<ScrollToTopTwo>(view) {

    override fun onNext(t: ScrollToTopTwo?) {
        presenter.homeView!!.scrollToTop()
    }
}
