/*
 * Handles a successful image-delete response by telling the attached view, cast to MineListView,
 * which list position to remove; the response body itself is not read.
 */
package com.gardavan.engagements.presenter

import com.gardavan.engagements.base.IView
import com.gardavan.engagements.base.view.MineListView
import com.gardavan.engagements.model.bean.DeleteImgDataBean
import com.gardavan.engagements.rx.BaseObserver

class DeleteImageSubscriber(private val presenter: DataManagerClientI, private val position: Int, baseView: IView) : BaseObserver<DeleteImgDataBean>(baseView) {
    override fun onNext(t: DeleteImgDataBean) {
        (presenter.view!! as MineListView).onDeleteSuccess(position)
    }
}
