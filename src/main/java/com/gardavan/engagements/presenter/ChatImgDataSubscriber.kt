package com.gardavan.engagements.presenter

import com.gardavan.engagements.base.IView
import com.gardavan.engagements.model.bean.ChatImgDataBean
import com.gardavan.engagements.rx.BaseObserver

/**
 * The chat screen has no place for the other user's picture list, so the reply only ends the
 * request.
 */
class ChatImgDataSubscriber(private val presenter: ChatPresenter, view: IView) : BaseObserver<ChatImgDataBean>(view) {
    override fun onNext(bean: ChatImgDataBean) {
    }
}
