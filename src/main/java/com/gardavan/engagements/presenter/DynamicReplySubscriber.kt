/*
 * When a dynamic reply succeeds, asks PersonalPresenter to reload that dynamic's detail. It uses
 * the rsid and list position captured when the request was sent, not the response body.
 */
package com.gardavan.engagements.presenter

import com.gardavan.engagements.base.IView
import com.gardavan.engagements.model.bean.DynamictReplyBean
import com.gardavan.engagements.model.bean.RequestData
import com.gardavan.engagements.rx.BaseObserver

/**
[presenter]
类:DynamicReplySubscriber
 */
class DynamicReplySubscriber(
    private val presenter: PersonalPresenter,
    private val request: RequestData,
    private val position: Int,
    view: IView
) : BaseObserver<DynamictReplyBean>(view) {

    override fun onNext(t: DynamictReplyBean) {


//动态评论成功
        presenter.loadDynamicDetail(request.rsid, position)
    }
}
