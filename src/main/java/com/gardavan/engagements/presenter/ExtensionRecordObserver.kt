/*
 * Applies one page of extension records to RecordPresenter's view. Page 1 replaces the list and
 * later pages are appended. A page shorter than pageSize turns load-more off, and a failed later
 * page lowers pageIndex so that the same page is asked for again.
 */
package com.gardavan.engagements.presenter

import com.gardavan.engagements.base.IView
import com.gardavan.engagements.model.bean.ExtensionRecordBean
import com.gardavan.engagements.rx.BaseObserver
import com.gardavan.engagements.utils.ToastUtils2

/**
 * Description: ExtensionRecordObserver
 */
internal class ExtensionRecordObserver(
    private val myPresenter: RecordPresenter,
    view: IView
) : BaseObserver<ExtensionRecordBean>(view) {
    override fun onNext(bean: ExtensionRecordBean) {
        if (myPresenter.pageIndex == 1) {
            myPresenter.view!!.showExtensionRecord(bean)
            // A null list counts as 0, so with pageSize 10 an empty first page also ends paging.
            if ((bean.data?.exData?.size ?: 0) < myPresenter.pageSize) {
                myPresenter.view!!.setLoadMoreEnabled(false)
            }
        } else {
            if (bean.data!!.exData!!.size < myPresenter.pageSize) {
                ToastUtils2.show("已经没有数据啦")
                myPresenter.view!!.setLoadMoreEnabled(false)
            }
            myPresenter.view!!.appendExtensionRecord(bean)
        }
        myPresenter.view!!.finishRequest()
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        if (myPresenter.pageIndex > 1) myPresenter.pageIndex--
        myPresenter.view!!.finishRequest()
    }
}
