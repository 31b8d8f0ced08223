/*
 * When a follow request succeeds, shows a toast and passes the state flag and position this
 * observer was built with to HomeDataView.setPageState. The response content is not read.
 */
package com.gardavan.engagements.presenter

import com.gardavan.engagements.base.IView
import com.gardavan.engagements.base.view.HomeDataView
import com.gardavan.engagements.model.bean.FollowBean
import com.gardavan.engagements.rx.BaseObserver
import com.gardavan.engagements.utils.ToastUtils2

class FollowObserver2(private val presenter: HomePresenter, private val state: Boolean, private val position: Int, view: IView) : BaseObserver<FollowBean>(view) {
    override fun onNext(followBean: FollowBean) {
        ToastUtils2.show("加入喜欢成功")
        (presenter.view!! as HomeDataView).setPageState(state,position)

    }
}
