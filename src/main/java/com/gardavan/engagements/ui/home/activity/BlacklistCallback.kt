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
        // Reloads the cover user's info so the view reflects the new blacklist state.
        host.host.owner.host.activity.presenter.loadPersonalInfo(host.host.owner.host.activity.coverUid)
    }

}
