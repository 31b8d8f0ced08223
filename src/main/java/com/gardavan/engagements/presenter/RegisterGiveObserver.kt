/*
 * On a successful RegisterGiveReceiveBean result, tells the view to show a message for the type
 * and position given at construction, then posts two events on the bus.
 */
package com.gardavan.engagements.presenter

import com.gardavan.engagements.base.IView
import com.gardavan.engagements.model.bean.RegisterGiveReceiveBean
import com.gardavan.engagements.model.event.EditPersonalRefreshEvent
import com.gardavan.engagements.model.event.VipRechargeSuccessEvent
import com.gardavan.engagements.rx.BaseObserver
import com.gardavan.engagements.rx.RxBus

class RegisterGiveObserver(private val presenter: ReminderIncomePresenter, private val type: String, private val position: Int, view: IView) : BaseObserver<RegisterGiveReceiveBean>(view) {
    override fun onNext(bean: RegisterGiveReceiveBean) {
        presenter.view!!.showMessage(type, position)
        // PersonalInfoPresenter subscribes to both events, so its EditRefreshObserver runs twice.
        RxBus.instance.post(VipRechargeSuccessEvent())
        RxBus.instance.post(EditPersonalRefreshEvent())
    }
}
