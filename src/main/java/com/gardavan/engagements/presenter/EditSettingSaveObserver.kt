/*
 * Handles the reply to a settings save. On success it posts EditPersonalRefreshEvent, so
 * subscribers such as HomePresenter's start can reload, and then shows a toast; on failure it
 * shows a toast before BaseObserver's own error handling runs.
 */
package com.gardavan.engagements.presenter

import com.gardavan.engagements.base.IView
import com.gardavan.engagements.model.bean.EditMessageSettingBean
import com.gardavan.engagements.model.event.EditPersonalRefreshEvent
import com.gardavan.engagements.rx.BaseObserver
import com.gardavan.engagements.rx.RxBus
import com.gardavan.engagements.utils.ToastUtils2

/**
 * Description: EditSettingSaveObserver
 */
internal class EditSettingSaveObserver(private val myPresenter: EditSettingPresenter, view: IView) :
    BaseObserver<EditMessageSettingBean>(view) {
    override fun onNext(bean: EditMessageSettingBean) {
        // The event is posted before the toast here; EditSettingToastObserver does the reverse.
        RxBus.instance.post(EditPersonalRefreshEvent())
        ToastUtils2.show("保存成功")
    }

    override fun onError(e: Throwable) {
        ToastUtils2.show("保存失败")
        super.onError(e)
    }
}
