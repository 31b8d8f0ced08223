/*
 * Handles editor actions from the keyboard: send and done close the dialog, and Enter is validated
 * like done, but none of these invoke the input callback.
 */
package com.gardavan.engagements.widget;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import android.widget.Toast;

//editText的监听
class InputDialogEditorActionListener implements TextView.OnEditorActionListener {
    final InputDialog dialog;

    InputDialogEditorActionListener(InputDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        switch (actionId) {
            case EditorInfo.IME_ACTION_SEND:
                dialog.dismiss();
                return false;
            case EditorInfo.IME_NULL:
                // There is no break here, so an IME_NULL event that is not a key-up (the key-down,
                // or a null event) falls into the DONE checks; the key-up is only consumed.
                if (event != null && event.getAction() == KeyEvent.ACTION_UP)
                    return true;
            case EditorInfo.IME_ACTION_DONE:
                // This check uses the untrimmed length, unlike the send button, so "ab " counts as
                // 3.
                if (dialog.input.getText().length() > dialog.maxLength)
                    Toast.makeText(dialog.context, "超过最大字数限制", Toast.LENGTH_LONG).show();
                else if (dialog.input.getText().length() > 0) {
                    dialog.inputMethodManager.hideSoftInputFromWindow(dialog.input.getWindowToken(), 0);
                    dialog.dismiss();
                } else
                    Toast.makeText(dialog.context, "请输入文字", Toast.LENGTH_LONG).show();
                break;
            default:
                return false;
        }
        // Consumes done, and Enter's key-down, whether it was accepted or rejected with a toast.
        return true;
    }
}
