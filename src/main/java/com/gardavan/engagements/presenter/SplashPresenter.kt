package com.gardavan.engagements.presenter

import com.gardavan.engagements.base.BasePresenter
import com.gardavan.engagements.base.view.SplashView
import com.gardavan.engagements.model.DataManager
import com.gardavan.engagements.model.bean.RequestData
import com.gardavan.engagements.rx.RxUtils

/**
 * Splash: fetches the server switches (tid Configswitch) into AppConfig and tells the view where
 * to go on from the login state.
 */
class SplashPresenter(internal val dataManager: DataManager) : BasePresenter<SplashView>() {

    fun configSwitch() {
        val requestData = RequestData()
        addSubscription(
            dataManager.configSwitch(requestData)
                .compose(RxUtils.ioMainTransformer())
                .compose(RxUtils.responseTransformer())
                .subscribeWith(ConfigSwitchObserver(this, view!!))
        )
    }
}
