package com.gardavan.engagements.presenter

import com.gardavan.engagements.base.IView
import com.gardavan.engagements.model.bean.ReleaseAppointmentDynamicBean
import com.gardavan.engagements.rx.BaseObserver
import com.gardavan.engagements.utils.ToastUtils2

/**
 * The quick party post from the main screen's add menu went out.
 */
class ReleaseAppointmentObserver(private val presenter: HelloDataPresenter, view: IView) : BaseObserver<ReleaseAppointmentDynamicBean>(view) {
    override fun onNext(bean: ReleaseAppointmentDynamicBean) {
        ToastUtils2.show("发布成功")
    }
}
