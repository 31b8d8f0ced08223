/*
 * After a file upload succeeds, shows a toast and has AuthenticationRealPresenter reload its data.
 * It then posts an EditPersonalRefreshEvent on RxBus so other listeners refresh as well.
 */
package com.gardavan.engagements.presenter

import com.gardavan.engagements.base.IView
import com.gardavan.engagements.model.bean.FileUploadBean
import com.gardavan.engagements.model.event.EditPersonalRefreshEvent
import com.gardavan.engagements.rx.BaseObserver
import com.gardavan.engagements.rx.RxBus
import com.gardavan.engagements.utils.ToastUtils2

class UploadSubscriber(private val presenter: AuthenticationRealPresenter, baseView: IView) : BaseObserver<FileUploadBean>(baseView) {
    override fun onNext(t: FileUploadBean) {
        ToastUtils2.show("上传成功")
        presenter.refreshData()
        RxBus.instance.post(EditPersonalRefreshEvent())
    }


}
