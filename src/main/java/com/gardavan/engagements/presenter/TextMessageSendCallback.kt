package com.gardavan.engagements.presenter

import com.gardavan.engagements.utils.ToastUtils2
import io.rong.imlib.IRongCallback
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Message

/**
 * Only send failures reach the user, as a toast.
 */
class TextMessageSendCallback : IRongCallback.ISendMessageCallback {
    override fun onAttached(message: Message?) {
    }

    override fun onSuccess(message: Message?) {
    }

    override fun onError(message: Message?, errorCode: RongIMClient.ErrorCode?) {
        ToastUtils2.show("发送消息失败")
    }
}
