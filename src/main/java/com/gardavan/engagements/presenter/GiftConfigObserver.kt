/*
 * Shows the gift list fetched by GiftPresenter.loadGifts on the presenter's view.
 */
package com.gardavan.engagements.presenter

import com.gardavan.engagements.base.IView
import com.gardavan.engagements.model.bean.GiftListBean
import com.gardavan.engagements.rx.BaseObserver

class GiftConfigObserver(private val presenter: GiftPresenter, view: IView) : BaseObserver<GiftListBean>(view) {
    override fun onNext(bean: GiftListBean) {
        // A null data list becomes an empty ArrayList, so the view never gets null.
        presenter.view?.showGifts(bean.data ?: ArrayList())
    }
}
