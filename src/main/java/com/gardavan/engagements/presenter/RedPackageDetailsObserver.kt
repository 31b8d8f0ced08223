/*
 * Hands the data of a red-packet details response straight to the view's showKeywords.
 */
package com.gardavan.engagements.presenter

import com.gardavan.engagements.base.IView
import com.gardavan.engagements.model.bean.EnvelopesDetailsBean
import com.gardavan.engagements.rx.BaseObserver

class RedPackageDetailsObserver(private val presenter: DataManagerClientQ, view: IView) : BaseObserver<EnvelopesDetailsBean>(view) {
    override fun onNext(bean: EnvelopesDetailsBean) {
        // A null view drops the result silently.
        presenter.view?.showKeywords(bean.data)
    }
}
