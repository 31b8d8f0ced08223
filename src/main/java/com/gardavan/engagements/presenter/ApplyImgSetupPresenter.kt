/*
 * Presents a paged list of user messages and lets the user set an application's status. attachView
 * first attaches the view and then subscribes to two RxBus events. The load and status calls each
 * fill a request with the logged-in dsuid, send it through DataManager and register their observer
 * with addSubscription. The page comes from the inherited pageIndex, and refreshUserMessages
 * resets it before loading.
 */
package com.gardavan.engagements.presenter

import com.gardavan.engagements.base.BasePresenter
import com.gardavan.engagements.base.view.MessageFeedPresenter
import com.gardavan.engagements.base.view.MessageFeedView
import com.gardavan.engagements.model.DataManager
import com.gardavan.engagements.model.bean.RequestData
import com.gardavan.engagements.model.bean.RequestUserMessageByType
import com.gardavan.engagements.model.event.ApplyImgSetupRefreshEvent
import com.gardavan.engagements.model.event.DialogDismissEvent
import com.gardavan.engagements.rx.RxBus
import com.gardavan.engagements.rx.RxUtils

class ApplyImgSetupPresenter(private val dataManager: DataManager) :
    BasePresenter<MessageFeedView>(), MessageFeedPresenter {

    /**
     * Both observers take view!!, so this must run after super.attachView has set the view.
     */
    private fun subscribeEvents() {
        val f = RxBus.instance.observeEvent(DialogDismissEvent::class.java).compose(RxUtils.ioMainTransformer())
        val observer = DialogDismissSubscriber(this, view!!)
        f.subscribe(observer)
        addSubscription(observer)
        val f1 = RxBus.instance.observeEvent(ApplyImgSetupRefreshEvent::class.java).compose(RxUtils.ioMainTransformer())
        val observer1 = ApplyImgSetupRefreshSubscriber(this, view!!)
        f1.subscribe(observer1)
        addSubscription(observer1)
    }

    override fun attachView(view: MessageFeedView) {
        super.attachView(view)
        subscribeEvents()
    }

    override fun loadUserMessages(requestData: RequestUserMessageByType) {
        view?.showLoading(true)
        // This writes into the caller's request object, so the caller sees the dsuid change too.
        requestData.also { it.dsuid = dataManager.loginInfo.data.dsuid }
        // Every load asks for the current pageIndex; only refreshUserMessages sets it back, to 1.
        requestData.page = pageIndex
        val f =
            dataManager.getUserMessageByType(requestData).compose(RxUtils.ioMainTransformer()).compose(RxUtils.responseTransformer())
        val observer = UserMessagesSubscriber(this, view!!)
        f.subscribe(observer)
        addSubscription(observer)
    }

    override fun setApplicationStatus(dataId: String, status: String, position: Int) {
        val requestData = RequestData().apply {
            this.dsuid = dataManager.loginInfo.data.dsuid
            this.status = status
            this.id = dataId
        }
        val f = dataManager.othersDataViewapplicationsSetup(requestData).compose(RxUtils.ioMainTransformer())
            .compose(RxUtils.responseTransformer())
        // status and position go to the observer, so its result can be tied to a row of the list.
        val observer = ApplicationStatusSubscriber(this, status, position, view!!)
        f.subscribe(observer)
        addSubscription(observer)
    }

    override fun refreshUserMessages(requestData: RequestUserMessageByType) {
        // Resetting before the load makes a refresh always ask for the first page.
        pageIndex = 1
        loadUserMessages(requestData)
    }
}
