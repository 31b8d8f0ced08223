/*
 * Passes the stored TextView, not the clicked view, to the owner's cardListener, then dismisses
 * the dialog held in dialogRef.
 */
package com.gardavan.engagements.utils

import android.view.View
import android.widget.TextView

internal class AuthSubmitClickListener constructor(
    private val owner: AuthenticationDialog,
    private val textView: TextView
) : View.OnClickListener {

    override fun onClick(view: View) {
        owner.cardListener.onClick(textView)
        owner.dialogRef.element!!.dismissIfShowing()
    }
}
