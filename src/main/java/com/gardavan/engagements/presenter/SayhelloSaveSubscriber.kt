/*
 * After a successful save, posts an EditPersonalRefreshEvent on RxBus so listeners can refresh,
 * shows a toast, and finishes the presenter's screen.
 */
package com.gardavan.engagements.presenter

import android.app.Activity
import com.gardavan.engagements.base.IView
import com.gardavan.engagements.model.bean.ActiveSayhelloSetBean
import com.gardavan.engagements.model.event.EditPersonalRefreshEvent
import com.gardavan.engagements.rx.BaseObserver
import com.gardavan.engagements.rx.RxBus
import com.gardavan.engagements.utils.ToastUtils2

class SayhelloSaveSubscriber(
    private val presenter: SayHelloPresenter,
    view: IView
) : BaseObserver<ActiveSayhelloSetBean>(view) {
    override fun onNext(bean: ActiveSayhelloSetBean) {
        // 发送编辑个人资料刷新事件
        RxBus.instance.post(EditPersonalRefreshEvent())
        ToastUtils2.show("保存成功")
        (presenter.context as Activity).finish()
    }
}
