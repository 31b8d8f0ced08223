/*
 * Finds the three edit fields and hands them to ListConfirmClickListener, which reads this
 * dialog's callback and dialogRef; that is why those two are public. Close dismisses through
 * dialogRef without calling callback.
 */
package com.gardavan.engagements.utils

import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.gardavan.engagements.R
import com.gardavan.engagements.widget.BaseDialog
import com.gardavan.engagements.widget.DialogViewHolder
import kotlin.jvm.internal.Ref

/**
 * 收货信息: name, phone and address for a prize delivery, handed to the callback on confirm.
 */
class ListDialog(
    val callback: ContactCallback,
    val dialogRef: Ref.ObjectRef<BaseDialog>,
    context: Context,
    fc: Context,
    style: Int
) : BaseDialog(fc, style) {

    override fun bindView(holder: DialogViewHolder) {
        val name = holder.findView<EditText>(R.id.edit_name)
        val phone = holder.findView<EditText>(R.id.edit_phone)
        val address = holder.findView<EditText>(R.id.edit_address)
        // The listener keeps the views rather than their text, so it reads whatever is typed at
        // the moment of the tap.
        holder.findView<TextView>(R.id.tv_submit).setOnClickListener(ListConfirmClickListener(this, name, phone, address))
        holder.findView<View>(R.id.close).setOnClickListener(RefDismissClickListener(dialogRef))
    }
}
