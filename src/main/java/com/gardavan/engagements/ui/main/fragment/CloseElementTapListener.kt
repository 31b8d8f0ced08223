/*
 * A click dismisses PopupHostFragment.dialogRef when one is set, and otherwise has no effect.
 */
package com.gardavan.engagements.ui.main.fragment

import android.view.View
import android.view.View.OnClickListener

internal class CloseElementTapListener(private val owner: PopupHostFragment) :
    OnClickListener {

    override fun onClick(view: View) {
        val dialog = owner.dialogRef
        dialog?.dismiss()
    }
}
