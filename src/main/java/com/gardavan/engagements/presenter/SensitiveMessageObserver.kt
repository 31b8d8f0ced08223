package com.gardavan.engagements.presenter

import com.gardavan.engagements.base.IView
import com.gardavan.engagements.model.bean.SensitiveMessageBean
import com.gardavan.engagements.rx.BaseObserver

/**
 * Description: SensitiveMessageObserver
 */
internal class SensitiveMessageObserver(
    private val myPresenter: HelloDataPresenter,
    view: IView
) : BaseObserver<SensitiveMessageBean>(view) {
    /**
     * A successful response does nothing. Errors still go through BaseObserver's handling.
     */
    override fun onNext(bean: SensitiveMessageBean) {

    }
}
