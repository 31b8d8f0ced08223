/*
 * Dismisses the dialog held in the owner's dialogRef on click; dialogRef.element must be set
 * first, or !! throws.
 */
package com.gardavan.engagements.utils

import android.view.View

internal class AuthCloseClickListener constructor(
    private val owner: AuthenticationDialog
) : View.OnClickListener {

    override fun onClick(view: View) {
        owner.dialogRef.element!!.dismissIfShowing()
    }
}
