/*
 * On each MainOneViewpagerToOne event, calls showBanner on the DataAwareService's view. The event
 * is not read, and a detached view throws.
 */
package com.gardavan.engagements.presenter

import com.gardavan.engagements.base.IView
import com.gardavan.engagements.model.event.MainOneViewpagerToOne
import com.gardavan.engagements.rx.BaseObserver

class MainOneViewpagerObserver(private val presenter: DataAwareService, view: IView) : BaseObserver<MainOneViewpagerToOne>(view) {
    override fun onNext(one: MainOneViewpagerToOne?) {
        presenter.view!!.showBanner()
    }
}
