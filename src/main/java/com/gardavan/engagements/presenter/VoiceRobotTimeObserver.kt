/*
 * On each VoiceRobotTimeEvent, calls the chat presenter's checkVoicePermission with "2" and the
 * event's msgId; a null event throws.
 */
package com.gardavan.engagements.presenter

import com.gardavan.engagements.base.IView
import com.gardavan.engagements.model.event.VoiceRobotTimeEvent
import com.gardavan.engagements.rx.BaseObserver

class VoiceRobotTimeObserver(private val presenter: ChatPresenter, view: IView) : BaseObserver<VoiceRobotTimeEvent>(view) {
    override fun onNext(robotTimeEvent: VoiceRobotTimeEvent?) {
        presenter.checkVoicePermission("2", robotTimeEvent!!.msgId)
    }
}
