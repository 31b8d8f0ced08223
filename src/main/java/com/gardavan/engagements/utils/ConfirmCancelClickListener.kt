/*
 * Cancel handler for ConfirmDialog: dismisses the dialog in dialogRef without calling
 * confirmListener.
 */
package com.gardavan.engagements.utils

import android.view.View

class ConfirmCancelClickListener(
    private val owner: ConfirmDialog
) : View.OnClickListener {

    override fun onClick(view: View) {
        owner.dialogRef.element!!.dismissIfShowing()
    }
}
