/*
 * Handles the nickname check started by ProfilePresenter.detectText. A pass calls hideSearch on
 * the view. An ApiException counts as a rejected nickname: it shows a toast and closes the
 * loading. Any other error goes to BaseObserver.
 */
package com.gardavan.engagements.presenter

import com.gardavan.engagements.base.IView
import com.gardavan.engagements.model.bean.TextDetectionBean
import com.gardavan.engagements.model.http.exception.ApiException
import com.gardavan.engagements.rx.BaseObserver
import com.gardavan.engagements.utils.ToastUtils2

class TextDetectionSubscriber(private val presenter: ProfilePresenter, view: IView) :
    BaseObserver<TextDetectionBean>(view) {

    override fun onError(e: Throwable) {
        if (e is ApiException) {
            ToastUtils2.show("昵称违规，请重新输入")
            presenter.view!!.closeLoading()
        } else {
            super.onError(e)
        }
    }

    override fun onNext(t: TextDetectionBean) {
        presenter.view?.hideSearch()
    }
}
