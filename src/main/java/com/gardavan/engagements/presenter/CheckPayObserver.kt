package com.gardavan.engagements.presenter

import com.gardavan.engagements.base.IView
import com.gardavan.engagements.model.bean.CheckPayBean
import com.gardavan.engagements.model.event.EditPersonalRefreshEvent
import com.gardavan.engagements.rx.BaseObserver
import com.gardavan.engagements.rx.RxBus
import com.gardavan.engagements.utils.ToastUtils2
import com.imuxuan.floatingview.FloatingView

/**
 * Status "1" is a paid order: the discount panel goes and the profile is loaded again for the new
 * membership. Otherwise the check is tried again after a pause.
 */
class CheckPayObserver(private val presenter: HelloDataPresenter,
                       private val payType: String,
                       private val orderNo: String,
                       view: IView) : BaseObserver<CheckPayBean>(view) {
    override fun onNext(bean: CheckPayBean) {
        if (bean.data.status == "1") {
            presenter.enabled = false
            presenter.view?.closeLoading()
            ToastUtils2.show("支付成功")
            FloatingView.get().remove()
            RxBus.instance.post(EditPersonalRefreshEvent())
        } else {
            presenter.retryCheckPay(payType, orderNo)
        }
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        presenter.enabled = false
    }
}
