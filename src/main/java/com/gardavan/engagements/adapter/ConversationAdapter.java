/*
 * Adjusts each conversation row before the io.rong imkit ConversationListAdapter draws it.
 * Discussion conversations switch to remind-only unread handling, and in review mode the preview
 * text becomes a fixed prompt. All actual rendering stays in the parent adapter.
 */
package com.gardavan.engagements.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.view.View;
import android.view.ViewGroup;

import com.gardavan.engagements.utils.AppModeUtils;

import io.rong.imkit.model.UIConversation;
import io.rong.imkit.widget.adapter.ConversationListAdapter;
import io.rong.imlib.model.Conversation;

public class ConversationAdapter extends ConversationListAdapter {
    public ConversationAdapter(Context context) {
        super(context);
    }

    @Override
    protected View newView(Context context, int position, ViewGroup group) {
        return super.newView(context, position, group);
    }

    @Override
    protected void bindView(View convertView, int position, UIConversation data) {
        // 把讨论组通知改为响一声并且不显示红点
        if (data != null && data.getConversationType().equals(Conversation.ConversationType.DISCUSSION)) {
            data.setUnreadType(UIConversation.UnreadRemindType.REMIND_ONLY);
        }

        // 隐藏会话内容
        if (AppModeUtils.isReviewMode()) {
            SpannableString spannableString = new SpannableString("收到一条消息，点击查看");
            data.setConversationContent(spannableString);
        }
        // The parent bind runs last, so the row is drawn with the unread type and content changed
        // above.
        super.bindView(convertView, position, data);

    }
}
