package com.gardavan.engagements.presenter

import com.gardavan.engagements.base.IView
import com.gardavan.engagements.model.bean.DeleNotBroadcastBean
import com.gardavan.engagements.rx.BaseObserver

/**
 * The played gift is now marked as shown on the server; nothing more to do.
 */
class DeleteNotBroadcastSubscriber(private val presenter: ChatPresenter, view: IView) : BaseObserver<DeleNotBroadcastBean>(view) {
    override fun onNext(bean: DeleNotBroadcastBean) {
    }
}
