/*
 * On each EditPersonalRefreshEvent, HelloDataPresenter reloads the personal info through
 * loadPersonalInfo; the event's payload is not read.
 */
package com.gardavan.engagements.presenter

import com.gardavan.engagements.base.IView
import com.gardavan.engagements.model.event.EditPersonalRefreshEvent
import com.gardavan.engagements.rx.BaseObserver

class EditPersonalRefreshSubscriber(private val presenter: HelloDataPresenter, view: IView) :
    BaseObserver<EditPersonalRefreshEvent>(view) {

    override fun onNext(t: EditPersonalRefreshEvent?) {
        presenter.loadPersonalInfo()
    }
}
