/*
 * Handles the result of WxPayPresenter.releaseAppointment: on success it shows a toast and then
 * the pay view. Both outcomes turn the price view back on.
 */
package com.gardavan.engagements.presenter

import com.gardavan.engagements.base.IView
import com.gardavan.engagements.model.bean.ReleaseAppointmentDynamicBean
import com.gardavan.engagements.rx.BaseObserver
import com.gardavan.engagements.utils.ToastUtils2

class ReleaseAppointmentSubscriber(private val presenter: WxPayPresenter, view: IView) :
    BaseObserver<ReleaseAppointmentDynamicBean>(view) {

    override fun onNext(t: ReleaseAppointmentDynamicBean?) {
        ToastUtils2.show("发布成功")
        presenter.view!!.showPay()
        // releaseAppointment turned this view off before the upload, so both outcomes must enable
        // it again.
        presenter.view!!.getPriceView().isEnabled = true
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        // Without this, a failed upload would leave the price view off.
        presenter.view!!.getPriceView().isEnabled = true
    }
}
