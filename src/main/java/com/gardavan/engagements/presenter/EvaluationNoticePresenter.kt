/*
 * Drives a paged list of user messages and the appeals made on them. loadUserMessages sends the
 * login dsuid and the current pageIndex through getUserMessageByType. EvaluationNoticeSubscriber
 * uses that same pageIndex, together with pageSize, to replace or append rows, and it steps
 * pageIndex back after a failed page. handleAction sends an appeal through appealUser, and
 * AppealUserSubscriber receives the action and the row position.
 */
package com.gardavan.engagements.presenter

import com.gardavan.engagements.base.BasePresenter
import com.gardavan.engagements.base.view.PagedListPresenter
import com.gardavan.engagements.base.view.PagedListView
import com.gardavan.engagements.model.DataManager
import com.gardavan.engagements.model.bean.RequestData
import com.gardavan.engagements.model.bean.RequestUserMessageByType
import com.gardavan.engagements.rx.RxUtils

/**
 * 评价通知: loads the notices of type "6" and sends appeals.
 */
class EvaluationNoticePresenter(private val dataManager: DataManager) : BasePresenter<PagedListView>(), PagedListPresenter {

    fun loadUserMessages(requestData: RequestUserMessageByType) {
        view?.showLoading(true)
        requestData.dsuid = dataManager.loginInfo.data.dsuid
        // Nothing in this presenter advances pageIndex, so a caller loading the next page must
        // raise it before calling.
        requestData.page = pageIndex
        val flowable = dataManager.getUserMessageByType(requestData)
                .compose(RxUtils.ioMainTransformer())
                .compose(RxUtils.responseTransformer())
        val subscriber = EvaluationNoticeSubscriber(this, view!!)
        flowable.subscribe(subscriber)
        addSubscription(subscriber)
    }

    /**
     * Resets pageIndex to 1, so the subscriber replaces the list instead of appending.
     */
    fun refreshMessages(requestData: RequestUserMessageByType) {
        pageIndex = 1
        loadUserMessages(requestData)
    }

    /**
     * 申诉: action "4" appeals the evaluation of message id; the row at position then shows that
     * status.
     */
    fun handleAction(id: String, action: String, position: Int) {
        view?.showLoading(true)
        val requestData = RequestData()
        requestData.dsuid = dataManager.loginInfo.data.dsuid
        requestData.id = id
        // The action string is used twice: it is sent as status in the request, and it is passed
        // to AppealUserSubscriber together with position so that row can be updated.
        requestData.status = action
        val flowable = dataManager.appealUser(requestData)
                .compose(RxUtils.ioMainTransformer())
                .compose(RxUtils.responseTransformer())
        val subscriber = AppealUserSubscriber(this, action, position, view!!)
        flowable.subscribe(subscriber)
        addSubscription(subscriber)
    }
}
