/*
 * Handles the LivingthingResultBean request: both outcomes first dismiss the presenter's dialog,
 * then report a code and a success flag to the view.
 */
package com.gardavan.engagements.presenter

import com.gardavan.engagements.base.IView
import com.gardavan.engagements.model.bean.LivingthingResultBean
import com.gardavan.engagements.model.http.exception.ApiException
import com.gardavan.engagements.rx.BaseObserver

class LivingthingObserver(private val presenter: AuthenticationRealPresenter, view: IView) : BaseObserver<LivingthingResultBean>(view) {
    override fun onNext(bean: LivingthingResultBean) {
        presenter.dialog!!.dismissIfShowing()
        // Success always reports code "200" with true.
        presenter.view!!.showResult("200", true)
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        presenter.dialog!!.dismissIfShowing()
        // Only an ApiException carries a code to report, so other errors leave the view without a
        // result.
        if (e is ApiException) {
            val detailView = presenter.view!!
            detailView.showResult(e.code, false)
        }
    }
}
