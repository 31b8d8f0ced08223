/*
 * Reacts to a successful SMS-code request by showing a toast, hiding the location view, and
 * starting the presenter's countdown on the two clock views.
 */
package com.gardavan.engagements.presenter

import android.widget.TextView
import com.gardavan.engagements.base.IView
import com.gardavan.engagements.model.bean.PhoneCodeBean
import com.gardavan.engagements.rx.BaseObserver
import com.gardavan.engagements.utils.ToastUtils2

class PhoneCodeObserver(private val presenter: PhoneCodeLoginPresenter,
                        private val clock0View:TextView,
                        private val clockView:TextView,
                        view: IView): BaseObserver<PhoneCodeBean>(view) {
    override fun onNext(bean: PhoneCodeBean?) {
        ToastUtils2.show("获取验证码成功")
        presenter.view?.hideLocation()
        // The countdown begins only after the server accepts the code request. Requesting again
        // cancels the earlier countdown inside startCountdown.
        presenter.startCountdown(clock0View,clockView)
    }
}
