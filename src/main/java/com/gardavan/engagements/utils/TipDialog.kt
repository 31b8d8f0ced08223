/*
 * Shows a message under a fixed title with two callbacks. The cancel button runs confirmListener
 * through TipDialogConfirmListener, and the OK button runs cancelListener through
 * TipDialogCancelListener. Each then dismisses the dialog held in dismissRef.
 */
package com.gardavan.engagements.utils

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.TextView
import com.gardavan.engagements.widget.BaseDialog
import com.gardavan.engagements.widget.DialogViewHolder
import io.rong.imkit.R
import kotlin.jvm.internal.Ref

class TipDialog(
    val activity: Activity,
    val content: String,
    val confirmListener: View.OnClickListener,
    val dismissRef: Ref.ObjectRef<BaseDialog>,
    val cancelListener: View.OnClickListener,
    context2: Context,
    themeResId: Int
) : BaseDialog(context2, themeResId) {
    /**
     * Both the holder and dismissRef.element are dereferenced with !!, so neither may be null.
     */
    override fun bindView(holder: DialogViewHolder?) {
        holder!!.setText2(R.id.title, "温馨提示")
        holder.setText2(com.yalantis.ucrop.R.id.content, content)
        holder.findView<TextView>(com.gardavan.engagements.R.id.btn_cancel).setOnClickListener(TipDialogConfirmListener(this))
        holder.findView<TextView>(com.gardavan.engagements.R.id.confirm_ok).setOnClickListener(TipDialogCancelListener(this))
    }

}
