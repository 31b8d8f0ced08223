/*
 * Receives the home-page greeting result and acts only when its data list is non-empty: the list
 * goes to the presenter's view, and the formatted current time is saved through the data manager.
 */
package com.gardavan.engagements.presenter

import com.gardavan.engagements.base.IView
import com.gardavan.engagements.model.bean.ActiveSayhelloBeanMan
import com.gardavan.engagements.rx.BaseObserver
import com.gardavan.engagements.utils.DateUtils

/**
 * 首页主动打招呼男
 */
class ActiveSayHelloObserver(private val presenter: HelloDataPresenter, view: IView) : BaseObserver<ActiveSayhelloBeanMan>(view) {

    override fun onNext(sayhelloBeanMan: ActiveSayhelloBeanMan) {
        if (sayhelloBeanMan.data.size > 0) {
            presenter.view?.showSayHelloList(sayhelloBeanMan.data)
            // An empty result skips this save, so the stored time stays as it was.
            presenter.dataManager.saveManHelloDialogTime(DateUtils.formatDate(DateUtils.getCurrentTime(), DateUtils.DATE_FORMAT))

        }
    }

}
