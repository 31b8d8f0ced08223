/*
 * Dismisses the dialog held in ContactDialog's dialogRef; when dialogRef.element is null, the
 * click does nothing.
 */
package com.gardavan.engagements.utils

import android.view.View

class WechatDismissClickListener(
    private val owner: ContactDialog
) : View.OnClickListener {

    override fun onClick(view: View) {
        owner.dialogRef.element?.dismissIfShowing()
    }
}
