/*
 * Turns a MsgRedDotEvent into the follow badge. A positive count shows DataManager's
 * systemUnreadNum with the dot on, not the event's own count; anything else shows 0 with the dot
 * off. A null event throws at i!!.
 */
package com.gardavan.engagements.presenter

import com.gardavan.engagements.base.IView
import com.gardavan.engagements.model.event.MsgRedDotEvent
import com.gardavan.engagements.rx.BaseObserver

/**
 * Description: MsgRedDotObserver
 */
internal class MsgRedDotObserver(private val myPresenter: DataManagerClientN, view: IView) :
    BaseObserver<MsgRedDotEvent>(view) {
    override fun onNext(t: MsgRedDotEvent?) {
        val i = t?.i
        if (i!! > 0) {
            myPresenter.view?.updateFollow(myPresenter.dataManager.systemUnreadNum, true)
        } else {
            myPresenter.view?.updateFollow(0, false)
        }
    }
}
