/*
 * On a successful photo-state response, posts an OtherInfoRefreshEvent on RxBus so that its
 * listeners reload; the response body itself is not read.
 */
package com.gardavan.engagements.presenter

import com.gardavan.engagements.base.IView
import com.gardavan.engagements.model.bean.PhotoStateBean
import com.gardavan.engagements.model.event.OtherInfoRefreshEvent
import com.gardavan.engagements.rx.BaseObserver
import com.gardavan.engagements.rx.RxBus

class PhotoStateSubscriber(private val presenter: DataManagerClientI, baseView: IView) : BaseObserver<PhotoStateBean>(baseView) {
    override fun onNext(t: PhotoStateBean) {
        RxBus.instance.post(OtherInfoRefreshEvent())
    }
}
