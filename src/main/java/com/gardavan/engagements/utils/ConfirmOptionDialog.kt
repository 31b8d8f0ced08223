/*
 * Wires tv_submit to listener plus a dismiss, and btn_cancel to the dismiss alone, both through
 * dialogRef. While the ref is still empty, both taps leave the dialog open.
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
 * 开启定位 prompt: confirm runs the caller's listener and closes, cancel only closes.
 */
class ConfirmOptionDialog(
    val dialogRef: Ref.ObjectRef<BaseDialog>,
    val listener: View.OnClickListener,
    context: Context,
    fc: Context,
    style: Int
) : BaseDialog(fc, style) {

    override fun bindView(holder: DialogViewHolder) {
        // The caller's listener receives the submit view and runs before the dialog closes.
        holder.findView<TextView>(R.id.tv_submit).setOnClickListener(RefForwardClickListener(dialogRef, listener))
        holder.findView<TextView>(R.id.btn_cancel).setOnClickListener(RefDismissClickListener(dialogRef))
    }
}
