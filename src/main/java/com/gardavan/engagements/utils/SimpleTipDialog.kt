/*
 * Binds the single button to a dismiss through dialogRef, so the notice carries no action. It
 * closes only once the caller has stored it in dialogRef.
 */
package com.gardavan.engagements.utils

import android.content.Context
import android.widget.TextView
import com.gardavan.engagements.R
import com.gardavan.engagements.widget.BaseDialog
import com.gardavan.engagements.widget.DialogViewHolder
import kotlin.jvm.internal.Ref

/**
 * One-time welcome notice for a newly registered man; the button only closes.
 */
class SimpleTipDialog(
    val dialogRef: Ref.ObjectRef<BaseDialog>,
    context: Context,
    fc: Context,
    style: Int
) : BaseDialog(fc, style) {

    override fun bindView(holder: DialogViewHolder) {
        // No caller listener runs on this tap.
        holder.findView<TextView>(R.id.tv_submit).setOnClickListener(RefDismissClickListener(dialogRef))
    }
}
