/*
 * On a successful screen-record reply, calls handleScreenRecord on DataManagerClientI without
 * reading the response; errors go to BaseObserver.
 */
package com.gardavan.engagements.presenter

import com.gardavan.engagements.base.IView
import com.gardavan.engagements.model.bean.ScreenRecordBean
import com.gardavan.engagements.rx.BaseObserver

/**
 * Description: ScreenRecordObserver
 */
internal class ScreenRecordObserver(private val myPresenter: DataManagerClientI, view: IView) :
    BaseObserver<ScreenRecordBean>(view) {
    override fun onNext(bean: ScreenRecordBean) {
        myPresenter.handleScreenRecord()
    }
}
