package com.gardavan.engagements.presenter

import com.gardavan.engagements.base.IView
import com.gardavan.engagements.model.bean.PersonalOtherBean
import com.gardavan.engagements.rx.BaseObserver

/**
 * The other user's profile arrived: the title shows it, the chat list is put in place, a chat
 * opened from "say hello" offers the greetings, and the gift list and chat permission are loaded.
 */
class CoverDataSubscriber(private val presenter: ChatPresenter, view: IView) : BaseObserver<PersonalOtherBean>(view) {
    override fun onNext(bean: PersonalOtherBean) {
        val view = presenter.view ?: return
        view.showPersonalInfo(bean.data)
        view.showSendSuccess()
        if (view.isGiftChecked()) {
            presenter.sayHello(bean.data.dsuid, bean.data.name)
        }
        presenter.sendFastGift(false)
        presenter.checkIfChat()
    }
}
