/*
 * Dismisses the dialog in dialogRef when present; a null reference is ignored rather than
 * throwing.
 */
package com.gardavan.engagements.utils

import android.view.View

internal class OptionalUnlockClickListener(private val owner: WechatUnlockItem) : View.OnClickListener {

    override fun onClick(v: View?) {
        owner.dialogRef.element?.dismissIfShowing()
    }
}
