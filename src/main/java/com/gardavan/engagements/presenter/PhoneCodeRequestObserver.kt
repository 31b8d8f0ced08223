/*
 * Reacts to a sent login SMS code: it shows a success toast, has the view show its next step
 * through showSearchResult, and starts the presenter's countdown on the two clock labels.
 */
package com.gardavan.engagements.presenter

import android.widget.TextView
import com.gardavan.engagements.base.IView
import com.gardavan.engagements.model.bean.PhoneCodeBean
import com.gardavan.engagements.rx.BaseObserver
import com.gardavan.engagements.utils.ToastUtils2

/**
 * Like PhoneCodeObserver for the login page: the code step is shown and the countdown starts.
 */
class PhoneCodeRequestObserver(private val presenter: PhoneLoginPresenter,
                               private val clock0View: TextView,
                               private val clockView: TextView,
                               view: IView) : BaseObserver<PhoneCodeBean>(view) {
    /**
     * The reply is nullable and never read, so a reply with no body still moves the page on.
     */
    override fun onNext(bean: PhoneCodeBean?) {
        ToastUtils2.show("获取验证码成功")
        presenter.view?.showSearchResult()
        presenter.startCountdown(clock0View, clockView)
    }
}
