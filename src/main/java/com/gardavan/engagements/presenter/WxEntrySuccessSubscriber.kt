package com.gardavan.engagements.presenter

import com.gardavan.engagements.base.IView
import com.gardavan.engagements.model.event.WxEntrySuccessEvent
import com.gardavan.engagements.rx.BaseObserver

/**
 * WeChat handed back an auth code: exchange it for the access token.
 */
class WxEntrySuccessSubscriber(private val presenter: LoginPresenter, view: IView) : BaseObserver<WxEntrySuccessEvent>(view) {
    override fun onNext(event: WxEntrySuccessEvent) {
        presenter.fetchWxAccessToken(event.code)
    }
}
