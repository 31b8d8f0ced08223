package com.gardavan.engagements.presenter

import com.gardavan.engagements.model.bean.RequestData
import com.gardavan.engagements.model.bean.WxUserInfoBean
import com.gardavan.engagements.utils.ToastUtils2
import io.reactivex.subscribers.ResourceSubscriber

/**
 * Logs in with the WeChat profile, the way QqUserInfoListener does for QQ (logintype "wx").
 */
class WxUserInfoSubscriber(private val presenter: LoginPresenter) : ResourceSubscriber<WxUserInfoBean>() {
    override fun onNext(bean: WxUserInfoBean) {
        val data = RequestData()
        data.dsuid = ""
        data.name = bean.nickname
        data.openid = presenter.openId
        data.sex = bean.sex.toString()
        data.logintype = "wx"
        data.headimgurl = bean.headimgurl
        data.lbs = presenter.view!!.getLbs()
        if (data.lbs == "0.0|0.0") {
            data.lbs = ""
        }
        presenter.loginWithData(data)
    }

    override fun onError(t: Throwable) {
        ToastUtils2.show("获取微信信息失败")
    }

    override fun onComplete() {
    }
}
