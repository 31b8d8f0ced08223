package com.gardavan.engagements.utils

import android.content.Context
import android.view.View
import android.widget.TextView
import com.gardavan.engagements.R
import com.gardavan.engagements.widget.BaseDialog
import com.gardavan.engagements.widget.DialogViewHolder
import kotlin.jvm.internal.Ref

/**
 * 发布须知: the rules shown before a first release; the button runs the caller's listener and
 * closes.
 */
class LargeDialog(
    val listener: View.OnClickListener,
    val dialogRef: Ref.ObjectRef<BaseDialog>,
    context: Context,
    fc: Context,
    style: Int
) : BaseDialog(fc, style) {

    override fun bindView(holder: DialogViewHolder) {
        holder.findView<TextView>(R.id.tv_submit).setOnClickListener(RefForwardClickListener(dialogRef, listener))
        holder.findView<View>(R.id.close).setOnClickListener(RefDismissClickListener(dialogRef))
    }
}
