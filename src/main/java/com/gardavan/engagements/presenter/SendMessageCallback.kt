package com.gardavan.engagements.presenter

import io.rong.imlib.IRongCallback
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Message
import com.gardavan.engagements.utils.LogUtils

/**
 * The greeting message needs no answer on screen; a failure is logged.
 */
class SendMessageCallback : IRongCallback.ISendMessageCallback {
    override fun onAttached(message: Message) {}

    override fun onSuccess(message: Message) {}

    override fun onError(message: Message, errorCode: RongIMClient.ErrorCode) {
        LogUtils.debug("say hello message failed: $errorCode")
    }
}
