/*
 * Send callback for the reward-request message sent by RewardPluginModule. Only failure is acted
 * on, by showing a toast; attach and success do nothing.
 */
package com.gardavan.engagements.utils.im;

import com.gardavan.engagements.utils.ToastUtils2;

import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;

class MessageSendCallback implements IRongCallback.ISendMessageCallback {
    final RewardPluginModule plugin;

    MessageSendCallback(RewardPluginModule plugin) {
        this.plugin = plugin;
    }

    @Override
    public void onAttached(Message message) {

    }

    @Override
    public void onSuccess(Message message) {

    }

    @Override
    public void onError(Message message, RongIMClient.ErrorCode errorCode) {
        ToastUtils2.show("发送消息失败");
    }

}
