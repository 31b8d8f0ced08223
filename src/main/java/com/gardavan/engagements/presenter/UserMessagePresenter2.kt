/*
 * Loads pages of user messages of a requested type for a FeedView. attachView subscribes to
 * DialogDismissEvent on RxBus, which DialogDismissSubscriber2 handles. loadUserMessages fills in
 * the logged-in dsuid and the current pageIndex before sending, and AuditReportSubscriber takes
 * the result.
 */
package com.gardavan.engagements.presenter

import com.gardavan.engagements.base.BasePresenter
import com.gardavan.engagements.base.view.FeedPresenter
import com.gardavan.engagements.base.view.FeedView
import com.gardavan.engagements.model.DataManager
import com.gardavan.engagements.model.bean.RequestUserMessageByType
import com.gardavan.engagements.model.event.DialogDismissEvent
import com.gardavan.engagements.rx.RxBus
import com.gardavan.engagements.rx.RxUtils

class UserMessagePresenter2(private val dataManager: DataManager) :
        BasePresenter<FeedView>(), FeedPresenter {

    private fun subscribeDialogDismiss() {
        val sourceFlowable = RxBus.instance.observeEvent(DialogDismissEvent::class.java)
                .compose(RxUtils.ioMainTransformer())
        val observer = DialogDismissSubscriber2(this, view!!)

        sourceFlowable.subscribe(observer)
        addSubscription(observer)
    }

    override fun attachView(view: FeedView) {
        super.attachView(view)
        // DialogDismissSubscriber2 takes view!!, so this runs after super.attachView.
        subscribeDialogDismiss()
    }

    fun loadUserMessages(data: RequestUserMessageByType) {
        view?.showLoading(true)
        // The caller's request object is changed in place: dsuid and page are overwritten on each
        // call.
        data.dsuid = dataManager.loginInfo.data.dsuid
        // pageIndex comes from the base presenter; this class only ever resets it to 1.
        data.page = pageIndex

        val sourceFlowable = dataManager.getUserMessageByType(data)
                .compose(RxUtils.ioMainTransformer())
                .compose(RxUtils.responseTransformer())

        val observer = AuditReportSubscriber(this, view!!)

        sourceFlowable.subscribe(observer)
        addSubscription(observer)
    }

    fun refreshUserMessages(data: RequestUserMessageByType) {
        // Resets paging before the same load, so the request carries page 1 with the caller's
        // other fields unchanged.
        pageIndex = 1
        loadUserMessages(data)
    }
}
