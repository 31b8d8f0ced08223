/*
 * Handler that calls the scroll view's listener onScrollEnded when it receives message code 1; all
 * other codes are ignored. The no-argument Handler constructor binds to the creating thread's
 * Looper, so the handler must be built on a thread that has one.
 */
package com.gardavan.engagements.widget;

import android.os.Handler;
import android.os.Message;

class ScrollHandler extends Handler {
    final ObservableScrollView scrollView;

    ScrollHandler(ObservableScrollView scrollView) {
        this.scrollView = scrollView;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (msg.what == 1) {
            // The listener is read when the message arrives, so a listener set or cleared after
            // posting is respected.
            if (scrollView.listener != null) {
                scrollView.listener.onScrollEnded();
            }
        }
    }
}
