/*
 * Small local replacement of RongCloud IMKit/IMLib 2.x: the send callback. onAttached runs when
 * the message is stored locally, then onSuccess or onError once the IM server answered; all on the
 * main thread.
 */
package io.rong.imlib;

import io.rong.imlib.model.Message;

public interface IRongCallback {
    interface ISendMessageCallback {
        void onAttached(Message message);

        void onSuccess(Message message);

        void onError(Message message, RongIMClient.ErrorCode errorCode);
    }
}
