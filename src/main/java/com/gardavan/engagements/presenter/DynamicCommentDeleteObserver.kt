/*
 * After a comment delete succeeds, reloads the dynamic detail for the rsid of the original
 * RequestData at the same position. The response body is not read.
 */
package com.gardavan.engagements.presenter

import com.gardavan.engagements.base.IView
import com.gardavan.engagements.model.bean.DynamictCommentBean
import com.gardavan.engagements.model.bean.RequestData
import com.gardavan.engagements.rx.BaseObserver

class DynamicCommentDeleteObserver(private val presenter: PersonalPresenter, private val requestdata: RequestData, private val position: Int, view: IView) : BaseObserver<DynamictCommentBean>(view) {

    override fun onNext(followBean: DynamictCommentBean) {
        presenter.loadDynamicDetail(requestdata.rsid, position)
    }

}
