/*
 * Confirm handler for TipDialog2: runs confirmListener with the clicked view, then dismisses the
 * dialog in dialogRef.
 */
package com.gardavan.engagements.utils

import android.view.View

internal class TipConfirmClickListener constructor(
    private val owner: TipDialog2
) : View.OnClickListener {

    override fun onClick(view: View) {
        owner.confirmListener.onClick(view)
        owner.dialogRef.element!!.dismissIfShowing()
    }
}
