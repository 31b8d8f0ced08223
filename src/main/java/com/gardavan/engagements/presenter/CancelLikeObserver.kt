/*
 * Handles a successful cancel-like response by updating the profile view's followed state, showing
 * a cancel toast and broadcasting the change on RxBus.
 */
package com.gardavan.engagements.presenter

import com.gardavan.engagements.base.IView
import com.gardavan.engagements.base.view.PersonalOtherView
import com.gardavan.engagements.model.bean.FollowBean
import com.gardavan.engagements.model.event.MainOneLikeRefresh
import com.gardavan.engagements.rx.BaseObserver
import com.gardavan.engagements.rx.RxBus
import com.gardavan.engagements.utils.ToastUtils2

class CancelLikeObserver(private val presenter: ProfilePresenter2,
                         private val liked: Boolean, private val dsuid: String,
                         view: IView): BaseObserver<FollowBean>(view) {
    /**
     * The bean is ignored, and setFollowed gets the liked flag the caller supplied. The unchecked
     * cast throws if the view is detached or is not a PersonalOtherView.
     */
    override fun onNext(bean: FollowBean) {
        (presenter.view!! as PersonalOtherView).setFollowed(liked)
        ToastUtils2.show("取消喜欢成功")
        // Uses the same MainOneLikeRefresh event as AddLikeObserver, so listeners tell add and
        // cancel apart only by the liked flag.
        RxBus.instance.post(MainOneLikeRefresh(liked, dsuid))
    }
}
