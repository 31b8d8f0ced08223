/*
 * On a successful follow request, shows a toast and passes the followed flag and list position to
 * the attached HomeDataView so it can update that item.
 */
package com.gardavan.engagements.presenter

import com.gardavan.engagements.base.IView
import com.gardavan.engagements.base.view.HomeDataView
import com.gardavan.engagements.model.bean.FollowBean
import com.gardavan.engagements.rx.BaseObserver
import com.gardavan.engagements.utils.ToastUtils2

class FollowSubscriber(private val presenter: HomePresenter, private val followed: Boolean, private val position: Int, baseView: IView) : BaseObserver<FollowBean>(baseView){
    override fun onNext(t: FollowBean) {

        ToastUtils2.show("取消喜欢成功")
        (presenter.view!! as HomeDataView).setPageState(followed, position)


    }

}
