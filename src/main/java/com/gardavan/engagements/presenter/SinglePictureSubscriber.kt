package com.gardavan.engagements.presenter

import com.gardavan.engagements.base.IView
import com.gardavan.engagements.model.event.ChatMsgUpdateEvent
import com.gardavan.engagements.model.event.SinglePictureSeeEvent
import com.gardavan.engagements.rx.BaseObserver
import com.gardavan.engagements.rx.RxBus

/**
 * The picture that was being paid for is unlocked: its uid joins the unlocked ones and the chat
 * rows are drawn again.
 */
class SinglePictureSubscriber(private val presenter: ChatPresenter, view: IView) : BaseObserver<SinglePictureSeeEvent>(view) {
    override fun onNext(event: SinglePictureSeeEvent) {
        ChatPresenter.messageUids.add(presenter.pictureMessageUid)
        RxBus.instance.post(ChatMsgUpdateEvent())
    }
}
