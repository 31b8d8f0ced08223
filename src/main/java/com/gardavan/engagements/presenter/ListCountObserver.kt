/*
 * Passes the list counts from the reply to the DataManagerClientN view, and does nothing when no
 * view is attached.
 */
package com.gardavan.engagements.presenter

import com.gardavan.engagements.base.IView
import com.gardavan.engagements.model.bean.ListCountBean
import com.gardavan.engagements.rx.BaseObserver

/**
 * Description: ListCountObserver
 */
internal class ListCountObserver(private val myPresenter: DataManagerClientN, view: IView) :
    BaseObserver<ListCountBean>(view) {
    override fun onNext(bean: ListCountBean) {
        myPresenter.view?.showListCount(bean.data)
    }
}
