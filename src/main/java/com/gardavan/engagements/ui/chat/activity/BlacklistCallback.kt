/*
 * Receives the result of adding the chat partner to the IM blacklist. Failure shows a toast.
 * Success asks the conversation page's presenter to block the same ConversationActivity.targetId.
 */
package com.gardavan.engagements.ui.chat.activity

import com.gardavan.engagements.utils.ToastUtils2
import io.rong.imlib.RongIMClient

/**
 * 加入黑名单
 */
class BlacklistCallback internal constructor(
        private val host: ConfirmBlacklistListener
) : RongIMClient.OperationCallback() {

    override fun onError(code: RongIMClient.ErrorCode?) {
        ToastUtils2.show("拉黑失败")
    }

    override fun onSuccess() {
        // Reaches the activity through the chain ConfirmBlacklistListener, then
        // BlacklistDialogListener, then MsgNoticePopup.
        ConversationActivity.getPresenter(host.parent.popup.activity)
                .blockUser(ConversationActivity.targetId)
    }
}
