package com.gardavan.engagements.presenter

import android.net.Uri
import com.gardavan.engagements.base.IView
import com.gardavan.engagements.model.bean.UserDataBean
import com.gardavan.engagements.rx.BaseObserver
import com.gardavan.engagements.utils.im.RongImManager

/**
 * Hands a user's name and avatar to the IM kit's user cache.
 */
class UserDataObserver(private val presenter: HelloDataPresenter, view: IView) : BaseObserver<UserDataBean>(view) {
    override fun onNext(bean: UserDataBean) {
        val data = bean.data ?: return
        RongImManager.getInstance().refreshUserInfo(data.dsuid, data.name, Uri.parse(data.headimgurl))
    }
}
