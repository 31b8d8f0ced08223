/*
 * Applies a page of UserMessageByTypeBean results to a SimpleListView according to the presenter's
 * pageIndex. Page 1 replaces the list and posts a MsgRedDotEvent on RxBus, while later pages
 * append to it. finishRequest is called after either outcome, and a failure on a later page steps
 * pageIndex back by one.
 */
package com.gardavan.engagements.presenter

import com.gardavan.engagements.base.BasePresenter
import com.gardavan.engagements.base.IView
import com.gardavan.engagements.base.view.SimpleListView
import com.gardavan.engagements.model.bean.UserMessageByTypeBean
import com.gardavan.engagements.model.event.MsgRedDotEvent
import com.gardavan.engagements.rx.BaseObserver
import com.gardavan.engagements.rx.RxBus
import com.gardavan.engagements.utils.ToastUtils2

class UserMessageObserver(private val presenter: BasePresenter<*>, view: IView) : BaseObserver<UserMessageByTypeBean>(view) {
    override fun onNext(byTypeBean: UserMessageByTypeBean) {
        if (presenter.pageIndex == 1) {
            (presenter.view!! as SimpleListView).refreshData(byTypeBean.data!!)
            // Load-more is on again after a refresh unless this page is already short; the page was read, so the hub reloads its counts.
            (presenter.view!! as SimpleListView).setLoadMoreEnabled(byTypeBean.data!!.size >= presenter.pageSize)
            RxBus.instance.post(MsgRedDotEvent(0, 2))
        }else{
            // With pageSize 10, a later page of 4 items shows the no-more-data toast, disables
            // load-more and still appends the 4 items.
            if (byTypeBean.data!!.size< presenter.pageSize){
                ToastUtils2.show("已经没有数据啦")
                (presenter.view!! as SimpleListView).setLoadMoreEnabled(false)
            }
            (presenter.view!! as SimpleListView).loadData(byTypeBean.data!!)
        }
        (presenter.view!! as SimpleListView).finishRequest()
    }

    override fun onError(e: Throwable) {
        // A failed request for page 3 leaves pageIndex at 2, so the next load-more asks for page 3
        // again. pageIndex 1 is never lowered.
        if (presenter.pageIndex > 1) presenter.pageIndex--
        (presenter.view!! as SimpleListView).finishRequest()
    }
}
