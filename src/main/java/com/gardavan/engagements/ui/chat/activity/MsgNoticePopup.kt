/*
 * Bottom action dialog for one conversation. bindView fills three text rows and a cancel area, and
 * wires each to a small listener class that holds this popup. Those listeners reach the owning
 * ConversationActivity through the activity field. The muted flag decides both the first row's
 * label and the value ToggleNoticeListener sends.
 */
package com.gardavan.engagements.ui.chat.activity

import android.content.Context
import android.view.View
import android.widget.TextView
import com.gardavan.engagements.R
import com.gardavan.engagements.widget.BaseDialog
import com.gardavan.engagements.widget.DialogViewHolder

/**
 * 会话操作弹窗
 */
class MsgNoticePopup(
        val activity: ConversationActivity,
        val muted: Boolean,
        context: Context,
        style: Int
) : BaseDialog(context, style) {

    override fun bindView(holder: DialogViewHolder) {
        val tvOne = holder.findView<TextView>(R.id.tv_one)
        val tvTwo = holder.findView<TextView>(R.id.tv_two)
        val tvThree = holder.findView<TextView>(R.id.tv_three)
        val cancelView = holder.findView<View>(R.id.cancelView)

        // When muted is true the row offers to turn reminders off, otherwise to turn them on; a
        // click sends !muted.
        if (muted) {
            tvOne.text = "关闭消息提醒"
        } else {
            tvOne.text = "打开消息提醒"
        }

        cancelView.setOnClickListener(DismissPopupListener(this))
        tvOne.setOnClickListener(ToggleNoticeListener(this))
        tvTwo.setOnClickListener(BlacklistDialogListener(this))
        // tvThree and cancelView behave the same: both only dismiss the dialog.
        tvThree.setOnClickListener(ClosePopupListener(this))
    }
}
