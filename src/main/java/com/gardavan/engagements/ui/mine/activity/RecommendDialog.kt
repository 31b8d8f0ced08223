/*
 * Dialog asking for a payment account name and number before a withdrawal. It fills both fields
 * from the values kept on the activity and hands its views to a close listener and a submit
 * listener. Both listeners dismiss through dialogRef, a shared holder for whichever dialog
 * instance is showing.
 */
package com.gardavan.engagements.ui.mine.activity

import android.content.Context
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.gardavan.engagements.R
import com.gardavan.engagements.widget.BaseDialog
import com.gardavan.engagements.widget.DialogViewHolder
import kotlin.jvm.internal.Ref
import com.gardavan.engagements.ui.mine.activity.RecommendActivity.Launcher.getZfbNum
import com.gardavan.engagements.ui.mine.activity.RecommendActivity.Launcher.getZfbName

class RecommendDialog(
        val activity: RecommendActivity,
        val dialogRef: Ref.ObjectRef<BaseDialog?>,
        context: Context, themeResId: Int
) : BaseDialog(context, themeResId) {
    override fun bindView(holder: DialogViewHolder?) {
        // The holder may be null, so every view lookup and use is null-safe; with no holder,
        // nothing is bound.
        val title = holder?.findView<TextView>(R.id.title)
        val nameInput = holder?.findView<EditText>(R.id.name)
        val accountInput = holder?.findView<EditText>(R.id.number)
        val closeDialogBtn = holder?.findView<ImageView>(R.id.close_dialog_btn)
        val submitAccountBtn = holder?.findView<TextView>(R.id.submit_account_btn)
        title?.text = "你的支付宝"
        submitAccountBtn?.text = "提交账号"
        nameInput?.setText(activity.getZfbName())
        // Puts the cursor after the prefilled name.
        nameInput?.setSelection(nameInput.text.toString().length)
        accountInput?.setText(activity.getZfbNum())
        closeDialogBtn?.setOnClickListener(RecommendDialogCloseListener(this))
        // The submit listener gets the input views themselves and reads their text only when
        // clicked.
        submitAccountBtn?.setOnClickListener(RecommendSubmitClickListener(this, nameInput, accountInput))
    }
}
