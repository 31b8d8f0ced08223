package com.gardavan.engagements.presenter

import com.gardavan.engagements.base.IView
import com.gardavan.engagements.model.bean.FollowBean
import com.gardavan.engagements.rx.BaseObserver

/**
 * The follow that goes with a greeting; nothing shows, failures toast through BaseObserver.
 */
class FollowGoodObserver(private val presenter: HelloDataPresenter, view: IView) : BaseObserver<FollowBean>(view) {
    override fun onNext(bean: FollowBean) {
    }
}
