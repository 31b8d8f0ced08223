/*
 * Closes the unlock dialog, then passes the clicked view on to the owner's itemClickListener.
 */
package com.gardavan.engagements.utils

import android.view.View

internal class UnlockAndForwardItemClickListener(private val owner: WechatUnlockItem) : View.OnClickListener {

    override fun onClick(v: View?) {
        owner.dialogRef.element!!.dismissIfShowing()
        owner.itemClickListener.onClick(v)
    }
}
