package com.gardavan.engagements.presenter

import com.gardavan.engagements.base.IView
import com.gardavan.engagements.model.bean.ScrollToTopFour
import com.gardavan.engagements.rx.BaseObserver

/**
 * The profile tab was tapped again: back to the top.
 */
class ScrollToTopObserver(private val presenter: PersonalInfoPresenter, view: IView) : BaseObserver<ScrollToTopFour>(view) {
    override fun onNext(event: ScrollToTopFour) {
        presenter.view?.scrollToTop()
    }
}
