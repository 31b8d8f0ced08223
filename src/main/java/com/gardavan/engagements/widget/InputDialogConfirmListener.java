/*
 * Validates the field when the send button is tapped and delivers the text through the dialog's
 * callback.
 */
package com.gardavan.engagements.widget;

import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

class InputDialogConfirmListener implements View.OnClickListener {
    final InputDialog dialog;

    InputDialogConfirmListener(InputDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        String text = dialog.input.getText().toString().trim();
        // The length is taken after trimming, so "  abc  " counts as 3; text that is too long
        // stays in the field and nothing is sent.
        if (text.length() > dialog.maxLength) {
            Toast.makeText(dialog.context, "超过最大字数限制", Toast.LENGTH_LONG).show();
            return;
        }
        if (!TextUtils.isEmpty(text)) {
            // setInputCallback must have been called before valid text is confirmed, because the
            // callback is used here without a null check.
            dialog.inputCallback.onConfirm(text);
            dialog.inputMethodManager.showSoftInput(dialog.input, InputMethodManager.SHOW_FORCED);
            dialog.inputMethodManager.hideSoftInputFromWindow(dialog.input.getWindowToken(), 0);
            dialog.input.setText("");
            dialog.dismiss();
        } else
            Toast.makeText(dialog.context, "请输入文字", Toast.LENGTH_LONG).show();
        // Also runs on the empty branch, which clears text made only of whitespace.
        dialog.input.setText(null);
    }
}
