/*
 * Runs the WeChat pay screen. attachView subscribes this presenter to the RxBus success and
 * failure events. requestPayInfo sends the view's request data for prepay info and hands the reply
 * to PayInfoSubscriber. The two event subscriptions and the prepay request are all registered
 * through addSubscription.
 */
package com.gardavan.engagements.presenter

import com.gardavan.engagements.base.BasePresenter
import com.gardavan.engagements.base.view.PayView
import com.gardavan.engagements.model.DataManager
import com.gardavan.engagements.model.event.WXPayFailedEvent
import com.gardavan.engagements.model.event.WXPaySuccessEvent
import com.gardavan.engagements.rx.RxBus
import com.gardavan.engagements.rx.RxUtils

/**
 * Asks the server for the WeChat prepay data of view.getRequestData() and reports the result of
 * the payment that WXPayEntryActivity posts back.
 */
class PayPresenter(private val dataManager: DataManager) : BasePresenter<PayView>(),
    com.gardavan.engagements.base.view.PayPresenter {

    override fun attachView(view: PayView) {
        // The base attach runs first so the view is set before either event subscriber is created
        // with it.
        super.attachView(view)
        addSubscription(RxBus.instance.observeEvent(WXPaySuccessEvent::class.java)
            .subscribeWith(WXPaySuccessSubscriber(this, view)))
        addSubscription(RxBus.instance.observeEvent(WXPayFailedEvent::class.java)
            .subscribeWith(WXPayFailedSubscriber(this, view)))
    }

    fun requestPayInfo() {
        // A view must be attached: view!! throws otherwise, both for the request data and for the
        // subscriber.
        addSubscription(dataManager.prePay(view!!.getRequestData())
            .compose(RxUtils.ioMainTransformer())
            .compose(RxUtils.responseTransformer())
            .subscribeWith(PayInfoSubscriber(this, view!!)))
    }
}
