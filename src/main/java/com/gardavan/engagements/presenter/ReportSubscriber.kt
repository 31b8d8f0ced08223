/*
 * After a report is submitted successfully, calls showLoadingState on the view and shows a
 * confirmation toast; the response body is not read.
 */
package com.gardavan.engagements.presenter

import com.gardavan.engagements.base.IView
import com.gardavan.engagements.model.bean.ReportBean
import com.gardavan.engagements.rx.BaseObserver
import com.gardavan.engagements.utils.ToastUtils2

class ReportSubscriber(private val presenter: ReportPresenter, baseView: IView) : BaseObserver<ReportBean>(baseView){
    override fun onNext(t: ReportBean?) {
        presenter.view!!.showLoadingState()
        ToastUtils2.show("举报成功")
    }
}
