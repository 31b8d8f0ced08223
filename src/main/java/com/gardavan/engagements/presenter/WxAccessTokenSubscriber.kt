package com.gardavan.engagements.presenter

import com.gardavan.engagements.model.bean.WxAccessTokenBean
import com.gardavan.engagements.utils.ToastUtils2
import io.reactivex.subscribers.ResourceSubscriber

/**
 * Keeps the WeChat token and openid on the presenter, then asks for the WeChat profile.
 */
class WxAccessTokenSubscriber(private val presenter: LoginPresenter) : ResourceSubscriber<WxAccessTokenBean>() {
    override fun onNext(bean: WxAccessTokenBean) {
        presenter.accessToken = bean.access_token
        presenter.openId = bean.openid
        presenter.fetchWxUserInfo(bean.access_token, bean.openid)
    }

    override fun onError(t: Throwable) {
        ToastUtils2.show("微信登录失败")
    }

    override fun onComplete() {
    }
}
