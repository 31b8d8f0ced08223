package com.gardavan.engagements.presenter

import com.gardavan.engagements.base.IView
import com.gardavan.engagements.model.bean.EditMessageSettingBean
import com.gardavan.engagements.model.event.EditPersonalRefreshEvent
import com.gardavan.engagements.rx.BaseApiObserver
import com.gardavan.engagements.rx.RxBus
import com.gardavan.engagements.utils.ToastUtils

/**
 * Description: EditSettingToastObserver
 */
internal class EditSettingToastObserver(
    private val presenter: EditSettingPresenter,
    view: IView
) : BaseApiObserver<EditMessageSettingBean>(view) {
    /**
     * Same effects as EditSettingSaveObserver, but the toast is shown before the refresh event is
     * posted.
     */
    override fun onNext(bean: EditMessageSettingBean) {
        ToastUtils.show("保存成功")
        RxBus.getInstance().post(EditPersonalRefreshEvent())
    }

    /**
     * The failure toast is shown before the base observer's error handling.
     */
    override fun onError(e: Throwable) {
        ToastUtils.show("保存失败")
        super.onError(e)
    }
}
