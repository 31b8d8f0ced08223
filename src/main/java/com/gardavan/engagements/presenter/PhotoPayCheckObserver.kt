package com.gardavan.engagements.presenter

import com.gardavan.engagements.base.IView
import com.gardavan.engagements.model.bean.CheckPayBean
import com.gardavan.engagements.rx.BaseObserver

/**
 * Result of a photo order check: status "1" (paid) unlocks the photo, anything else checks again.
 */
class PhotoPayCheckObserver(
    private val presenter: DataManagerClientI,
    private val orderNo: String,
    view: IView
) : BaseObserver<CheckPayBean>(view) {

    override fun onNext(bean: CheckPayBean) {
        if (bean.data.status == "1") {
            presenter.enabled = false
            presenter.view?.onPaySuccess()
        } else {
            presenter.retryCheckPay(orderNo)
        }
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        presenter.enabled = false
    }
}
