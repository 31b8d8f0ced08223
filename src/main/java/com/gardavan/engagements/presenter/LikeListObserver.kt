/*
 * Receives each followList reply requested by LikeListPresenter and updates its view, using
 * pageIndex as it is when the reply arrives.
 */
package com.gardavan.engagements.presenter

import com.gardavan.engagements.base.IView
import com.gardavan.engagements.model.bean.HomeDataBean
import com.gardavan.engagements.rx.BaseObserver

/**
 * Page 1 replaces the list and later pages append; a page shorter than pageSize is the last one.
 */
class LikeListObserver(private val presenter: LikeListPresenter, view: IView) :
    BaseObserver<HomeDataBean>(view) {

    override fun onNext(bean: HomeDataBean) {
        // A null data list counts as empty, so on page 1 it clears the list and turns load-more
        // off.
        val list = bean.data ?: emptyList()
        if (presenter.pageIndex == 1) {
            presenter.view!!.refreshData(list)
        } else {
            presenter.view!!.loadData(list)
        }
        if (list.size < presenter.pageSize) {
            presenter.view!!.setLoadMoreEnabled(false)
        }
        presenter.view!!.finishRequest()
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        // loadMore raised pageIndex before the request, so the failed page is stepped back; a
        // failed page 3 returns to 2.
        if (presenter.pageIndex > 1) presenter.pageIndex--
        presenter.view?.finishRequest()
    }
}
