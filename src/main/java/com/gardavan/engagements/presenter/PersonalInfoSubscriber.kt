/*
 * Ends the view's loading state by calling showContent after both a reply and an error; on an
 * error, BaseObserver handles the throwable first.
 */
package com.gardavan.engagements.presenter

import com.gardavan.engagements.base.IView
import com.gardavan.engagements.model.bean.PersonalInfoBean
import com.gardavan.engagements.rx.BaseObserver

class PersonalInfoSubscriber(private val presenter: PermissionPresenter, view: IView) :
    BaseObserver<PersonalInfoBean>(view) {
    override fun onNext(bean: PersonalInfoBean) {
        presenter.view!!.showContent()
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        presenter.view!!.showContent()
    }
}
