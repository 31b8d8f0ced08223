/*
 * Passes the TextView's current text and the owner's context to AppModeUtils.copyText, then
 * dismisses the ContactDialog's dialog if one is held.
 */
package com.gardavan.engagements.utils

import android.view.View
import android.widget.TextView

internal class WechatCopyListener(
    private val owner: ContactDialog,
    private val textView: TextView
) : View.OnClickListener {

    override fun onClick(view: View?) {
        AppModeUtils.copyText(owner.context, textView.text.toString())
        owner.dialogRef.element?.dismissIfShowing()
    }
}
