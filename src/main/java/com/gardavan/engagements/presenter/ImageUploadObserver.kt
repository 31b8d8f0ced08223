package com.gardavan.engagements.presenter

import com.gardavan.engagements.base.IView
import com.gardavan.engagements.model.bean.FileUploadBean
import com.gardavan.engagements.rx.BaseObserver
import com.gardavan.engagements.utils.ToastUtils2

/**
 * The album upload went through; isRefresh loads the profile again to show the new items.
 */
class ImageUploadObserver(private val presenter: PersonalInfoPresenter, private val isRefresh: Boolean, view: IView) :
    BaseObserver<FileUploadBean>(view) {
    override fun onNext(bean: FileUploadBean) {
        ToastUtils2.show("上传成功")
        if (isRefresh) {
            presenter.unsubscribe()
        }
    }
}
