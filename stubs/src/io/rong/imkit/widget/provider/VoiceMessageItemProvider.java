/*
 * Small local replacement of RongCloud IMKit/IMLib 2.x: draws a VoiceMessage as a bubble with its
 * length; a tap plays it with MediaPlayer.
 */
package io.rong.imkit.widget.provider;

import android.content.Context;
import android.media.MediaPlayer;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import io.rong.common.RLog;
import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.message.VoiceMessage;

/**
 * Unlike IMKit's provider, which uses its shared audio player and stops on a second tap, each tap
 * here synchronously prepares a new MediaPlayer and restarts playback.
 */
@ProviderTag(messageContent = VoiceMessage.class)
public class VoiceMessageItemProvider extends IContainerItemProvider.MessageProvider<VoiceMessage> {
    private MediaPlayer player;

    @Override
    public View newView(Context context, ViewGroup group) {
        return ProviderViews.bubbleText(context);
    }

    @Override
    public void bindView(View v, int position, VoiceMessage content, UIMessage message) {
        TextView text = (TextView) v;
        text.setText("\u25B6 " + content.getDuration() + "\"");
        text.setBackground(ProviderViews.bubble(v.getContext(), message.getMessageDirection()));
    }

    @Override
    public Spannable getContentSummary(VoiceMessage data) {
        return new SpannableString("[语音]");
    }

    @Override
    public void onItemClick(View view, int position, VoiceMessage content, UIMessage message) {
        if (player != null) {
            player.release();
            player = null;
        }
        if (content.getUri() == null) {
            return;
        }
        try {
            player = new MediaPlayer();
            player.setDataSource(view.getContext(), content.getUri());
            player.prepare();
            player.start();
        } catch (Exception e) {
            RLog.e("VoiceMessageItemProvider", "cannot play voice: " + e);
        }
    }
}
