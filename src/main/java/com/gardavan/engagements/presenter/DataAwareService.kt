package com.gardavan.engagements.presenter

import com.gardavan.engagements.base.BasePresenter
import com.gardavan.engagements.base.view.BannerPresenter
import com.gardavan.engagements.base.view.BannerView
import com.gardavan.engagements.model.DataManager
import com.gardavan.engagements.model.event.MainOneViewpagerToOne
import com.gardavan.engagements.rx.RxBus
import com.gardavan.engagements.rx.RxUtils

/**
 * Home tab: listens for the request to go back to the first page of the home pager.
 */
class DataAwareService(private val dataManager: DataManager) : BasePresenter<BannerView>(), BannerPresenter {

    override fun attachView(view: BannerView) {
        super.attachView(view)
        addSubscription(
            RxBus.instance.observeEvent(MainOneViewpagerToOne::class.java)
                .compose(RxUtils.ioMainTransformer())
                .subscribeWith(MainOneViewpagerObserver(this, view))
        )
    }
}
