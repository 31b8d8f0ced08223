/*
 * Fetches a user's notices by type one page at a time and hands each reply to MaskParkSubscriber.
 * loadUserMessages stamps the logged-in dsuid and the current pageIndex onto the request, runs it
 * on the io scheduler with results on the main thread, and registers the subscriber.
 * refreshMessages restarts paging at 1.
 */
package com.gardavan.engagements.presenter

import com.gardavan.engagements.base.BasePresenter
import com.gardavan.engagements.base.view.UserMessagePresenter2
import com.gardavan.engagements.base.view.UserMessageView2
import com.gardavan.engagements.model.DataManager
import com.gardavan.engagements.model.bean.RequestUserMessageByType
import com.gardavan.engagements.rx.RxUtils

/**
 * 面具乐园消息: loads the notices of type "1" page by page.
 */
class MaskParkPresenter(private val dataManager: DataManager) : BasePresenter<UserMessageView2>(), UserMessagePresenter2 {

    fun loadUserMessages(requestData: RequestUserMessageByType) {
        view?.showLoading(true)
        // The dsuid comes from the stored login info on every call, overwriting whatever the
        // caller put in the request.
        requestData.dsuid = dataManager.loginInfo.data.dsuid
        // This method never advances pageIndex; MaskParkSubscriber only steps it back after a
        // failed later page.
        requestData.page = pageIndex
        val flowable = dataManager.getUserMessageByType(requestData)
                .compose(RxUtils.ioMainTransformer())
                .compose(RxUtils.responseTransformer())
        // view!! throws if no view is attached. The subscriber reads pageIndex when the reply
        // arrives, so changing it before then mixes up replace and append.
        val subscriber = MaskParkSubscriber(this, view!!)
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
}
