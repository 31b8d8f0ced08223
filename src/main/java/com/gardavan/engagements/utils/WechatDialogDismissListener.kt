/*
 * Closes the dialog held by ContactDialog's dialogRef; does nothing when it is null.
 */
package com.gardavan.engagements.utils

import android.view.View

internal class WechatDialogDismissListener(
    private val owner: ContactDialog
) : View.OnClickListener {

    override fun onClick(view: View?) {
        owner.dialogRef.element?.dismissIfShowing()
    }
}
