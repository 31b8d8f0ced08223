/*
 * Call handler: dismisses the dialog in dialogRef first, then runs the owner's callListener with
 * the clicked view.
 */
package com.gardavan.engagements.utils

import android.view.View

internal class UserCallClickListener constructor(
    private val owner: UserCardDialog
) : View.OnClickListener {

    override fun onClick(view: View) {
        owner.dialogRef.element!!.dismissIfShowing()
        owner.callListener.onClick(view)
    }
}
