/*
 * Button handler for MessageDialog; dismisses, and throws if dismissRef has no dialog set.
 */
package com.gardavan.engagements.utils

import android.view.View

internal class MessageDialogDismissListener(private val owner: MessageDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        owner.dismissRef.element!!.dismissIfShowing()
    }
}
