/*
 * Binds a centred notice's two controls to listeners that share dialogRef: submit runs listener
 * and then closes, while close only closes. The caller must store the shown dialog in dialogRef,
 * or neither tap will close it.
 */
package com.gardavan.engagements.utils

import android.content.Context
import android.view.View
import android.widget.TextView
import com.gardavan.engagements.R
import com.gardavan.engagements.widget.BaseDialog
import com.gardavan.engagements.widget.DialogViewHolder
import kotlin.jvm.internal.Ref

/**
 * Centred notice whose button runs the caller's listener and closes.
 */
class CenterDialog(
    context: Context,
    val dialogRef: Ref.ObjectRef<BaseDialog>,
    val listener: View.OnClickListener,
    fc: Context,
    style: Int
) : BaseDialog(fc, style) {

    override fun bindView(holder: DialogViewHolder) {
        // The caller's listener runs first, and the dismiss comes after it.
        holder.findView<TextView>(R.id.tv_submit).setOnClickListener(RefForwardClickListener(dialogRef, listener))
        holder.findView<View>(R.id.close).setOnClickListener(RefDismissClickListener(dialogRef))
    }
}
