package com.gardavan.engagements.ui.home.activity

import com.gardavan.engagements.utils.ToastUtils2
import io.rong.imlib.RongIMClient

class BlacklistCallback internal constructor(private val host: BlacklistClickListener) : RongIMClient.OperationCallback() {

    /**
     * Only a toast is shown; nothing is reloaded.
     */
    override fun onError(code: RongIMClient.ErrorCode?) {
        ToastUtils2.show( "拉黑失败")
    }

    override fun onSuccess() {
        // Records the blacklist on the server (BlackSet); hideLoading then closes the profile.
        host.host.listener.owner.activity.mPresenter.blacklistUser(host.host.listener.owner.activity.coverUid)
    }

}
