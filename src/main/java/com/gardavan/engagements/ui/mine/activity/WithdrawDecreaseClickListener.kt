/*
 * Lowers the shared withdraw amount by 100 and shows it in the money view, refusing with a toast
 * once the amount is 100.
 */
package com.gardavan.engagements.ui.mine.activity

import android.view.View
import android.widget.TextView
import com.hjq.toast.ToastUtils
import kotlin.jvm.internal.Ref

class WithdrawDecreaseClickListener(private val amount: Ref.IntRef, private val moneyView: TextView) : View.OnClickListener {
    override fun onClick(v: View) {
        // Only exactly 100 is refused, so from 300 the amount steps to 200, then 100, then stops.
        if (amount.element != 100) {
            amount.element -= 100
            moneyView.text = amount.element.toString()
        } else {
            ToastUtils.show("最低提现100元")
        }
    }
}
