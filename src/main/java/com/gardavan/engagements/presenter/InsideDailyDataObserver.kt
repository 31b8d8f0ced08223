/*
 * Gives the reply from InsideDataPresenter.loadDailyData to the view as one bean; errors use the
 * inherited BaseObserver handling.
 */
package com.gardavan.engagements.presenter

import com.gardavan.engagements.base.IView
import com.gardavan.engagements.model.bean.InsideDailyDataBean
import com.gardavan.engagements.rx.BaseObserver

class InsideDailyDataObserver(private val presenter: InsideDataPresenter, view: IView) :
    BaseObserver<InsideDailyDataBean>(view) {

    override fun onNext(bean: InsideDailyDataBean) {
        presenter.view?.showDailyData(bean)
    }
}
