/*
 * Cancel handler: dismisses the dialog in dialogRef, throwing if that reference is null.
 */
package com.gardavan.engagements.utils

import android.view.View

internal class UnlockCancelClickListener(private val item: WechatUnlockItem) : View.OnClickListener {

    override fun onClick(v: View?) {
        item.dialogRef.element!!.dismissIfShowing()
    }
}
