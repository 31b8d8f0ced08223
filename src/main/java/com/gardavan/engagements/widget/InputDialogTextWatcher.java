/*
 * Writes the length of the current text over the dialog's maxLength after each edit, reading
 * InputDialog's package-visible tipView and maxLength fields directly; the two other TextWatcher
 * callbacks do nothing.
 */
package com.gardavan.engagements.widget;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Keeps the counter under the input up to date, e.g. "12/30".
 */
class InputDialogTextWatcher implements TextWatcher {
    final InputDialog dialog;

    InputDialogTextWatcher(InputDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        dialog.tipView.setText(s.length() + "/" + dialog.maxLength);
    }
}
