/*
 * Handles one page of extension data for ExtensionPresenter: page 1 goes to the summary display,
 * later pages to the list, and finishRequest runs after every result or error.
 */
package com.gardavan.engagements.presenter

import com.gardavan.engagements.base.IView
import com.gardavan.engagements.base.view.ExtensionDataView
import com.gardavan.engagements.model.bean.ExtensionDataBean
import com.gardavan.engagements.rx.BaseObserver
import com.gardavan.engagements.utils.ToastUtils2

class ExtensionDataSubscriber(private val presenter: ExtensionPresenter, baseView: IView) : BaseObserver<ExtensionDataBean>(baseView) {
    override fun onNext(t: ExtensionDataBean) {
        if (presenter.pageIndex == 1) {
            (presenter.view!! as ExtensionDataView).showExtensionSummary(t.data)
        }else{
            // A short page ends paging: with pageSize 10 and 4 rows returned, load-more is
            // disabled but those 4 rows are still shown.
            if (t.data.txsjData!!.size < presenter.pageSize) {
                ToastUtils2.show("已经没有数据啦")
                (presenter.view!! as ExtensionDataView).setLoadMoreEnabled(false)
            }
            (presenter.view!! as ExtensionDataView).showExtensionData(t.data)
        }
        (presenter.view!! as ExtensionDataView).finishRequest()
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        // Undoes the page increment made before the request, so a retry fetches the same page
        // again; page 1 is left alone.
        if (presenter.pageIndex > 1) presenter.pageIndex--
        (presenter.view!! as ExtensionDataView).finishRequest()
    }
}
