package com.gardavan.engagements.presenter

import com.gardavan.engagements.base.IView
import com.gardavan.engagements.model.event.VoiceMessageClickEvent
import com.gardavan.engagements.rx.BaseObserver
import com.gardavan.engagements.ui.mine.activity.VipRechargeActivity

/**
 * A locked voice message was tapped: the member offer for reading voice messages (type 7).
 */
class VoiceClickSubscriber(private val presenter: ChatPresenter, view: IView) : BaseObserver<VoiceMessageClickEvent>(view) {
    override fun onNext(event: VoiceMessageClickEvent) {
        VipRechargeActivity.startForType(7, event.tdsuid, presenter.context!!)
    }
}
