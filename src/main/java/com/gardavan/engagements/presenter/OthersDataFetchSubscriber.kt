package com.gardavan.engagements.presenter

import com.gardavan.engagements.base.IView
import com.gardavan.engagements.model.bean.PersonalOtherBean
import com.gardavan.engagements.rx.BaseObserver
import com.gardavan.engagements.utils.PopupDialogs

/**
 * Shows the other user's WeChat and QQ from the freshly loaded profile.
 */
class OthersDataFetchSubscriber(private val presenter: ChatPresenter, view: IView) : BaseObserver<PersonalOtherBean>(view) {
    override fun onNext(bean: PersonalOtherBean) {
        PopupDialogs.showWxQqDialog(presenter.context!!, bean.data.wxDES, bean.data.qqDES)
    }
}
