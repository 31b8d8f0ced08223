/*
 * Acts as the splash presenter's config subscriber. onNext writes the image host, Huawei switch,
 * gift display mode and client into the shared AppConfig state. Both terminal callbacks run the
 * base handling first and then call toNextPage.
 */
package com.gardavan.engagements.presenter

import com.gardavan.engagements.app.AppConfig
import com.gardavan.engagements.model.bean.ConfigBean
import com.gardavan.engagements.rx.BaseObserver
import com.gardavan.engagements.base.view.SplashView

/**
 * Stores the config reply in AppConfig; the splash moves on whether the call ends or fails.
 */
class ConfigSwitchObserver(private val presenter: SplashPresenter, view: SplashView) : BaseObserver<ConfigBean>(view) {

    override fun onNext(configBean: ConfigBean) {
        // A reply without data leaves AppConfig as it was, and onComplete still moves the splash
        // on.
        val data = configBean.data ?: return
        AppConfig.config.imageHost = data.ossUrl
        AppConfig.huaweiSwitch = data.huaweiSwitch
        AppConfig.giftMode.set(data.chatGiftShowType)
        AppConfig.client = data.client
    }

    override fun onComplete() {
        super.onComplete()
        presenter.view?.toNextPage()
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        presenter.view?.toNextPage()
    }
}
