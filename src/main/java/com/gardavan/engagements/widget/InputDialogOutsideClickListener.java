/*
 * Container click handler that dismisses the dialog unless the clicked view's id is the root id.
 */
package com.gardavan.engagements.widget;

import android.view.View;

import com.gardavan.engagements.R;

class InputDialogOutsideClickListener implements View.OnClickListener {
    final InputDialog dialog;

    InputDialogOutsideClickListener(InputDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() != R.id.root)
            dialog.dismiss();
    }
}
