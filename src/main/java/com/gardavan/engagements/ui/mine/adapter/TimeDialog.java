/*
 * A one-button notice dialog: its text is built from the adapter when the view is bound, and OK
 * only dismisses it.
 */
package com.gardavan.engagements.ui.mine.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.gardavan.engagements.R;
import com.gardavan.engagements.widget.BaseDialog;
import com.gardavan.engagements.widget.DialogViewHolder;

/**
 * Tells how long burn-after-reading photos stay locked after repeated screenshots; the time left
 * is the adapter's timeText.
 */
class TimeDialog extends BaseDialog {
    private final MediaPagerAdapter adapter;

    TimeDialog(MediaPagerAdapter adapter, Context context, int layoutId) {
        super(context, layoutId);
        this.adapter = adapter;
    }

    @Override
    public void bindView(DialogViewHolder holder) {
        TextView content = holder.findView(R.id.content);
        // timeText is read from the adapter here, not in the constructor, so the text shows
        // whatever value the adapter holds when the dialog is bound.
        content.setText("由于你多次对阅后即焚内容截图，" + adapter.timeText + "后才能查看阅后即焚内容");
        holder.findView(R.id.ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
