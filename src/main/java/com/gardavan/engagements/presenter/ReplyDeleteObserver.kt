/*
 * When a reply delete succeeds, shows a toast and reloads the dynamic detail for the request's
 * rsid at the given position, so that row's detail is fetched again.
 */
package com.gardavan.engagements.presenter

import com.gardavan.engagements.base.IView
import com.gardavan.engagements.model.bean.ReplyDeleteBean
import com.gardavan.engagements.model.bean.RequestData
import com.gardavan.engagements.rx.BaseObserver
import com.gardavan.engagements.utils.ToastUtils2

class ReplyDeleteObserver(private val presenter: PersonalPresenter, private val requestdata: RequestData, private val position: Int, view: IView) : BaseObserver<ReplyDeleteBean>(view) {

    override fun onNext(followBean: ReplyDeleteBean) {
        ToastUtils2.show("删除成功")
        presenter.loadDynamicDetail(requestdata.rsid, position)
    }

}
