/*
 * Applies a page of home data to HomeDataView according to the presenter's pageIndex and pageSize:
 * page 1 replaces the list and later pages append to it. A page shorter than pageSize turns
 * load-more off, and finishRequest runs after both success and failure.
 */
package com.gardavan.engagements.presenter

import com.gardavan.engagements.base.IView
import com.gardavan.engagements.base.view.HomeDataView
import com.gardavan.engagements.model.bean.HomeDataBean
import com.gardavan.engagements.rx.BaseObserver
import com.gardavan.engagements.utils.ToastUtils2

class HomeDataObserver2(private val presenter: HomePresenter, view: IView) : BaseObserver<HomeDataBean>(view) {
    override fun onNext(homeDataBean: HomeDataBean) {
        if (presenter.pageIndex == 1) {
            (presenter.view!! as HomeDataView).refreshData(homeDataBean.data!!)
            if (homeDataBean.data!!.size < presenter.pageSize) {
                (presenter.view!! as HomeDataView).setLoadMoreEnabled(false)
            }
        } else {
            // With pageSize 20, a later page of 12 items shows the no-more-data toast, disables
            // load-more and still appends the 12 items.
            if (homeDataBean.data!!.size < presenter.pageSize) {
                ToastUtils2.show("已经没有数据啦")
                (presenter.view!! as HomeDataView).setLoadMoreEnabled(false)
            }
            (presenter.view!! as HomeDataView).loadData(homeDataBean.data!!)
        }
        (presenter.view!! as HomeDataView).finishRequest()
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        (presenter.view!! as HomeDataView).finishRequest()
    }
}
