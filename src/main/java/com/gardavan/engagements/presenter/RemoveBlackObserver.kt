package com.gardavan.engagements.presenter

import com.gardavan.engagements.base.IView
import com.gardavan.engagements.model.bean.BlackDelBean
import com.gardavan.engagements.rx.BaseObserver
import com.gardavan.engagements.utils.ToastUtils2

/**
 * Removal from the blacklist (tid BlackDel); the row at position leaves the list on success.
 */
class RemoveBlackObserver(private val presenter: BlackListPresenter, private val position: Int, view: IView) :
    BaseObserver<BlackDelBean>(view) {

    override fun onNext(bean: BlackDelBean) {
        ToastUtils2.show("移出成功")
        presenter.view?.removeItem(position)
    }
}
