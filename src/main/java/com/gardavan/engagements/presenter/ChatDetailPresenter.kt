package com.gardavan.engagements.presenter

import com.gardavan.engagements.base.BasePresenter
import com.gardavan.engagements.base.view.ProfilePresenter
import com.gardavan.engagements.base.view.ProfileView
import com.gardavan.engagements.model.DataManager
import com.gardavan.engagements.model.event.ChatMsgUpdateEvent
import com.gardavan.engagements.rx.RxBus
import com.gardavan.engagements.rx.RxUtils

/**
 * Presenter of the chat's message list: when something changes how the rows are drawn (a picture
 * unlocked), the list is drawn again.
 */
class ChatDetailPresenter(private val dataManager: DataManager) : BasePresenter<ProfileView>(), ProfilePresenter {

    /**
     * The update subscription uses view!!, so it must follow super.attachView.
     */
    override fun attachView(view: ProfileView) {
        super.attachView(view)
        val subscriber = ChatMsgUpdateSubscriber(this, view)
        RxBus.instance.observeEvent(ChatMsgUpdateEvent::class.java)
                .compose(RxUtils.ioMainTransformer())
                .subscribe(subscriber)
        addSubscription(subscriber)
    }
}
