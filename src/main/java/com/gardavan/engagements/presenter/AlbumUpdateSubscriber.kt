/*
 * Turns a successful album update reply into a showReport call on the presenter's view, which must
 * still be attached because it is read with !!.
 */
package com.gardavan.engagements.presenter

import com.gardavan.engagements.base.IView
import com.gardavan.engagements.model.bean.AlbumPhotoStateUpdateBean
import com.gardavan.engagements.rx.BaseObserver

class AlbumUpdateSubscriber(private val presenter: AlbumPresenter, view: IView) :
    BaseObserver<AlbumPhotoStateUpdateBean>(view) {
    override fun onNext(bean: AlbumPhotoStateUpdateBean) {
        presenter.view!!.showReport()
    }
}
