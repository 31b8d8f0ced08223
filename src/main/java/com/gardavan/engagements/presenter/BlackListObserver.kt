/*
 * Hands a page of BlackListBean data to BlackListView and then ends the view's request state; on
 * error, the base handling runs first and the request state is still ended.
 */
package com.gardavan.engagements.presenter

import com.gardavan.engagements.base.IView
import com.gardavan.engagements.base.view.BlackListView
import com.gardavan.engagements.model.bean.BlackListBean
import com.gardavan.engagements.rx.BaseObserver

class BlackListObserver(private val presenter: BlackListPresenter, view: IView) : BaseObserver<BlackListBean>(view) {
    override fun onNext(blackListBean: BlackListBean) {
            (presenter.view!! as BlackListView).refreshData(blackListBean.data!!)
        (presenter.view!! as BlackListView).finishRequest()
    }
    override fun onError(e: Throwable) {
        // Without the finishRequest below, a failed load would leave the view's request state
        // open.
        super.onError(e)
        (presenter.view!! as BlackListView).finishRequest()
    }
}
