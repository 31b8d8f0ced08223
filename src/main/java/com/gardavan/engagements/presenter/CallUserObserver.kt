/*
 * Receives a user's profile, registers that profile with the RongIM user cache, and then opens a
 * one-to-one audio call through RongCallKit.
 */
package com.gardavan.engagements.presenter

import android.net.Uri
import com.gardavan.engagements.base.IView
import com.gardavan.engagements.model.bean.UserDataBean
import com.gardavan.engagements.rx.BaseObserver
import com.gardavan.engagements.utils.im.RongImManager
import com.gardavan.engagements.utils.image.ImageLoader
import io.rong.callkit.RongCallKit

class CallUserObserver(private val presenter: PersonalPresenter,
                       private val callPhone: String,
                       view: IView): BaseObserver<UserDataBean>(view) {
    override fun onNext(bean: UserDataBean) {
        // Runs before the call starts. Any field of a missing data object is passed as null. The
        // avatar URL first goes through ImageLoader.resolveUrl and is then parsed into a Uri.
        RongImManager.getInstance().refreshUserInfo(bean.data?.dsuid,
            bean.data?.name,
            Uri.parse(ImageLoader.resolveUrl(bean.data?.headimgurl))
        )
        // The constructor's callPhone string, not the bean's dsuid, is the call target. The call
        // is always audio-only.
        RongCallKit.startSingleCall(
            presenter.context,
            callPhone,
            RongCallKit.CallMediaType.CALL_MEDIA_TYPE_AUDIO
        )
    }
}
