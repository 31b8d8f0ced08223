package com.gardavan.engagements.presenter

import com.gardavan.engagements.base.IView
import com.gardavan.engagements.base.view.ExtensionDataView
import com.gardavan.engagements.model.bean.InsideExtensionBean
import com.gardavan.engagements.rx.BaseObserver

/**
 * Inside (whitelisted) referral totals (tid insideExtensionData). They come as one block with no
 * rows, so load-more is turned off.
 */
class InsideExtensionDataSubscriber(private val presenter: ExtensionPresenter, view: IView) :
    BaseObserver<InsideExtensionBean>(view) {

    override fun onNext(bean: InsideExtensionBean) {
        (presenter.view!! as ExtensionDataView).showInsideExtensionData(bean.data)
        (presenter.view!! as ExtensionDataView).setLoadMoreEnabled(false)
        (presenter.view!! as ExtensionDataView).finishRequest()
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        (presenter.view as? ExtensionDataView)?.finishRequest()
    }
}
