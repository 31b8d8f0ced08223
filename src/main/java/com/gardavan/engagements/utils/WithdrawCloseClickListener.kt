/*
 * Close handler for WithdrawDialog; the ?. call makes it do nothing when dialogRef holds no
 * dialog.
 */
package com.gardavan.engagements.utils

import android.view.View

internal class WithdrawCloseClickListener constructor(
    private val owner: WithdrawDialog
) : View.OnClickListener {

    override fun onClick(view: View) {
        owner.dialogRef.element?.dismissIfShowing()
    }
}
