/*
 * Receives the result of the location permission request made by LocationClickListener. A grant
 * posts MainLbsReOpenEvent on RxBus and then opens HelloSettingActivity. A denial only shows a
 * toast.
 */
package com.gardavan.engagements.ui.main.fragment

import com.gardavan.engagements.model.event.MainLbsReOpenEvent
import com.gardavan.engagements.rx.RxBus
import com.gardavan.engagements.ui.mine.activity.HelloSettingActivity
import com.gardavan.engagements.utils.ToastUtils2
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

internal class LocationPermissionObserver constructor(private val owner: LocationClickListener) :
    Observer<Any> {

    fun onLocationPermissionResult(granted: Boolean) {
        if (!granted) {
            ToastUtils2.show("不开启定位权限则不能设置自动打招呼")
        } else {
            RxBus.instance.post(MainLbsReOpenEvent())
            HelloSettingActivity.start(owner.owner.context!!)
        }
    }

    override fun onNext(o: Any) {
        // Each emitted item is cast to Boolean, and a non-Boolean item throws ClassCastException.
        onLocationPermissionResult(o as Boolean)
    }

    override fun onComplete() {}
    override fun onError(e: Throwable) {}
    override fun onSubscribe(d: Disposable) {}
}
