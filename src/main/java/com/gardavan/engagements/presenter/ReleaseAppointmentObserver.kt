package com.gardavan.engagements.presenter

import com.gardavan.engagements.base.IView
import com.gardavan.engagements.model.bean.ReleaseAppointmentDynamicBean
import com.gardavan.engagements.rx.BaseObserver
import com.gardavan.engagements.ui.circle.activity.ReleaseAppointmentActivity

/**
 * The check before a party post from the main screen's add menu passed: the release page opens.
 */
class ReleaseAppointmentObserver(private val presenter: HelloDataPresenter, view: IView) : BaseObserver<ReleaseAppointmentDynamicBean>(view) {
    override fun onNext(bean: ReleaseAppointmentDynamicBean) {
        ReleaseAppointmentActivity.start(presenter.context!!)
    }
}
