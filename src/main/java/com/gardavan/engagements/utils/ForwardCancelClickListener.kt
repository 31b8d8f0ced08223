/*
 * Cancel action for the unlock dialog: dismisses the dialog held in dialogRef if it is showing.
 */
package com.gardavan.engagements.utils

import android.view.View

internal class ForwardCancelClickListener(private val owner: WechatUnlockItem) : View.OnClickListener {

    override fun onClick(v: View?) {
        owner.dialogRef.element!!.dismissIfShowing()
    }
}
