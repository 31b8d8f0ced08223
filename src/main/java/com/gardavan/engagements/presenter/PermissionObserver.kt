/*
 * Handles one permission result. Its subscription joins the presenter's, a denial shows a toast
 * pointing to settings, and either answer then unsubscribes the presenter; errors and completion
 * do nothing.
 */
package com.gardavan.engagements.presenter

import com.gardavan.engagements.utils.ToastUtils2
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class PermissionObserver(
    private val presenter: PermissionPresenter
) : Observer<Any?> {
    override fun onSubscribe(d: Disposable) {
        presenter.addSubscription(d)
    }

    override fun onNext(granted: Any) {
        // The emitted value must be a Boolean, or the cast throws.
        onPermissionResult(granted as Boolean)
    }

    override fun onError(e: Throwable) {}
    override fun onComplete() {}
    fun onPermissionResult(granted: Boolean) {
        if (!granted) {
            ToastUtils2.show("拒绝这些权限将影响部分功能的使用，可以前往设置页面重新开启这些权限。")
        }
        presenter.unsubscribe()
    }
}
