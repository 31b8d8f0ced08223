package com.gardavan.engagements.presenter

import com.gardavan.engagements.base.IView
import com.gardavan.engagements.model.bean.UserMessageByTypeBean
import com.gardavan.engagements.model.event.MsgRedDotEvent
import com.gardavan.engagements.rx.BaseObserver
import com.gardavan.engagements.rx.RxBus
import com.gardavan.engagements.utils.ToastUtils2

/**
 * Handles one page of user messages for UserMessagePresenter2's current pageIndex.
 */
class AuditReportSubscriber(private val presenter: UserMessagePresenter2, view: IView) : BaseObserver<UserMessageByTypeBean>(view) {
    override fun onNext(byTypeBean: UserMessageByTypeBean) {
        // Page 1 replaces the list and later pages append; a short page turns load-more off.
        if (presenter.pageIndex == 1) {
            presenter.view?.refreshData(byTypeBean.data!!)
            // Load-more is on again after a refresh unless this page is already short; the page was read, so the hub reloads its counts.
            presenter.view?.setLoadMoreEnabled(byTypeBean.data!!.size >= presenter.pageSize)
            RxBus.instance.post(MsgRedDotEvent(0, 2))
        } else {
            if (byTypeBean.data!!.size < presenter.pageSize) {
                ToastUtils2.show("已经没有数据啦")
                presenter.view?.setLoadMoreEnabled(false)
            }
            presenter.view?.loadData(byTypeBean.data!!)
        }
        presenter.view?.finishRequest()
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        if (presenter.pageIndex > 1) presenter.pageIndex--
        presenter.view?.finishRequest()
    }
}
