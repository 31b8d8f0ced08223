/*
 * Shows a title and an HTML-formatted message with one button, which dismisses the dialog through
 * dismissRef.
 */
package com.gardavan.engagements.utils

import android.content.Context
import android.text.Html
import android.widget.TextView
import com.gardavan.engagements.widget.BaseDialog
import com.gardavan.engagements.widget.DialogViewHolder
import io.rong.imkit.R
import kotlin.jvm.internal.Ref

class MessageDialog(val title: String,
                    val content: String,
                    val dismissRef: Ref.ObjectRef<BaseDialog>,
                    private val context: Context,
                    context2: Context,
                    themeResId: Int)
    : BaseDialog(context2, themeResId) {
    /**
     * The content is parsed with Html.fromHtml before display, while the title stays plain text. A
     * null holder throws here, and an empty dismissRef throws at click time.
     */
    override fun bindView(holder: DialogViewHolder?) {
        holder!!.setText2(R.id.title, title)
        holder.setText2(com.yalantis.ucrop.R.id.content, Html.fromHtml(content))
        holder.findView<TextView>(com.gardavan.engagements.R.id.tv_submit).setOnClickListener(MessageDialogDismissListener(this))
    }
}
