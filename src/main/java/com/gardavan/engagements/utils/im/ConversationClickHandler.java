/*
 * Handles taps inside an open RongIM chat. Portrait taps open a profile screen, and taps on
 * received voice messages are either let through to normal playback or blocked with a toast or an
 * RxBus event. The return value tells RongIM whether the tap was consumed (true) or should get its
 * default handling (false). The voice rules read membership, voice quota and recorded message UIDs
 * from App.Companion and from static fields on ConversationActivity, so those must be set before a
 * tap arrives.
 */
package com.gardavan.engagements.utils.im;

import android.content.Context;
import android.view.View;

import com.gardavan.engagements.app.App;
import com.gardavan.engagements.model.event.VoiceMessageClickEvent;
import com.gardavan.engagements.model.event.VoiceRobotTimeEvent;
import com.gardavan.engagements.rx.RxBus;
import com.gardavan.engagements.ui.chat.activity.ConversationActivity;
import com.gardavan.engagements.ui.home.activity.PersonalInfoActivity;
import com.gardavan.engagements.utils.ToastUtils2;

import io.rong.calllib.message.CallSTerminateMessage;
import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;
import io.rong.message.VoiceMessage;

class ConversationClickHandler implements RongIM.ConversationClickListener {
    final RongImManager listeners;

    ConversationClickHandler(RongImManager listeners) {
        this.listeners = listeners;
    }


    @Override
    public boolean onUserPortraitClick(Context context, Conversation.ConversationType conversationType, UserInfo userInfo, String targetId) {
        // The profile opens with the opposite value: sex2 "1" passes "2", and "2" passes "1". Any
        // other value, including null, opens nothing.
        if ("1".equals(App.Companion.getSex2())) {
            PersonalInfoActivity.Companion.start("2", targetId, context);
        } else if ("2".equals(App.Companion.getSex2())) {
            PersonalInfoActivity.Companion.start("1", targetId, context);
        }
        // The tap is consumed even when no screen was opened, which suppresses RongIM's default
        // portrait action.
        return true;
    }

    @Override
    public boolean onUserPortraitLongClick(Context context, Conversation.ConversationType conversationType, UserInfo userInfo, String targetId) {
        return false;
    }

    @Override
    public boolean onMessageClick(Context context, View view, Message message) {
        // Call-termination messages are consumed, so tapping them does nothing.
        if (message.getContent() instanceof CallSTerminateMessage) {
            return true;
        } else if (message.getContent() instanceof VoiceMessage && message.getMessageDirection() == Message.MessageDirection.RECEIVE) {
            // User type "2" needs ConversationActivity.isMember to play. Other types are checked
            // only for non-members.
            if (App.Companion.getSex2().equals("2")) {
                if (!ConversationActivity.isMember) {
                    ToastUtils2.show("对方不是会员，无法收听语音内容");
                    return true;
                }
            } else if (!App.Companion.isMember()) {
                // Only targets whose numeric id is above 60000000 get quota-based playback; lower
                // ids are blocked with a VoiceMessageClickEvent. parseInt throws
                // NumberFormatException if ConversationActivity.targetId is not numeric.
                if (Integer.parseInt(ConversationActivity.targetId) > 60000000) {
                    // With quota left, playback goes ahead, and VoiceRobotTimeEvent is posted only
                    // when this UID is not yet recorded for the target.
                    if (App.Companion.hasVoiceQuotaLeft(message.getTargetId())) {
                        if (!App.Companion.hasMessageUid(message.getTargetId(),message.getUId())){
                            RxBus.Companion.getInstance().post(new VoiceRobotTimeEvent(message.getUId()));
                        }
                        //正常播放语音
                        return false;
                    } else {
                        // With no quota left, a UID already recorded for this target still plays
                        // and posts the event again. A new UID is blocked.
                        if (App.Companion.hasMessageUid(message.getTargetId(),message.getUId())) {
                            RxBus.Companion.getInstance().post(new VoiceRobotTimeEvent(message.getUId()));
                            //正常播放语音
                            return false;
                        } else {
                            RxBus.Companion.getInstance().post(new VoiceMessageClickEvent(message.getTargetId()));
                            return true;
                        }
                    }
                } else {
                    RxBus.Companion.getInstance().post(new VoiceMessageClickEvent(message.getTargetId()));
                    return true;
                }
            }
        }
        // Sent voice messages, callers who pass the membership checks, and all other content types
        // return false, so RongIM handles the tap as usual.
        return false;
    }

    @Override
    public boolean onMessageLinkClick(Context context, String s, Message message) {
        return false;
    }

    @Override
    public boolean onMessageLongClick(Context context, View view, Message message) {
        return false;
    }
}
