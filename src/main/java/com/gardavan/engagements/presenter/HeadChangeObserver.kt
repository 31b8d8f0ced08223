package com.gardavan.engagements.presenter

import com.gardavan.engagements.base.IView
import com.gardavan.engagements.model.bean.ImgHeadChangeBean
import com.gardavan.engagements.rx.BaseObserver
import com.gardavan.engagements.utils.ToastUtils2

/**
 * The new head image was taken (for review): the profile is loaded again to show it.
 */
class HeadChangeObserver(private val presenter: PersonalInfoPresenter, view: IView) : BaseObserver<ImgHeadChangeBean>(view) {
    override fun onNext(bean: ImgHeadChangeBean) {
        ToastUtils2.show(bean.msg)
        presenter.unsubscribe()
    }
}
