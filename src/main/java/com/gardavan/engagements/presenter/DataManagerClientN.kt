/*
 * Backs the messages tab. Attaching subscribes to MsgRedDotEvent on the RxBus. loadListCount sends
 * the same dsuid request to two endpoints, one for the list counts and one for the user message
 * summary. All three subscriptions go through addSubscription, and each handler is given the
 * attached view.
 */
package com.gardavan.engagements.presenter

import com.gardavan.engagements.base.BasePresenter
import com.gardavan.engagements.base.view.ListCountView
import com.gardavan.engagements.model.DataManager
import com.gardavan.engagements.model.bean.RequestData
import com.gardavan.engagements.model.event.MsgRedDotEvent
import com.gardavan.engagements.rx.RxBus
import com.gardavan.engagements.rx.RxUtils

/**
 * Messages tab: the follow/fan/visitor counts (tid listCount) and the system notice badge.
 */
class DataManagerClientN(val dataManager: DataManager) : BasePresenter<ListCountView>() {

    override fun attachView(view: ListCountView) {
        super.attachView(view)
        addSubscription(
            RxBus.instance.observeEvent(MsgRedDotEvent::class.java)
                .compose(RxUtils.ioMainTransformer())
                .subscribeWith(MsgRedDotObserver(this, view))
        )
    }

    /**
     * Needs an attached view, since both subscribers take view!!. A single RequestData is shared
     * by both calls.
     */
    fun loadListCount() {
        val requestData = RequestData()
        // The dsuid is read from the stored login info, so this needs a logged-in session.
        requestData.dsuid = dataManager.loginInfo.data.dsuid
        addSubscription(
            dataManager.listCount(requestData)
                .compose(RxUtils.ioMainTransformer())
                .compose(RxUtils.responseTransformer())
                .subscribeWith(ListCountObserver(this, view!!))
        )
        // The notice hub's summary, for its unread total on the badge (no hub view to fill here).
        addSubscription(
            dataManager.getUserMessageList(requestData)
                .compose(RxUtils.ioMainTransformer())
                .compose(RxUtils.responseTransformer())
                .subscribeWith(UserMessageSubscriber(MessagePresenter(dataManager), view!!))
        )
    }
}
