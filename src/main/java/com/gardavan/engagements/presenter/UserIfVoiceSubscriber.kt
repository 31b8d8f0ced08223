package com.gardavan.engagements.presenter

import com.gardavan.engagements.app.App
import com.gardavan.engagements.base.IView
import com.gardavan.engagements.model.bean.UserIfVoiceBean
import com.gardavan.engagements.rx.BaseObserver

/**
 * Stores the voice quota (target, count, heard message uids) that App.hasVoiceQuotaLeft and
 * App.hasMessageUid read when the next voice message is tapped.
 */
class UserIfVoiceSubscriber(private val presenter: ChatPresenter, view: IView) : BaseObserver<UserIfVoiceBean>(view) {
    override fun onNext(bean: UserIfVoiceBean) {
        App.appComponent!!.dataManager.saveUserIfVoiceBean(bean)
    }
}
