package com.gardavan.engagements.presenter

import com.gardavan.engagements.base.IView
import com.gardavan.engagements.model.event.ManVoiceErrorVipEvent
import com.gardavan.engagements.rx.BaseObserver
import com.gardavan.engagements.ui.mine.activity.VipRechargeActivity

/**
 * A non-member man's voice message was not delivered: the member offer for sending voice (type 21).
 */
class ManVoiceErrorSubscriber(private val presenter: ChatPresenter, view: IView) : BaseObserver<ManVoiceErrorVipEvent>(view) {
    override fun onNext(event: ManVoiceErrorVipEvent) {
        VipRechargeActivity.startForType(21, presenter.view!!.getGiftTitle(), presenter.context!!)
    }
}
