/*
 * Small local replacement of RongCloud IMKit/IMLib 2.x: plain drawables and sizes for the
 * built-in providers (not an SDK class). Bubbles: sent light blue, received white with a grey
 * edge.
 */
package io.rong.imkit.widget.provider;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.widget.TextView;

import io.rong.imlib.model.Message;

final class ProviderViews {
    private ProviderViews() {
    }

    static int dp(Context context, int value) {
        return Math.round(value * context.getResources().getDisplayMetrics().density);
    }

    static TextView bubbleText(Context context) {
        TextView text = new TextView(context);
        int pad = dp(context, 10);
        text.setPadding(pad, pad, pad, pad);
        text.setTextColor(Color.parseColor("#222222"));
        text.setTextSize(15);
        text.setMaxWidth(dp(context, 240));
        return text;
    }

    static GradientDrawable bubble(Context context, Message.MessageDirection direction) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(dp(context, 8));
        if (direction == Message.MessageDirection.SEND) {
            drawable.setColor(Color.parseColor("#B3E5FC"));
        } else {
            drawable.setColor(Color.WHITE);
            drawable.setStroke(dp(context, 1), Color.parseColor("#DDDDDD"));
        }
        return drawable;
    }
}
