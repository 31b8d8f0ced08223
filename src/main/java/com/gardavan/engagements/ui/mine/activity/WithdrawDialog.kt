/*
 * Withdraw dialog on PackageActivity: bindView creates one IntRef amount starting at 100 and
 * shares it between the minus and plus listeners, which step it by 100 and write it into the money
 * view. The ok button submits the money view's text, not the IntRef, to the presenter.
 */
package com.gardavan.engagements.ui.mine.activity

import android.content.Context
import android.widget.TextView
import com.gardavan.engagements.R
import com.gardavan.engagements.widget.BaseDialog
import com.gardavan.engagements.widget.DialogViewHolder
import kotlin.jvm.internal.Ref

class WithdrawDialog(val activity: PackageActivity, context: Context, themeResId: Int) : BaseDialog(context, themeResId) {
    override fun bindView(holder: DialogViewHolder) {
        var amount = Ref.IntRef()
        amount.element = 100
        val minus = holder.findView<TextView>(R.id.minus)
        val plus = holder.findView<TextView>(R.id.plus)
        val money = holder.findView<TextView>(R.id.money)
        minus.setOnClickListener(WithdrawDecreaseClickListener(amount, money))
        plus.setOnClickListener(WithdrawIncreaseClickListener(this, amount, money))
        holder.findView<TextView>(R.id.ok).setOnClickListener(WithdrawSubmitClickListener(this, money))
    }
}
