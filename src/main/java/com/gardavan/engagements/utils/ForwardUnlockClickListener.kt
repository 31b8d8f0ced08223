/*
 * Dismisses the unlock dialog first, then hands the same clicked view to the owner's
 * itemClickListener.
 */
package com.gardavan.engagements.utils

import android.view.View

internal class ForwardUnlockClickListener(private val owner: WechatUnlockItem) : View.OnClickListener {

    override fun onClick(v: View?) {
        owner.dialogRef.element!!.dismissIfShowing()
        owner.itemClickListener.onClick(v)
    }
}
