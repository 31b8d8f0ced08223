package com.gardavan.engagements.presenter

import com.gardavan.engagements.base.IView
import com.gardavan.engagements.model.bean.DeleteImgDataBean
import com.gardavan.engagements.rx.BaseObserver

/**
 * A photo left the album (tid DelteImgData); the album is loaded again.
 */
class AlbumDeleteObserver(private val presenter: AuthenticationRealPresenter, view: IView) :
    BaseObserver<DeleteImgDataBean>(view) {

    override fun onNext(bean: DeleteImgDataBean) {
        presenter.refreshData()
    }
}
