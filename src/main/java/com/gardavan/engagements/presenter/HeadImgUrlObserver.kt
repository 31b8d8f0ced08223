/*
 * Passes the returned image URL to SwitchView.showTitle. On failure it passes an empty string
 * before the base error handling runs, so the view receives a title value either way.
 */
package com.gardavan.engagements.presenter

import com.gardavan.engagements.base.IView
import com.gardavan.engagements.base.view.SwitchView
import com.gardavan.engagements.model.bean.HeadImgUrlTestBean
import com.gardavan.engagements.rx.BaseObserver

class HeadImgUrlObserver(private val presenter: ProfilePresenter, view: IView) : BaseObserver<HeadImgUrlTestBean>(view) {

    override fun onNext(headImgUrlTestBean: HeadImgUrlTestBean) {
        (presenter.view!! as SwitchView).showTitle(headImgUrlTestBean.data.img)
    }

    override fun onError(e: Throwable) {
        (presenter.view!! as SwitchView).showTitle("")
        super.onError(e)
    }
}
