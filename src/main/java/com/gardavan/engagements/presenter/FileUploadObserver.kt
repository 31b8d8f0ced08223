/*
 * Handles a successful file upload: shows a toast, broadcasts an EditPersonalRefreshEvent, and
 * calls showLoading2 when the presenter's view is a HomeListView.
 */
package com.gardavan.engagements.presenter

import com.gardavan.engagements.base.IView
import com.gardavan.engagements.base.view.HomeListView
import com.gardavan.engagements.model.bean.FileUploadBean
import com.gardavan.engagements.model.event.EditPersonalRefreshEvent
import com.gardavan.engagements.rx.BaseObserver
import com.gardavan.engagements.rx.RxBus
import com.gardavan.engagements.utils.ToastUtils2

class FileUploadObserver(private val presenter: HomePresenter, view: IView) : BaseObserver<FileUploadBean>(view) {
    override fun onNext(bean: FileUploadBean?) {
        ToastUtils2.show("上传成功")
        // Every subscriber of this event is notified, and in PersonalInfoPresenter that means
        // EditRefreshObserver runs.
        RxBus.instance.post(EditPersonalRefreshEvent())
        (presenter.view as? HomeListView)?.showLoading2()
    }
}
