/*
 * Drives repeated location uploads from a Long tick stream. The subscription is kept on the
 * presenter as chatDisposable. On each tick, and only while the app is in the foreground, the
 * current location is sent through LbsUpdateObserver. Completion cancels the stored subscription;
 * an error cancels it and then calls startPayPolling.
 */
package com.gardavan.engagements.presenter

import com.gardavan.engagements.app.App
import com.gardavan.engagements.model.bean.RequestData
import com.gardavan.engagements.rx.RxUtils
import com.gardavan.engagements.ui.main.activity.MainActivity
import com.gardavan.engagements.utils.ActivityLifecycleTracker
import org.reactivestreams.Subscriber
import org.reactivestreams.Subscription

/**
[presenter]
类:LbsUpdateSubscriber
 */

class LbsUpdateSubscriber(private val presenter: HelloDataPresenter) : Subscriber<Long?> {

    override fun onSubscribe(s: Subscription?) {

        // This must be stored before any tick arrives, because onComplete and onError cancel
        // through this field with !! and throw if it is null.
        presenter?.chatDisposable = s
        s?.request(Long.MAX_VALUE)
    }

    override fun onComplete() {

        presenter?.chatDisposable!!.cancel()
    }

    override fun onError(t: Throwable?) {

        presenter?.chatDisposable!!.cancel()
        presenter.startPayPolling()
    }

    override fun onNext(t: Long?) {
        if (ActivityLifecycleTracker.isAppInForeground()) {
            val requestData = RequestData()
            requestData.dsuid = App.dsuid2
            requestData.lbs = MainActivity.getLbs2()!!
            // The value "0.0|0.0" is replaced by an empty lbs before sending.
            if (MainActivity.getLbs2() == "0.0|0.0") {
                requestData.lbs = ""
            }
            val flowable = presenter?.dataManager!!.LbsUpdate(requestData)
                .compose(RxUtils.ioMainTransformer())
                .compose(RxUtils.responseTransformer())
            val subscriber = LbsUpdateObserver(this, presenter?.view!!)
            flowable.subscribe(subscriber)
            presenter.addSubscription(subscriber)
        }
    }
}
