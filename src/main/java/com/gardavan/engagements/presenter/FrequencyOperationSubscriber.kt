package com.gardavan.engagements.presenter

import com.gardavan.engagements.base.IView
import com.gardavan.engagements.model.bean.ChangeTimesBean
import com.gardavan.engagements.rx.BaseObserver

/**
 * A free chance was used. For the contact details (type "3") of a user above 60000000 the details
 * are loaded and shown now; for the others the chat screen has already shown them.
 */
class FrequencyOperationSubscriber(
    private val presenter: ChatPresenter,
    private val coverUid: String,
    private val type: String,
    view: IView
) : BaseObserver<ChangeTimesBean>(view) {
    override fun onNext(bean: ChangeTimesBean) {
        if (type == "3" && coverUid.toInt() > 60000000) {
            presenter.loadOtherUserInfo(coverUid)
        }
    }
}
