/*
 * Binds submit to listener followed by a dismiss, and close to a dismiss alone, both through
 * dialogRef. The caller must store the shown dialog in dialogRef for either button to close it.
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
 * 女神认证 prompt for a verified woman; the button runs the caller's listener and closes.
 */
class SecondaryDialog(
    context: Context,
    val listener: View.OnClickListener,
    val dialogRef: Ref.ObjectRef<BaseDialog>,
    fc: Context,
    style: Int
) : BaseDialog(fc, style) {

    override fun bindView(holder: DialogViewHolder) {
        // The listener receives the tapped submit view before the dialog closes.
        holder.findView<TextView>(R.id.tv_submit).setOnClickListener(RefForwardClickListener(dialogRef, listener))
        holder.findView<View>(R.id.close).setOnClickListener(RefDismissClickListener(dialogRef))
    }
}
