/*
 * Mirrors the hidden EditText into the code slots after each edit. It copies the text into the
 * view's editContent, reports completeness to the listener, then fills each slot's digit and
 * underline colour.
 */
package com.gardavan.engagements.widget.VerifyCodeView;

import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;

import com.gardavan.engagements.R;

class VerifyCodeTextWatcher implements TextWatcher {
    final VerifyCodeView view;

    VerifyCodeTextWatcher(VerifyCodeView view) {
        this.view = view;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        view.editContent = view.editText.getText().toString();
        // The else belongs to the inner if, so a null listener skips both callbacks. Text at least
        // codeLength long reports onComplete, even when it is longer.
        if (view.completeListener != null)
            if (view.editContent.length() >= VerifyCodeView.codeLength)
                view.completeListener.onComplete();
            else
                view.completeListener.onIncomplete();
        // Example: with "12", slots 0 and 1 show "1" and "2" with the checked line, and slots 2
        // and 3 are blank with the normal line; characters past codeLength are never displayed.
        for (int i = 0; i < VerifyCodeView.codeLength; i++)
            if (i < view.editContent.length()) {
                view.codeViews[i].setText(String.valueOf(view.editContent.charAt(i)));
                view.lineViews[i].setBackgroundColor(ContextCompat.getColor(view.context, R.color.line_checked));
            } else {
                view.codeViews[i].setText("");
                view.lineViews[i].setBackgroundColor(ContextCompat.getColor(view.context, R.color.line_normal));
            }

    }
}
