/*
 * Applies one reply of inside records to RecordPresenter's view. It reads pageIndex and pageSize
 * at the moment the reply arrives, and on failure it steps the page number back.
 */
package com.gardavan.engagements.presenter

import com.gardavan.engagements.base.IView
import com.gardavan.engagements.model.bean.InsideRecordBean
import com.gardavan.engagements.rx.BaseObserver
import com.gardavan.engagements.utils.ToastUtils2

/**
 * Inside records (tid insideRecordData), paged like ExtensionRecordObserver: page 1 replaces the
 * list, later pages append, and a short page turns load-more off.
 */
internal class InsideRecordObserver(
    private val myPresenter: RecordPresenter,
    view: IView
) : BaseObserver<InsideRecordBean>(view) {

    override fun onNext(bean: InsideRecordBean) {
        if (myPresenter.pageIndex == 1) {
            myPresenter.view!!.showInsideRecord(bean)
            // A null exData counts as 0 rows. For example, with pageSize 10 a first page of 7 rows
            // turns load-more off without a toast.
            if ((bean.data.exData?.size ?: 0) < myPresenter.pageSize) {
                myPresenter.view!!.setLoadMoreEnabled(false)
            }
        } else {
            if ((bean.data.exData?.size ?: 0) < myPresenter.pageSize) {
                ToastUtils2.show("已经没有数据啦")
                myPresenter.view!!.setLoadMoreEnabled(false)
            }
            // A short page is still appended, so its last rows show.
            myPresenter.view!!.appendInsideRecord(bean)
        }
        // Runs on both branches, so the refresh or load-more indicator always stops after a reply.
        myPresenter.view!!.finishRequest()
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        // Steps pageIndex back so a retry asks for the page that failed; a failed page 3 leaves it
        // at 2. Page 1 is not lowered.
        if (myPresenter.pageIndex > 1) myPresenter.pageIndex--
        myPresenter.view?.finishRequest()
    }
}
