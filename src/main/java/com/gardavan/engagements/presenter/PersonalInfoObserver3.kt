/*
 * On a successful PersonalInfoBean result, finishes the current activity and starts
 * AuthenticationNewActivity from the same context.
 */
package com.gardavan.engagements.presenter

import android.app.Activity
import com.gardavan.engagements.base.IView
import com.gardavan.engagements.model.bean.PersonalInfoBean
import com.gardavan.engagements.rx.BaseObserver
import com.gardavan.engagements.ui.mine.activity.AuthenticationNewActivity

class PersonalInfoObserver3(private val presenter: AuthenticationRealPresenter, view: IView) : BaseObserver<PersonalInfoBean>(view) {
    override fun onNext(bean: PersonalInfoBean) {
        (presenter.context as Activity).finish()
        // finish() only requests that the activity close, so the same context can still start the
        // next screen.
        AuthenticationNewActivity.start(presenter.context!!)
    }
}
