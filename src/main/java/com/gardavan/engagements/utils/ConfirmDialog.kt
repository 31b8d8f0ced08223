/*
 * Binds a confirm/cancel dialog layout, taking the title, content and button label from the
 * constructor. Cancel only dismisses, while confirm first runs confirmListener and then dismisses.
 * Both handlers reach back through this instance's dialogRef, which must already hold the shown
 * dialog.
 */
package com.gardavan.engagements.utils

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.TextView
import com.gardavan.engagements.R
import com.gardavan.engagements.widget.BaseDialog
import com.gardavan.engagements.widget.DialogViewHolder
import kotlin.jvm.internal.Ref

class ConfirmDialog constructor(
    /**
     * 上下文
     */
    val activity: Activity,
    /**
     * 弹出框文字
     */
    private val title: String,
    /**
     * 内容
     */
    private val content: String,
    /**
     * 按钮文字
     */
    val buttonText: String,
    /**
     * 弹窗引用
     */
    val dialogRef: Ref.ObjectRef<BaseDialog>,
    /**
     * 控件监听事件
     */
    val confirmListener: View.OnClickListener,
    fc: Context,
    style: Int

) : BaseDialog(fc, style) {

    override fun bindView(holder: DialogViewHolder?) {
        // The title and content ids come from other libraries' R classes, so this layout has to
        // define views with those ids.
        holder!!.setText2(io.rong.imkit.R.id.title, title)
        holder.setText2(com.yalantis.ucrop.R.id.content, content)
        holder.setText2(R.id.confirm_ok, buttonText)

        val confirm_cancel = holder.findView(R.id.btn_cancel) as TextView
        confirm_cancel.setOnClickListener(ConfirmCancelClickListener(this))

        val confirmOkView = holder.findView(R.id.confirm_ok) as TextView
        confirmOkView.setOnClickListener(ConfirmOkClickListener(this))
    }
}
