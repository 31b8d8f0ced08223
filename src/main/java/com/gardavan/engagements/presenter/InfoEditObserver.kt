package com.gardavan.engagements.presenter

import com.gardavan.engagements.base.IView
import com.gardavan.engagements.model.bean.EditPersonalInfoBean
import com.gardavan.engagements.rx.BaseObserver

class InfoEditObserver(private val presenter: DataManagerClientJ, view: IView) :
    BaseObserver<EditPersonalInfoBean>(view) {
    /**
     * The reply body is not read; success alone lets the view close and refresh.
     */
    override fun onNext(bean: EditPersonalInfoBean) {
        presenter.view?.showRefresh()
    }
}
