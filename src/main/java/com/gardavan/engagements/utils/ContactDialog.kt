/*
 * Shows one contact handle in a dialog, with a matching label: wechatNumber when it is non-empty,
 * otherwise qqNumber. A copy button and two close controls get listeners that act on this
 * instance.
 */
package com.gardavan.engagements.utils

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.gardavan.engagements.R
import com.gardavan.engagements.widget.BaseDialog
import com.gardavan.engagements.widget.DialogViewHolder
import kotlin.jvm.internal.Ref

class ContactDialog(
    /**
     * 微信号
     */
    private val wechatNumber: String,
    /**
     * qq号
     */
    private val qqNumber: String,
    /**
     * 上下文
     */
    val context: Context,
    /**
     * 弹窗引用
     */
    val dialogRef: Ref.ObjectRef<BaseDialog>,
    fc: Context,
    style: Int
) : BaseDialog(fc, style) {

    override fun bindView(holder: DialogViewHolder) {
        val weChartTitle = holder.findView(R.id.tv_wechart) as TextView
        val wechat = holder.findView(R.id.tv_wechat) as TextView
        val copyButton3 = holder.findView(R.id.copy_button3) as TextView?
        val dialogDismiss = holder.findView(R.id.dialogDismiss) as ImageView?

        if (wechatNumber.isEmpty()) {
            // An empty wechatNumber falls back to qq, so ("", "12345") shows the label qq and the
            // value 12345; qqNumber is shown even if it is empty as well.
            weChartTitle.text = "qq"
            wechat.text = qqNumber
        } else {
            weChartTitle.text = "微信"
            wechat.text = wechatNumber
        }

        // The copy listener receives the value TextView that was filled just above.
        copyButton3?.setOnClickListener(WechatCopyListener(this, wechat))

        // The close button and the dialogDismiss image get two different dismiss listeners, and
        // both work through dialogRef.
        holder.findView<View>(R.id.wechat_closebutton)?.setOnClickListener(WechatDialogDismissListener(this))


        dialogDismiss?.setOnClickListener(WechatDismissClickListener(this))
    }
}
