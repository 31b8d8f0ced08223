/*
 * Dismisses the dialog when the back key is pressed, without consuming the event.
 */
package com.gardavan.engagements.widget;

import android.content.DialogInterface;
import android.view.KeyEvent;

//监听手机返回按钮
class InputDialogBackKeyListener implements DialogInterface.OnKeyListener {
    final InputDialog dialog;

    InputDialogBackKeyListener(InputDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // A repeat count of 0 ignores the auto-repeat events sent while the key is held down.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getRepeatCount() == 0) {
            this.dialog.dismiss();
        }
        // Returning false leaves the key unconsumed, so the dialog's own back handling still runs.
        return false;
    }
}
