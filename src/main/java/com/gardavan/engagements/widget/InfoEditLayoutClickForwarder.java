/*
 * Passes every click straight to the wrapped listener; the layout reference is stored next to the
 * listener and plays no part in the call.
 */
package com.gardavan.engagements.widget;

import android.view.View;

class InfoEditLayoutClickForwarder implements View.OnClickListener {
    final InfoEditLayout layout;
    final View.OnClickListener listener;

    InfoEditLayoutClickForwarder(InfoEditLayout layout, View.OnClickListener listener) {
        this.layout = layout;
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        listener.onClick(v);
    }
}
