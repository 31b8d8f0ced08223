package com.gardavan.engagements.presenter

import com.gardavan.engagements.base.IView
import com.gardavan.engagements.model.bean.ZfbBindingBean
import com.gardavan.engagements.rx.BaseObserver
import com.gardavan.engagements.utils.ToastUtils2

/**
 * Alipay account binding (tid ZfbBinding). The screen already shows the new account, so success
 * only confirms it.
 */
class ZfbBindingSubscriber(private val presenter: WithdrawalPresenter, view: IView) :
    BaseObserver<ZfbBindingBean>(view) {

    override fun onNext(bean: ZfbBindingBean) {
        ToastUtils2.show("绑定成功")
    }
}
