/*
 * Background-tap handler for UserCardDialog: it only dismisses the dialog and calls no other
 * listener.
 */
package com.gardavan.engagements.utils

import android.view.View

internal class UserCardClickListener constructor(
    private val owner: UserCardDialog
) : View.OnClickListener {

    override fun onClick(view: View) {
        owner.dialogRef.element!!.dismissIfShowing()
    }
}
