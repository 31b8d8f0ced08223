package com.gardavan.engagements.presenter

import com.gardavan.engagements.base.IView
import com.gardavan.engagements.base.view.ActionView
import com.gardavan.engagements.model.bean.EditMessageSettingBean
import com.gardavan.engagements.model.event.EditPersonalRefreshEvent
import com.gardavan.engagements.rx.BaseObserver
import com.gardavan.engagements.rx.RxBus
import com.gardavan.engagements.utils.ToastUtils2

/**
 * Description: EditSettingToastObserver
 */
internal class EditSettingToastObserver(
    private val presenter: EditSettingPresenter,
    view: IView
) : BaseObserver<EditMessageSettingBean>(view) {
    /**
     * Same effects as EditSettingSaveObserver, but the toast is shown before the refresh event is
     * posted, and a privacy screen relabels its paid-album option.
     */
    override fun onNext(bean: EditMessageSettingBean) {
        ToastUtils2.show("保存成功")
        RxBus.instance.post(EditPersonalRefreshEvent())
        (presenter.view as? ActionView)?.showAction()
    }

    /**
     * The failure toast is shown before the base observer's error handling.
     */
    override fun onError(e: Throwable) {
        ToastUtils2.show("保存失败")
        super.onError(e)
    }
}
