/*
 * Forwards each click to the wrapped listener unchanged; the layout passed in is only held next to
 * it and takes no part in handling the click.
 */
package com.gardavan.engagements.widget;

import android.view.View;

class InfoEditLayoutClickDelegate implements View.OnClickListener {
    final InfoEditLayout layout;
    final View.OnClickListener listener;

    InfoEditLayoutClickDelegate(InfoEditLayout layout, View.OnClickListener listener) {
        this.layout = layout;
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        listener.onClick(v);
    }
}
