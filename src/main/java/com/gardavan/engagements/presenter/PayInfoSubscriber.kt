/*
 * Sends a loaded PayInfoBean to PayPresenter's view. After BaseObserver's own error handling,
 * onError calls the view's onPayStart. A null payload makes t!! throw.
 */
package com.gardavan.engagements.presenter

import com.gardavan.engagements.base.IView
import com.gardavan.engagements.model.bean.PayInfoBean
import com.gardavan.engagements.rx.BaseObserver

class PayInfoSubscriber(private val presenter: PayPresenter, view: IView) :
    BaseObserver<PayInfoBean>(view) {

    override fun onNext(t: PayInfoBean?) {
        presenter.view!!.showPayInfo(t!!)
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        presenter.view!!.onPayStart()
    }
}
