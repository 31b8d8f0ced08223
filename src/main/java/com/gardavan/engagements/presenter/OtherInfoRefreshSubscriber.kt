/*
 * Reloads another user's profile whenever an OtherInfoRefreshEvent arrives, taking the user id
 * from the presenter's view, which must still be attached.
 */
package com.gardavan.engagements.presenter

import com.gardavan.engagements.base.IView
import com.gardavan.engagements.model.event.OtherInfoRefreshEvent
import com.gardavan.engagements.rx.BaseObserver

class OtherInfoRefreshSubscriber(
    private val presenter: ProfilePresenter2,
    view: IView
) : BaseObserver<OtherInfoRefreshEvent?>(view) {
    override fun onNext(event: OtherInfoRefreshEvent?) {
        presenter.loadOthersData(presenter.view!!.getOtherUserId())
    }
}
