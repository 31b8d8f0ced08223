package com.gardavan.engagements.ui.circle.activity

import com.gardavan.engagements.model.event.MainLbsReOpenEvent
import com.gardavan.engagements.rx.RxBus
import com.gardavan.engagements.utils.ToastUtils2
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

/**
 * Result of the location permission asked for a distance-limited red packet: once granted the
 * position is fetched again (MainLbsReOpenEvent) and the user submits again.
 */
internal class LocationPermissionObserver : Observer<Boolean> {
    override fun onNext(granted: Boolean) {
        if (granted) {
            RxBus.instance.post(MainLbsReOpenEvent())
            ToastUtils2.show("定位已开启，请重新提交")
        } else {
            ToastUtils2.show("不开启定位权限则不能设置距离限制")
        }
    }

    override fun onComplete() {}
    override fun onError(e: Throwable) {}
    override fun onSubscribe(d: Disposable) {}
}
