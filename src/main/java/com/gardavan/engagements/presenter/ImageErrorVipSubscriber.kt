package com.gardavan.engagements.presenter

import com.gardavan.engagements.base.IView
import com.gardavan.engagements.model.event.ImageErrorVipEvent
import com.gardavan.engagements.rx.BaseObserver
import com.gardavan.engagements.ui.chat.activity.SinglePictureSeeActivity

/**
 * A blurred picture was tapped: its uid is kept until the pay page reports it unlocked, and the
 * pay page opens.
 */
class ImageErrorVipSubscriber(private val presenter: ChatPresenter, view: IView) : BaseObserver<ImageErrorVipEvent>(view) {
    override fun onNext(event: ImageErrorVipEvent) {
        presenter.pictureMessageUid = event.messageUid
        SinglePictureSeeActivity.start(presenter.context!!, event.messageUid, event.mediaPath)
    }
}
