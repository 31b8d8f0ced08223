package com.gardavan.engagements.presenter

import com.gardavan.engagements.base.IView
import com.gardavan.engagements.model.bean.LbsUpdateBean
import com.gardavan.engagements.rx.BaseObserver

/**
 * The position update needs no answer on screen; failures toast through BaseObserver.
 */
class LbsUpdateObserver(private val subscriber: LbsUpdateSubscriber, view: IView) : BaseObserver<LbsUpdateBean>(view) {
    override fun onNext(bean: LbsUpdateBean) {
    }
}
