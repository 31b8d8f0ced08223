package com.gardavan.engagements.presenter

import com.gardavan.engagements.base.IView
import com.gardavan.engagements.rx.BaseObserver

/**
 * The profile changed elsewhere (edit, membership bought, real-person check passed): it is loaded
 * again.
 */
class EditRefreshObserver<T>(private val presenter: PersonalInfoPresenter, view: IView) : BaseObserver<T>(view) {
    override fun onNext(event: T) {
        presenter.unsubscribe()
    }
}
