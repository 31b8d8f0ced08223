/*
 * Works like the forwarding unlock action, but a null dialogRef is skipped instead of throwing
 * before the click is forwarded.
 */
package com.gardavan.engagements.utils

import android.view.View

internal class OptionalUnlockAndForwardClickListener(private val owner: WechatUnlockItem) : View.OnClickListener {

    override fun onClick(v: View?) {
        owner.dialogRef.element?.dismissIfShowing()
        owner.itemClickListener.onClick(v)
    }
}
