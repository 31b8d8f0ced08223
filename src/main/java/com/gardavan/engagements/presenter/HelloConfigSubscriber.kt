/*
 * When a HelloConfigBean arrives, shows its data as a popup list of greetings. The click listener
 * keeps this subscriber, so the public presenter, userId and status are read from here.
 */
package com.gardavan.engagements.presenter

import com.gardavan.engagements.base.IView
import com.gardavan.engagements.model.bean.HelloConfigBean
import com.gardavan.engagements.rx.BaseObserver
import com.gardavan.engagements.utils.PopupDialogs

class HelloConfigSubscriber(val presenter: ChatPresenter, val userId: String, val status: String, view: IView) :
    BaseObserver<HelloConfigBean>(view) {

    override fun onNext(t: HelloConfigBean) {
        PopupDialogs.showHelloListDialog(
            t.data,
            presenter.context!!,
            HelloConfigItemClickListener(this, t)
        )
    }
}
