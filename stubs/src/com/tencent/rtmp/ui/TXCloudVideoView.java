/*
 * Stand-in for Tencent LiteAV's TXCloudVideoView, the surface a player draws on. Here a plain
 * dark frame, since no video is decoded.
 */
package com.tencent.rtmp.ui;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TXCloudVideoView extends FrameLayout {
    public TXCloudVideoView(Context context) {
        this(context, null);
    }

    public TXCloudVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.parseColor("#263238"));
    }

    public void onDestroy() {
        removeAllViews();
    }
}
