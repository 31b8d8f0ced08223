/*
 * Dismisses the dialog held in PopupHostFragment's dialogRef on click, and does nothing while
 * dialogRef is null.
 */
package com.gardavan.engagements.ui.main.fragment

import android.view.View
import android.view.View.OnClickListener

internal class CloseElementClickListener(private val owner: PopupHostFragment) :
    OnClickListener {

    override fun onClick(view: View) {
        val dialog = owner.dialogRef
        dialog?.dismiss()
    }
}
