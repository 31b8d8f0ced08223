/*
 * Handler on TipDialog's cancel button: calls confirmListener with the clicked view, then
 * dismisses; an empty dismissRef throws.
 */
package com.gardavan.engagements.utils

import android.view.View

internal class TipDialogConfirmListener(private val owner: TipDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        owner.confirmListener.onClick(v)
        owner.dismissRef.element!!.dismissIfShowing()
    }
}
