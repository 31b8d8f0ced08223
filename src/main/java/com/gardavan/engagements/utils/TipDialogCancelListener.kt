/*
 * Handler on TipDialog's OK button: calls cancelListener with the clicked view, then dismisses; an
 * empty dismissRef throws.
 */
package com.gardavan.engagements.utils

import android.view.View

internal class TipDialogCancelListener(private val owner: TipDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        owner.cancelListener.onClick(v)
        owner.dismissRef.element!!.dismissIfShowing()
    }
}
