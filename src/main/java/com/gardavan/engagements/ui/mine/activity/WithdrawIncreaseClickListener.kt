package com.gardavan.engagements.ui.mine.activity

import android.view.View
import android.widget.TextView
import com.hjq.toast.ToastUtils
import kotlin.jvm.internal.Ref

class WithdrawIncreaseClickListener(private val owner: WithdrawDialog, private val amount: Ref.IntRef, private val moneyView: TextView) : View.OnClickListener {
    override fun onClick(v: View) {
        // The check is less-than-or-equal. With balance 500 the amount stops at 500, since 500 +
        // 100 is above 500.
        if (amount.element + 100 <= owner.activity.balance) {
            amount.element += 100
            moneyView.text = amount.element.toString()
        } else {
            ToastUtils.show("不能超过可提现金额")
        }
    }
}
