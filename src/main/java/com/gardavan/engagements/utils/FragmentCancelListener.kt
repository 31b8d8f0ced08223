/*
 * Used for FragmentTipDialog's OK button: runs confirmListener with the clicked view, then
 * dismisses, throwing if dismissRef is empty.
 */
package com.gardavan.engagements.utils

import android.view.View

internal class FragmentCancelListener(private val owner: FragmentTipDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        owner.confirmListener.onClick(v)
        owner.dismissRef.element!!.dismissIfShowing()
    }
}
