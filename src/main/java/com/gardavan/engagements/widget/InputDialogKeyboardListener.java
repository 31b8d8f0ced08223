/*
 * Detects keyboard closing by comparing the root view's height with the bottom of the visible
 * display frame on each layout change, and dismisses the dialog once the keyboard goes away.
 */
package com.gardavan.engagements.widget;

import android.graphics.Rect;
import android.view.View;

class InputDialogKeyboardListener implements View.OnLayoutChangeListener {
    final InputDialog dialog;

    InputDialogKeyboardListener(InputDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom,
                               int oldLeft, int oldTop, int oldRight, int oldBottom) {
        Rect r = new Rect();
        dialog.getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
        // Example: root height 1920 with r.bottom at 1100 gives 820 (keyboard open); when r.bottom
        // returns to 1920 the result is 0.
        int visibleHeight = dialog.getWindow().getDecorView().getRootView().getHeight() - r.bottom;
        // A dismiss needs a positive value first, so a layout pass before the keyboard ever opened
        // does not close the dialog.
        if (visibleHeight <= 0 && dialog.keyboardHeight > 0) {
            dialog.dismiss();
        }
        // Stored on every call so the next layout change compares against it.
        dialog.keyboardHeight = visibleHeight;
    }
}
