package com.gardavan.engagements.presenter

import com.gardavan.engagements.base.IView
import com.gardavan.engagements.model.bean.PersonalInfoBean
import com.gardavan.engagements.rx.BaseObserver

/**
 * The own profile is stored by the response converter; with it fresh, the chat permission is
 * asked again so the pay overlays follow the new membership.
 */
class PersonalInfoSubscriber2(private val presenter: ChatPresenter, view: IView) : BaseObserver<PersonalInfoBean>(view) {
    override fun onNext(bean: PersonalInfoBean) {
        presenter.checkIfChat()
    }
}
