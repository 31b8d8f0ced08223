/*
 * Confirm handler: passes the clicked view to the owner's confirmListener first, then dismisses
 * the dialog in dialogRef.
 */
package com.gardavan.engagements.utils

import android.view.View

internal class ConfirmOkClickListener constructor(
    private val owner: ConfirmDialog
) : View.OnClickListener {

    override fun onClick(view: View) {
        owner.confirmListener.onClick(view)
        owner.dialogRef.element!!.dismissIfShowing()
    }
}
