/*
 * Used for FragmentTipDialog's cancel button; it only dismisses, throwing if dismissRef is empty.
 */
package com.gardavan.engagements.utils

import android.view.View

internal class FragmentConfirmListener(private val owner: FragmentTipDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        owner.dismissRef.element!!.dismissIfShowing()
    }
}
