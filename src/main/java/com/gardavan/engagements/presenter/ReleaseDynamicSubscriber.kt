/*
 * Handles the reply to publishing an appointment dynamic. Success shows a "published" toast and
 * the pay step, and both success and error re-enable the price view that releaseDynamic disabled
 * before sending.
 */
package com.gardavan.engagements.presenter

import com.gardavan.engagements.base.IView
import com.gardavan.engagements.model.bean.ReleaseAppointmentDynamicBean
import com.gardavan.engagements.rx.BaseObserver
import com.gardavan.engagements.utils.ToastUtils2

class ReleaseDynamicSubscriber(
    private val presenter: ReleasePresenter,
    view: IView
) : BaseObserver<ReleaseAppointmentDynamicBean?>(view) {
    override fun onNext(bean: ReleaseAppointmentDynamicBean?) {
        ToastUtils2.show("发布成功")
        presenter.view!!.showPay()
        presenter.view!!.getPriceView().isEnabled = true
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        presenter.view!!.getPriceView().isEnabled = true
    }
}
