/*
 * After a one-key clear, shows the server's msg as a toast and then calls unsubscribe on the
 * personal-info presenter.
 */
package com.gardavan.engagements.presenter

import com.gardavan.engagements.base.IView
import com.gardavan.engagements.model.bean.OneKeyClearBean
import com.gardavan.engagements.rx.BaseObserver
import com.gardavan.engagements.utils.ToastUtils2

class OneKeyClearObserver(private val presenter: PersonalInfoPresenter, view: IView) : BaseObserver<OneKeyClearBean>(view) {
    override fun onNext(bean: OneKeyClearBean) {
        ToastUtils2.show(bean.msg)
        presenter.unsubscribe()
    }
}
