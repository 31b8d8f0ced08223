/*
 * Runs a click listener when a dialog is cancelled, passing a null view, so that listener must
 * accept null.
 */
package com.gardavan.engagements.utils

import android.content.DialogInterface
import android.view.View

internal class DialogCancelListener(private val listener: View.OnClickListener) : DialogInterface.OnCancelListener {

    override fun onCancel(dialog: DialogInterface?) {
        listener.onClick(null)
    }
}
