/*
 * Passes the stored TextView, not the clicked view, to the owner's submitListener, then dismisses
 * the dialog in dialogRef.
 */
package com.gardavan.engagements.utils

import android.view.View
import android.widget.TextView

class ProfileSubmitClickListener(
    private val owner: ProfileDialog,
    private val textView: TextView
) : View.OnClickListener {

    override fun onClick(view: View) {
        owner.submitListener.onClick(textView)
        owner.dialogRef.element!!.dismissIfShowing()
    }
}
