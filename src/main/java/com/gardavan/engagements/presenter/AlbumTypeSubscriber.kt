package com.gardavan.engagements.presenter

import com.gardavan.engagements.base.IView
import com.gardavan.engagements.model.bean.AlbumPhotoStateUpdateBean
import com.gardavan.engagements.rx.BaseObserver

class AlbumTypeSubscriber(private val presenter: DataManagerClientI, private val index: Int, baseView: IView) :
    BaseObserver<AlbumPhotoStateUpdateBean>(baseView) {
    /**
     * The server took the new type: the viewer flips the photo at index the same way.
     */
    override fun onNext(t: AlbumPhotoStateUpdateBean) {
        presenter.view?.onPictureTypeChanged(index)
    }
}
