/*
 * Saves the active say-hello settings and fetches the say-hello config. Each call builds a
 * RequestData with the logged-in dsuid and sends it through DataManager. It registers a matching
 * observer with addSubscription, and both calls need an attached view.
 */
package com.gardavan.engagements.presenter

import com.gardavan.engagements.app.App
import com.gardavan.engagements.base.BasePresenter
import com.gardavan.engagements.base.view.TagPresenter
import com.gardavan.engagements.base.view.TagView
import com.gardavan.engagements.model.DataManager
import com.gardavan.engagements.model.bean.RequestData
import com.gardavan.engagements.rx.RxUtils

class SayHelloPresenter(private val dataManager: DataManager) :
    BasePresenter<TagView>(), TagPresenter {

    fun activeSayHello(isSwitchOn: Boolean, distance: String, content: String) {
        view?.showLoading(true)
        val requestData = RequestData().apply {
            this.dsuid = dataManager.loginInfo.data.dsuid
            // The switch is sent as a string: "1" when on, "0" when off.
            this.switch = if (isSwitchOn) "1" else "0"
            this.distance = distance
            this.content = content
        }
        val f = dataManager.activeSayhelloSet(requestData).compose(RxUtils.ioMainTransformer())
            .compose(RxUtils.responseTransformer())
        // The observer handles the save result and any loading state that showLoading started.
        val observer = SayhelloSaveSubscriber(this, view!!)
        f.subscribeWith(observer)
        addSubscription(observer)
    }

    /**
     * Despite its name, this fetches the say-hello config for the user's dsuid and App.sex2;
     * SayHelloConfigSubscriber handles the result.
     */
    fun unsubscribe() {
        val requestData = RequestData().apply {
            this.dsuid = dataManager.loginInfo.data.dsuid
            this.sex = App.sex2
        }
        val f =
            dataManager.sayHelloConfig(requestData).compose(RxUtils.ioMainTransformer()).compose(RxUtils.responseTransformer())
        val observer = SayHelloConfigSubscriber(this, view!!)
        f.subscribeWith(observer)
        addSubscription(observer)
    }
}
