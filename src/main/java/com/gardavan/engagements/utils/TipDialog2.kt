/*
 * Binds a single-button notice dialog: a fixed title meaning a friendly reminder, HTML-rendered
 * content, and a confirm button whose handler runs confirmListener and then dismisses through
 * dialogRef.
 */
package com.gardavan.engagements.utils

import android.app.Activity
import android.content.Context
import android.text.Html
import android.view.View
import android.widget.TextView
import com.gardavan.engagements.R
import com.gardavan.engagements.widget.BaseDialog
import com.gardavan.engagements.widget.DialogViewHolder
import kotlin.jvm.internal.Ref

class TipDialog2 constructor(
    /**
     * 上下文
     */
    val activity: Activity,
    /**
     * 内容
     */
    private val htmlContent: String,
    /**
     * 点击事件
     */
    val confirmListener: View.OnClickListener,
    /**
     * 弹窗引用
     */
    val dialogRef: Ref.ObjectRef<BaseDialog>,
    fa: Context,
    style: Int
) : BaseDialog(fa, style) {

    override fun bindView(holder: DialogViewHolder?) {
        holder!!.setText2(io.rong.imkit.R.id.title, "温馨提示")
        val content = holder.findView(com.yalantis.ucrop.R.id.content) as TextView
        // Tags in htmlContent are rendered as styling rather than shown as literal text.
        content.text = Html.fromHtml(htmlContent)
        // Hiding the cancel button and its divider line leaves confirm as the only button the
        // layout shows.
        holder.findView<View>(R.id.btn_cancel).visibility = View.GONE
        holder.findView<View>(R.id.line).visibility = View.GONE
        val confirmOkView = holder.findView(R.id.confirm_ok) as TextView
        confirmOkView.setOnClickListener(TipConfirmClickListener(this))
    }

}
