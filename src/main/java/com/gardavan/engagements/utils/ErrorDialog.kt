/*
 * Puts errorString into the content view and gives the single button the forward-then-dismiss
 * listener. No separate close control is bound here, so the button is the way out.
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
 * 认证失败: shows the error text; the button runs the caller's listener and closes.
 */
class ErrorDialog(
    private val errorString: String,
    context: Context,
    val dialogRef: Ref.ObjectRef<BaseDialog>,
    val listener: View.OnClickListener,
    fc: Context,
    style: Int
) : BaseDialog(fc, style) {

    override fun bindView(holder: DialogViewHolder) {
        holder.setText2(R.id.content, errorString)
        // If dialogRef is still empty, the listener runs but the dialog stays up.
        holder.findView<TextView>(R.id.tv_submit).setOnClickListener(RefForwardClickListener(dialogRef, listener))
    }
}
