/*
 * Fills the title and content, then binds cancel to a dismiss through dialogRef, and confirm to
 * confirmListener followed by the same dismiss. dialogRef must hold the shown dialog for either
 * button to close it.
 */
package com.gardavan.engagements.utils

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.gardavan.engagements.R
import com.gardavan.engagements.widget.BaseDialog
import com.gardavan.engagements.widget.DialogViewHolder
import kotlin.jvm.internal.Ref

/**
 * "温馨提示" with the tips as plain text. Cancel only closes; confirm runs the caller's listener,
 * then closes.
 */
class CheckSureDialog(
    val activity: Activity,
    private val tips: String,
    val dialogRef: Ref.ObjectRef<BaseDialog>,
    val confirmListener: View.OnClickListener,
    fa: Activity,
    style: Int
) : BaseDialog(fa, style) {

    override fun bindView(holder: DialogViewHolder) {
        // The title is fixed here, so only tips changes from caller to caller.
        holder.setText2(R.id.title, "温馨提示")
        holder.setText2(R.id.content, tips)
        holder.findView<TextView>(R.id.btn_cancel).setOnClickListener(RefDismissClickListener(dialogRef))
        holder.findView<TextView>(R.id.confirm_ok).setOnClickListener(RefForwardClickListener(dialogRef, confirmListener))
    }
}
