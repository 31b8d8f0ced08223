/*
 * On each EditPersonalRefreshEvent, calls showLoading2 when the presenter's view is a
 * HomeListView. The event is not read, and other views or a null view are ignored.
 */
package com.gardavan.engagements.presenter

import com.gardavan.engagements.base.IView
import com.gardavan.engagements.base.view.HomeListView
import com.gardavan.engagements.model.event.EditPersonalRefreshEvent
import com.gardavan.engagements.rx.BaseObserver

class EditPersonalRefreshObserver(private val presenter: HomePresenter, view: IView) : BaseObserver<EditPersonalRefreshEvent>(view) {
    override fun onNext(bean: EditPersonalRefreshEvent?) {
        (presenter.view as? HomeListView)?.showLoading2()
    }
}
