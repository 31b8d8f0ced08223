package com.gardavan.engagements.ui.mine.activity

import android.view.View
import android.widget.TextView
import com.hjq.toast.ToastUtils
import kotlin.jvm.internal.Ref

class WithdrawIncreaseClickListener(private val owner: WithdrawDialog, private val amount: Ref.IntRef, private val moneyView: TextView) : View.OnClickListener {
    override fun onClick(v: View) {
        // The check is strictly less-than. With balance 500 the amount stops at 400, since 400 +
        // 100 is not below 500.
        if (amount.element + 100 < owner.activity.balance) {
            amount.element += 100
            moneyView.text = amount.element.toString()
        } else {
            ToastUtils.show("不能超过可提现金额")
        }
    }
}
