/*
 * Cancel-button handler for ActionDialog; dismisses through dismissRef and throws if its element
 * is still null.
 */
package com.gardavan.engagements.utils

import android.view.View

internal class ActionDialogDismissListener(private val owner: ActionDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        owner.dismissRef.element!!.dismissIfShowing()
    }
}
