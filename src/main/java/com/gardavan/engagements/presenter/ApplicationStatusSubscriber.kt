package com.gardavan.engagements.presenter

import com.gardavan.engagements.base.IView
import com.gardavan.engagements.model.bean.OthersDataViewSetupBean
import com.gardavan.engagements.rx.BaseObserver

/**
 * Once the server accepted the answer, the row at position shows the new status.
 */
class ApplicationStatusSubscriber(
    private val presenter: ApplyImgSetupPresenter,
    private val status: String,
    private val position: Int,
    view: IView
) : BaseObserver<OthersDataViewSetupBean>(view) {
    override fun onNext(bean: OthersDataViewSetupBean) {
        presenter.view?.showStatus(status, position)
    }
}
