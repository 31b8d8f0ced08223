package com.gardavan.engagements.presenter

import com.gardavan.engagements.base.IView
import com.gardavan.engagements.model.bean.AppealUserBean
import com.gardavan.engagements.rx.BaseObserver

/**
 * Once the appeal is accepted, the row at position shows the new status.
 */
class AppealUserSubscriber(
    private val presenter: EvaluationNoticePresenter,
    private val status: String,
    private val position: Int,
    view: IView
) : BaseObserver<AppealUserBean>(view) {
    override fun onNext(bean: AppealUserBean) {
        presenter.view?.showMessage(status, position)
    }
}
