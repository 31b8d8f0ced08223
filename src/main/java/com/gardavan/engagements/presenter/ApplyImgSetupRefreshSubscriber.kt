/*
 * On each ApplyImgSetupRefreshEvent, tells the presenter's view to show its empty-message state;
 * the view must still be attached.
 */
package com.gardavan.engagements.presenter

import com.gardavan.engagements.base.IView
import com.gardavan.engagements.model.event.ApplyImgSetupRefreshEvent
import com.gardavan.engagements.rx.BaseObserver

class ApplyImgSetupRefreshSubscriber(private val presenter: ApplyImgSetupPresenter, view: IView) :
    BaseObserver<ApplyImgSetupRefreshEvent>(view) {

    override fun onNext(t: ApplyImgSetupRefreshEvent?) {
        presenter.view!!.showMessageEmpty()
    }
}
