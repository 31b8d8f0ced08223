/*
 * Small local replacement of RongCloud IMKit/IMLib 2.x: the provider of real-time location
 * sharing messages. Location sharing is a device service that is not rebuilt here, so this
 * provider names no message type (no @ProviderTag) and RongIM.registerMessageTemplate skips it.
 */
package io.rong.imkit.widget.provider;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import io.rong.imkit.model.UIMessage;
import io.rong.imlib.model.MessageContent;

public class RealTimeLocationMessageProvider extends IContainerItemProvider.MessageProvider<MessageContent> {
    @Override
    public View newView(Context context, ViewGroup group) {
        return new TextView(context);
    }

    @Override
    public void bindView(View v, int position, MessageContent content, UIMessage message) {
        ((TextView) v).setText("[位置共享]");
    }

    @Override
    public Spannable getContentSummary(MessageContent data) {
        return new SpannableString("[位置共享]");
    }

    @Override
    public void onItemClick(View view, int position, MessageContent content, UIMessage message) {
    }
}
