package com.gardavan.engagements.presenter

import com.gardavan.engagements.base.IView
import com.gardavan.engagements.model.bean.PersonalOtherBean
import com.gardavan.engagements.rx.BaseObserver

class PersonalOtherObserver(private val presenter: PersonalPresenter,
                            view: IView): BaseObserver<PersonalOtherBean>(view) {
    /**
     * Hands bean.data to the view. Nothing happens once the view is detached.
     */
    override fun onNext(bean: PersonalOtherBean) {
        presenter.homeView?.checkSeeAccountNum(bean.data)
    }
}
