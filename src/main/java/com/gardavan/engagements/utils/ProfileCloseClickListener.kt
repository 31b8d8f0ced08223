/*
 * Dismisses the dialog held in ProfileDialog's dialogRef on click; dialogRef.element must be
 * non-null.
 */
package com.gardavan.engagements.utils

import android.view.View

class ProfileCloseClickListener(
    private val owner: ProfileDialog
) : View.OnClickListener {

    override fun onClick(view: View) {
        owner.dialogRef.element!!.dismissIfShowing()
    }
}
