/*
 * Logs the characters of every key event on the input and returns false, so the EditText still
 * handles the key normally.
 */
package com.gardavan.engagements.widget;

import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

//输入键的监听
class InputDialogKeyListener implements View.OnKeyListener {
    final InputDialog dialog;

    InputDialogKeyListener(InputDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        Log.d("My test", "onKey " + event.getCharacters());
        return false;
    }
}
