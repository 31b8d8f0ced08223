/*
 * Loads pages of user messages by type for an attached view, and once attached it subscribes to
 * DialogDismissEvent. Each load fills in the logged-in user's dsuid and the current pageIndex,
 * then passes the response to UserMessageObserver. A refresh first resets pageIndex to 1 and then
 * loads.
 */
package com.gardavan.engagements.presenter

import com.gardavan.engagements.base.BasePresenter
import com.gardavan.engagements.base.view.UserMessagePresenter
import com.gardavan.engagements.base.view.UserMessageView
import com.gardavan.engagements.model.DataManager
import com.gardavan.engagements.model.bean.RequestUserMessageByType
import com.gardavan.engagements.model.event.DialogDismissEvent
import com.gardavan.engagements.rx.RxBus
import com.gardavan.engagements.rx.RxUtils

class UserMessagePresenter3(private val dataManager: DataManager) : BasePresenter<UserMessageView>(), UserMessagePresenter {
    private fun subscribeDialogDismiss() {
        addSubscription(RxBus.instance.observeEvent(DialogDismissEvent::class.java)
                .compose(RxUtils.ioMainTransformer())
                .subscribeWith(DialogDismissObserver(this, view!!)))
    }

    override fun attachView(view: UserMessageView) {
        // The order matters here: subscribing builds an observer with view!!, and view is set only
        // by super.attachView.
        super.attachView(view)
        subscribeDialogDismiss()
    }

    /** 加载消息列表 */
    fun loadUserMessage(requestData: RequestUserMessageByType) {
        view?.showLoading(true)
        requestData.dsuid = dataManager.loginInfo.data.dsuid
        // pageIndex comes from the presenter base and is not changed here, so repeated calls
        // request the same page.
        requestData.page = pageIndex
        addSubscription(dataManager.getUserMessageByType(requestData)
                .compose(RxUtils.ioMainTransformer())
                .compose(RxUtils.responseTransformer())
                .subscribeWith(UserMessageObserver(this, view!!)))
    }

    /** 刷新消息列表 */
    fun refreshUserMessage(requestData: RequestUserMessageByType) {
        pageIndex = 1
        loadUserMessage(requestData)
    }
}
