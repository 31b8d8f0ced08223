package com.gardavan.engagements.presenter

import com.gardavan.engagements.base.IView
import com.gardavan.engagements.model.bean.MaxDynamicBean
import com.gardavan.engagements.model.event.CircleRedDotEvent
import com.gardavan.engagements.rx.BaseObserver
import com.gardavan.engagements.rx.RxBus

/**
 * A newest dynamic other than the last one seen in the circle lights the circle's red dot.
 */
class MaxDynamicIdObserver(private val presenter: HelloDataPresenter, view: IView) : BaseObserver<MaxDynamicBean>(view) {
    override fun onNext(bean: MaxDynamicBean) {
        val rsid = bean.data?.firstOrNull()?.rsid ?: return
        if (rsid.isNotEmpty() && rsid != presenter.dataManager.maxDynamictId) {
            RxBus.instance.post(CircleRedDotEvent())
        }
    }
}
