/*
 * Reacts to the result of saving a receiving address: success shows a toast and reloads user
 * messages, while failure runs the base error handling and then shows a failure toast.
 */
package com.gardavan.engagements.presenter

import com.gardavan.engagements.model.bean.ReceivingAddressBean
import com.gardavan.engagements.base.IView
import com.gardavan.engagements.rx.BaseObserver
import com.gardavan.engagements.utils.ToastUtils2

class AddressSaveObserver(private val presenter: ReminderIncomePresenter, view: IView) : BaseObserver<ReceivingAddressBean>(view) {
    override fun onNext(bean: ReceivingAddressBean) {
        ToastUtils2.show("保存地址成功")
        // Needs an attached view that returns non-null request data, otherwise the !! throws.
        presenter.requestUserMessages(presenter.view?.getRequestData()!!)
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        ToastUtils2.show("保存地址失败")
    }
}
