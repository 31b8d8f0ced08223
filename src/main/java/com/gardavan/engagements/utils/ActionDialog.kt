/*
 * Shows a title, a message and a caller-labelled confirm button beside a cancel button. Cancel
 * only dismisses, while confirm runs confirmListener and then dismisses. Both close the dialog
 * held in dismissRef.
 */
package com.gardavan.engagements.utils

import android.content.Context
import android.support.v4.app.Fragment
import android.view.View
import android.widget.TextView
import com.gardavan.engagements.widget.BaseDialog
import com.gardavan.engagements.widget.DialogViewHolder
import io.rong.imkit.R
import kotlin.jvm.internal.Ref

class ActionDialog(
    val fragment: Fragment,
    val title: String,
    val content: String,
    val buttonText: String,
    val dismissRef: Ref.ObjectRef<BaseDialog>,
    val confirmListener: View.OnClickListener,
    context2: Context,
    themeResId: Int
) : BaseDialog(context2, themeResId) {
    /**
     * The holder is dereferenced with !!, so binding with a null holder throws. dismissRef.element
     * must be set before any click, because both listeners also use !!.
     */
    override fun bindView(holder: DialogViewHolder?) {
        holder!!.setText2(R.id.title, title)
        holder.setText2(com.yalantis.ucrop.R.id.content, content)
        holder.setText2(com.gardavan.engagements.R.id.confirm_ok, buttonText)
        holder.findView<TextView>(com.gardavan.engagements.R.id.btn_cancel).setOnClickListener(ActionDialogDismissListener(this))
        holder.findView<TextView>(com.gardavan.engagements.R.id.confirm_ok).setOnClickListener(ActionDialogConfirmListener(this))
    }

}
