/*
 * Reads the shared selection at click time, so the last tapped method wins, then passes it with
 * the owner's amount to callback and dismisses.
 */
package com.gardavan.engagements.utils

import android.view.View
import kotlin.jvm.internal.Ref

internal class WithdrawSubmitClickListener constructor(
    private val owner: WithdrawDialog,
    private val selectedRef: Ref.ObjectRef<String>
) : View.OnClickListener {

    override fun onClick(view: View) {
        owner.callback.onConfirm(owner.amount, selectedRef.element)
        owner.dialogRef.element?.dismissIfShowing()
    }
}
