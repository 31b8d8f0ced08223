/*
 * Attached to the root layout: it hides the keyboard using the input's window token, then
 * dismisses the dialog.
 */
package com.gardavan.engagements.widget;

import android.view.View;

// 点击外部时的监听器
class InputDialogCancelListener implements View.OnClickListener {
    final InputDialog dialog;

    InputDialogCancelListener(InputDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.inputMethodManager.hideSoftInputFromWindow(dialog.input.getWindowToken(), 0);
        dialog.dismiss();
    }
}
