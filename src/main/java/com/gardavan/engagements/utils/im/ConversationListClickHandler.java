/*
 * Handles taps in the RongIM conversation list. Portrait taps open the profile screen with the
 * same opposite-sex mapping used in the chat screen. A tap on a conversation whose latest content
 * is a ContactNotificationMessage is always consumed. For an "AcceptResponse" that carries extra
 * data, the tap opens a private chat with the sender, titled with the name parsed from the extra
 * JSON. Every other tap returns false, so RongIM opens the conversation itself.
 */
package com.gardavan.engagements.utils.im;

import android.content.Context;
import android.view.View;

import com.gardavan.engagements.app.App;
import com.gardavan.engagements.model.bean.PersonalOtherBean;
import com.gardavan.engagements.ui.home.activity.PersonalInfoActivity;
import com.google.gson.Gson;

import io.rong.imkit.RongIM;
import io.rong.imkit.model.UIConversation;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.MessageContent;
import io.rong.message.ContactNotificationMessage;

class ConversationListClickHandler implements RongIM.ConversationListBehaviorListener {
    final RongImManager listeners;

    ConversationListClickHandler(RongImManager listeners) {
        this.listeners = listeners;
    }

    @Override
    public boolean onConversationPortraitClick(Context context, Conversation.ConversationType conversationType, String targetId) {
        // sex2 "1" opens the profile with "2", "2" opens it with "1", and any other value only
        // consumes the tap.
        if ("1".equals(App.Companion.getSex2())) {
            PersonalInfoActivity.Companion.start("2", targetId, context);
        } else if ("2".equals(App.Companion.getSex2())) {
            PersonalInfoActivity.Companion.start("1", targetId, context);
        }
        return true;
    }

    @Override
    public boolean onConversationPortraitLongClick(Context context, Conversation.ConversationType conversationType, String s) {
        return false;
    }

    @Override
    public boolean onConversationLongClick(Context context, View view, UIConversation uiConversation) {
        return false;
    }

    @Override
    public boolean onConversationClick(Context context, View view, UIConversation uiConversation) {

        MessageContent content = uiConversation.getMessageContent();
        if (content instanceof ContactNotificationMessage) {
            ContactNotificationMessage contactNotificationMessage = (ContactNotificationMessage) content;
            // getOperation() must not be null here, because equals is called on it.
            if (contactNotificationMessage.getOperation().equals("AcceptResponse")) {
                if (contactNotificationMessage.getExtra() != null) {
                    PersonalOtherBean.Data userRongCloud = null;
                    // Malformed extra JSON is only logged. The chat still opens, with a null
                    // title.
                    try {
                        userRongCloud = new Gson().fromJson(contactNotificationMessage.getExtra(), PersonalOtherBean.Data.class);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    RongIM.getInstance().startPrivateChat(context, uiConversation.getConversationSenderId(),
                            userRongCloud == null ? null : userRongCloud.getName());
                }
            }
            // The tap is consumed even when the operation is not AcceptResponse or the extra is
            // null, so such notifications open nothing.
            return true;
        }

        return false;
    }
}
