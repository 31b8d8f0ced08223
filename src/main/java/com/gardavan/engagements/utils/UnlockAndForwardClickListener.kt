/*
 * Closes the unlock dialog, then forwards the clicked view to the item's listener; throws if
 * dialogRef is empty.
 */
package com.gardavan.engagements.utils

import android.view.View

internal class UnlockAndForwardClickListener(private val item: WechatUnlockItem) : View.OnClickListener {

    override fun onClick(v: View?) {
        item.dialogRef.element!!.dismissIfShowing()
        item.itemClickListener.onClick(v)
    }
}
