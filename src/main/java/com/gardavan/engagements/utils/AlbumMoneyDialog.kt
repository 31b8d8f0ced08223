package com.gardavan.engagements.utils

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.gardavan.engagements.R
import com.gardavan.engagements.widget.BaseDialog
import com.gardavan.engagements.widget.DialogViewHolder
import kotlin.jvm.internal.Ref

/**
 * 相册付费: confirm and cancel each run their own listener, then close. Confirm hands its listener
 * the price input, which it reads the amount from.
 */
class AlbumMoneyDialog(
    val activity: Activity,
    val sureClick: View.OnClickListener,
    val dialogRef: Ref.ObjectRef<BaseDialog>,
    val cancelClick: View.OnClickListener,
    fa: Activity,
    style: Int
) : BaseDialog(fa, style) {

    override fun bindView(holder: DialogViewHolder) {
        val moneyEdit = holder.findView<EditText>(R.id.money_edit)
        holder.findView<TextView>(R.id.tv_submit).setOnClickListener { RefForwardClickListener(dialogRef, sureClick).onClick(moneyEdit) }
        holder.findView<TextView>(R.id.btn_cancel).setOnClickListener(RefForwardClickListener(dialogRef, cancelClick))
    }
}
