/*
 * Confirm-button handler for ActionDialog: calls the caller's listener with the clicked view, then
 * dismisses the dialog.
 */
package com.gardavan.engagements.utils

import android.view.View

internal class ActionDialogConfirmListener(private val owner: ActionDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        owner.confirmListener.onClick(v)
        owner.dismissRef.element!!.dismissIfShowing()
    }
}
