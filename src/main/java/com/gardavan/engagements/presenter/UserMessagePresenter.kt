/*
 * Loads pages of user messages for a SimpleListView and closes the view's loading state whenever a
 * dialog is dismissed. Each request fills in dsuid and page, goes through DataManager with the
 * IO-to-main and response transformers, and reports to UserMessageObserver, which also steps
 * pageIndex back on a failed later page.
 */
package com.gardavan.engagements.presenter

import com.gardavan.engagements.base.BasePresenter
import com.gardavan.engagements.base.view.SimpleListPresenter
import com.gardavan.engagements.base.view.SimpleListView
import com.gardavan.engagements.model.DataManager
import com.gardavan.engagements.model.bean.RequestUserMessageByType
import com.gardavan.engagements.model.event.DialogDismissEvent
import com.gardavan.engagements.rx.RxBus
import com.gardavan.engagements.rx.RxUtils

class UserMessagePresenter constructor(private val dataManager: DataManager) : BasePresenter<SimpleListView>(), SimpleListPresenter {
    private fun subscribeDialogDismiss() {
        val flowable = RxBus.instance
                .observeEvent(DialogDismissEvent::class.java)
                .compose(RxUtils.ioMainTransformer())
        val observer = DialogDismissObserver(this, view!!)
        flowable.subscribe(observer)
        addSubscription(observer)
    }

    override fun attachView(mvpView: SimpleListView) {
        super.attachView(mvpView)
        // Runs after super.attachView so that view is already set when subscribeDialogDismiss
        // reads view!!.
        subscribeDialogDismiss()
    }

    override fun requestUserMessages(itemType: RequestUserMessageByType) {
        view?.showLoading(true)
        // The caller's request object is changed: its dsuid and page are overwritten on every
        // call.
        itemType.dsuid = dataManager.loginInfo.data.dsuid
        itemType.page = pageIndex
        val flowable = dataManager.getUserMessageByType(itemType).compose(RxUtils.ioMainTransformer()).compose(RxUtils.responseTransformer())
        var observer = UserMessageObserver(this, view!!)
        flowable.subscribe(observer)
        addSubscription(observer)
    }

    override fun refreshMessages(itemType: RequestUserMessageByType) {
        // Resetting to 1 makes UserMessageObserver treat the result as a refresh, replacing the
        // list and posting the red-dot event.
        pageIndex = 1
        requestUserMessages(itemType)

    }
}
