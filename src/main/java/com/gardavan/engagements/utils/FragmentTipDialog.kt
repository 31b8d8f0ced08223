/*
 * Shows a message under a fixed title with cancel and OK buttons. Cancel is wired to
 * FragmentConfirmListener, which only dismisses. OK is wired to FragmentCancelListener, which runs
 * confirmListener before dismissing.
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

class FragmentTipDialog(
    val fragment: Fragment,
    val content: String,
    val dismissRef: Ref.ObjectRef<BaseDialog>,
    val confirmListener: View.OnClickListener,
    context2: Context,
    themeResId: Int
) : BaseDialog(context2, themeResId) {
    /**
     * A null holder or an unset dismissRef element throws, since both are dereferenced with !!.
     */
    override fun bindView(holder: DialogViewHolder?) {
        holder!!.setText2(R.id.title, "温馨提示")
        holder.setText2(com.yalantis.ucrop.R.id.content, content)
        holder.findView<TextView>(com.gardavan.engagements.R.id.btn_cancel).setOnClickListener(FragmentConfirmListener(this))
        holder.findView<TextView>(com.gardavan.engagements.R.id.confirm_ok).setOnClickListener(FragmentCancelListener(this))
    }

}
