package com.gardavan.engagements.presenter

import com.gardavan.engagements.base.IView
import com.gardavan.engagements.model.bean.CheckPayBean
import com.gardavan.engagements.rx.BaseObserver

/**
 * Status "1" is a paid order and unlocks the page for type; otherwise the check is retried.
 */
class PictureCheckPaySubscriber(
    private val presenter: DataManagerClientP,
    private val type: String,
    private val orderNo: String,
    view: IView
) : BaseObserver<CheckPayBean>(view) {
    override fun onNext(bean: CheckPayBean) {
        if (bean.data.status == "1") {
            presenter.enabled = false
            presenter.view?.setPayForm(type)
        } else {
            presenter.retryPayment(type, orderNo)
        }
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        presenter.enabled = false
    }
}
